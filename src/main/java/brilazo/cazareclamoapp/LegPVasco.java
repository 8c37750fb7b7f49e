/*
 * País Vasco screen on the shared legislacionautonomias layout, with the Hueca font set on both
 * buttons. A tap opens the species-dates or hunting-law activity for this region when a network is
 * active or connecting, with the default transition; otherwise a no-connection dialog appears. The
 * back key sets backButton and finishes the screen.
 */
package brilazo.cazareclamoapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

	public class LegPVasco extends Activity{
		
		public boolean backButton = false;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.legislacionautonomias);
			Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");
			
			// Only the two ids below are read from the shared layout; no title view is styled
			// here.
			Button especiesfechas = (Button)findViewById(R.id.especiesfechas);				
			especiesfechas.setTypeface(Hueca);
			especiesfechas.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	if (isOnline()){
			
					Intent intent = new Intent (LegPVasco.this, EspeciesFechasPvasco.class);
					// Started without overridePendingTransition, so the default animation applies.
					startActivity(intent);
					}
				// isOnline is called again here instead of reusing the first result.
				if (!isOnline())
			    	{
			    	dialogo();
			    	}
		  }
		});
		
			Button leycaza = (Button)findViewById(R.id.leycaza);				
			leycaza.setTypeface(Hueca);
			leycaza.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	if (isOnline()){
						
					Intent intent = new Intent (LegPVasco.this, LeyCazaPvasco.class);
					startActivity(intent);					
					}
				if (!isOnline())
			    	{
			    	dialogo();
			    	}
		  }
		});

	}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
		}
		
		/**
		 * Returns true after finish() to consume the back key; every other key gets Activity's
		 * result.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {  
			boolean flag = true;
		    // Check if back key
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	backButton = true;
		    	finish();
		     } else {
		      flag = super.onKeyDown(keyCode, event);
		     }
		    return flag;
		  }
		

		private void dialogo()
		{
		 // Each call makes and shows a new Dialog with the fixed title and layout.
		 final Dialog mensajerror = new Dialog (LegPVasco.this);
		 mensajerror.setContentView(R.layout.dialogonoconexion);
		 mensajerror.setTitle("C&C Informa:");
		 mensajerror.show();
		}
		

	    /**
	     * Comprobar estado de la conexion
	     */
	    public boolean isOnline() {
	        ConnectivityManager cm = (ConnectivityManager) getSystemService(
	                Context.CONNECTIVITY_SERVICE);
	        // Null with no default network, which makes isOnline false.
	        NetworkInfo netInfo = cm.getActiveNetworkInfo();
	        return netInfo != null && netInfo.isConnectedOrConnecting();
	    }
}

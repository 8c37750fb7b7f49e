/*
 * La Rioja screen on the shared legislacionautonomias layout, applying the Hueca font to both
 * buttons. With a network active or connecting, a tap starts the matching Rioja activity with the
 * default transition; without one, it shows the no-connection dialog. The back key sets backButton
 * and finishes the screen.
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

public class LegRioja extends Activity {

	public boolean backButton = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only especiesfechas and leycaza are looked up in this shared layout.
		setContentView(R.layout.legislacionautonomias);
		Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");
		
		Button especiesfechas = (Button)findViewById(R.id.especiesfechas);				
		especiesfechas.setTypeface(Hueca);
		especiesfechas.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegRioja.this, EspeciesFechasRioja.class);
				// No custom transition is set after startActivity.
				startActivity(intent);}
			// Connectivity is checked a second time, so every tap calls isOnline twice.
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
				Intent intent = new Intent (LegRioja.this, LeyCazaRioja.class);
				startActivity(intent);}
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
	 * Back sets the flag, calls finish() and returns true; other keys use Activity's handling.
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
	 // A fresh Dialog per call, shown immediately with the fixed title.
	 final Dialog mensajerror = new Dialog (LegRioja.this);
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
        // Null when there is no default network; a connecting network counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}

/*
 * Shows a two-button menu on the legislacionautonomias layout. Each button starts another screen
 * of the app when isOnline reports a connection, and otherwise shows the no-connection dialog
 * through dialogo. Neither button sets a slide transition, and no title view gets the font. The
 * back key is consumed by onKeyDown, which sets backButton and finishes the activity.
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
import android.view.View.OnClickListener;
import android.widget.Button;

public class LegIbaleares extends Activity {

	public boolean backButton = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the layout before the button lookups below, which would otherwise return null.
		setContentView(R.layout.legislacionautonomias);
		
		//Setting Fonts from assets
		Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");
		
		//Especies de caza y sus fechas
		Button especiesfechas = (Button) findViewById(R.id.especiesfechas);
		especiesfechas.setTypeface(Hueca);
		especiesfechas.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline()){
			Intent intent = new Intent(LegIbaleares.this, EspeciesFechasIbaleares.class);
				// No overridePendingTransition follows, so the system's default animation is used.
				startActivity(intent);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
		
		Button leycaza = (Button) findViewById(R.id.leycaza);
		leycaza.setTypeface(Hueca);
		leycaza.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline()){
			Intent intent = new Intent(LegIbaleares.this, LeyCazaIbaleares.class);
				startActivity(intent);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
	}

	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Returns true for back so the key is consumed here; other keys use the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event){
	
		if(keyCode == KeyEvent.KEYCODE_BACK){
			backButton = true;
			finish();
			}
		else {
			return super.onKeyDown(keyCode, event);
			}
		return true;
	}	
	    
///////////////DIALOGO	    
	    
	    private void dialogo(){    
	    	 Dialog mensajerror = new Dialog(this);
	    	 mensajerror.setContentView(R.layout.dialogonoconexion);
	         mensajerror.setTitle("C&C Informa:");
	         mensajerror.show(); 
	    }

	public boolean isOnline() {
	    	  // A null result means no active network, which the check below turns into false.
	    	  ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	    	        return true;
	    	    }
	    	    return false;
	    	}
	        
	
}

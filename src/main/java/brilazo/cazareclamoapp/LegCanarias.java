/*
 * Shows the shared two-button legislation menu for one region and, when the device has a network,
 * opens either the species-and-dates screen or the hunting-law screen for that region. With no
 * network it shows a no-connection dialog instead. Each click handler calls isOnline before
 * deciding, so the check happens at click time, not when the screen is built. The back key
 * finishes the activity and sets the public backButton flag.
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

public class LegCanarias extends Activity {
	public boolean backButton = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain both the especiesfechas and leycaza ids, because findViewById
		// returns null for a missing id and the setTypeface calls below would then throw.
		setContentView(R.layout.legislacionautonomias);			
		//Cambio la fuente
		Typeface Hueca=Typeface.createFromAsset(getAssets(), "Hueca.ttf");
		
		Button especiesfechas=(Button)findViewById(R.id.especiesfechas);
		especiesfechas.setTypeface(Hueca);
		especiesfechas.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{if (isOnline()){
				Intent intent=new Intent(LegCanarias.this,EspeciesFechasCanarias.class);
 				startActivity(intent);
			}
			if (!isOnline()){
				dialogo();
			}
				
			}	
		});
		
		Button leycaza=(Button)findViewById(R.id.leycaza);
		leycaza.setTypeface(Hueca);
		leycaza.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCanarias.this,LeyCazaCanarias.class);
	 				startActivity(intent);
				}
				if (!isOnline()){
					dialogo();
				}
				
			}
		});	
	}
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			backButton = true;
			finish();
			handled = true;
		}
		if (!handled)
		{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	private void dialogo() 
	{
		//Aquí creo un nuevo dialog. Y le digo en que layout esta su forma exterior
		Dialog mensajerror=new Dialog(this);
		mensajerror.setContentView(R.layout.dialogonoconexion);
		mensajerror.setTitle("C&C Informa:");
		mensajerror.show();
	}
	public boolean isOnline() {
		ConnectivityManager cm =
	            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo netInfo = cm.getActiveNetworkInfo();
	        // A null NetworkInfo means there is no active network; a connection that is still
	        // being set up counts as online.
	        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	            return true;
	        }
	        return false;
	}
	
}

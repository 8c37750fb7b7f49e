/*
 * Shows a menu of Galicia hunting documents. onCreate inflates the layout, applies one asset font
 * to the title and buttons, and gives each button a click handler. A handler checks isOnline:
 * three buttons start in-app screens with a left-slide transition, and one hands a fixed web
 * address to an outside app. When offline, each handler shows the no-connection dialog through
 * dialogo. The back key is consumed by onKeyDown, which sets backButton and finishes the activity.
 */
package brilazo.cazareclamoapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class LegGalicia extends Activity{

	/**
	 * Becomes true only when onKeyDown handles the back key, right before finish.
	 */
	public boolean backButton = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before the findViewById calls; otherwise they return null and setTypeface
		// throws.
		setContentView(R.layout.leggalicia);
		
		//Setting Fonts from assets
		Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");
		
		//Referenciar textview de título
		TextView titulo = (TextView) findViewById(R.id.titulo);
		titulo.setTypeface(Hueca);
		
		//Botón Ley de Caza de Galicia
		
		Button leycaza = (Button) findViewById(R.id.leycaza);
		leycaza.setTypeface(Hueca);
		leycaza.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
			
			// Checked on each tap, so the outcome follows the network state at that moment, not
			// when the screen was created.
			if(isOnline()){
			Intent intent = new Intent(LegGalicia.this, Galicia_LeyCaza.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
		
		//Botón Orden (o107)
		
		Button o107 = (Button) findViewById(R.id.o107);
		o107.setTypeface(Hueca);
		o107.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline()){
			Intent intent = new Intent(LegGalicia.this, Galicia_O107.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
		
		//Botón Orden (o2302)
		
		Button o2302 = (Button) findViewById(R.id.o2302);
		o2302.setTypeface(Hueca);
		o2302.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline()){
			Intent intent = new Intent(LegGalicia.this, Galicia_O2302.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
		
		//Botón Solicitud de licencia de caza
		
		Button solicitarlicencia = (Button) findViewById(R.id.solicitarlicencia);
		solicitarlicencia.setTypeface(Hueca);
		solicitarlicencia.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline()){
			// Opens outside the app through whatever installed app handles the address, and skips
			// the slide transition the in-app buttons use.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("http://www.cmati.xunta.es/seccion-tema/c/Conservacion?content=Direccion_Xeral_Conservacion_Natureza/Caza/seccion.html&sub=Licenzas_e_solicitudes/"));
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
	 * Back is consumed by returning true; other keys go to the default Activity handling.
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
	    	 // Creates a new dialog per call with the shared no-connection layout and a fixed
	    	 // title.
	    	 Dialog mensajerror = new Dialog(this);
	    	 mensajerror.setContentView(R.layout.dialogonoconexion);
	         mensajerror.setTitle("C&C Informa:");
	         mensajerror.show(); 
	    }

	public boolean isOnline() {
	    	  // No active network gives null here, which the check below reports as offline; a
	    	  // connecting network is treated as online.
	    	  ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	    	        return true;
	    	    }
	    	    return false;
	    	}
	        
	
}

/*
 * Shows a menu of Extremadura hunting documents. onCreate inflates the layout, applies one asset
 * font to the title and every button, and gives each button a click handler. Each handler first
 * asks isOnline. When a connection is reported, it either starts another screen of the app with a
 * left-slide transition or hands a fixed web address to an outside app through ACTION_VIEW;
 * otherwise it calls dialogo to show a no-connection dialog. onKeyDown catches the back key,
 * records it in backButton and finishes the activity.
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

public class LegExtremadura extends Activity{

	/**
	 * Set to true only inside onKeyDown, just before the back key finishes this activity.
	 */
	public boolean backButton = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any findViewById below; without the inflated layout those lookups return
		// null and the setTypeface calls that follow would throw.
		setContentView(R.layout.legextremadura);
		
		//Setting Fonts from assets
		Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");
		
		//Referenciar textview de título
		TextView titulo = (TextView) findViewById(R.id.titulo);
		titulo.setTypeface(Hueca);
		
		//Botón Ley de Caza de Extremadura
		Button leycaza = (Button) findViewById(R.id.leycaza);
		leycaza.setTypeface(Hueca);
		leycaza.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			// Connectivity is checked when the button is tapped, not when the screen is built, so
			// the same button can show the dialog at one moment and open the screen later.
			if(isOnline()){
			Intent intent = new Intent(LegExtremadura.this, Extremadura_LeyCaza.class);
				startActivity(intent);
				// Called right after startActivity so the new screen uses the left-slide enter and
				// exit animations instead of the system default.
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				// Builds and shows a new dialog on every offline tap; nothing in this class
				// dismisses it, so closing it is left to the user.
				dialogo();
			}
			}	
		});
		
		//Botón Decreto (d9112)
		Button d9112 = (Button) findViewById(R.id.d9112);
		d9112.setTypeface(Hueca);
		d9112.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				if(isOnline()){	
				Intent intent = new Intent(LegExtremadura.this, Extremadura_D9112.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
				
		//Botón Resolución (r1111)
		Button r1111 = (Button) findViewById(R.id.r1111);
		r1111.setTypeface(Hueca);
		r1111.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline()){
			Intent intent = new Intent(LegExtremadura.this, Extremadura_R1111.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
		
		//Botón Resolución (r2710)
		Button r2710 = (Button) findViewById(R.id.r2710);
		r2710.setTypeface(Hueca);
		r2710.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
			
			if(isOnline())	{		
			Intent intent = new Intent(LegExtremadura.this, Extremadura_R2710.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
		
		//Botón Resolución (r411)
		Button r411 = (Button) findViewById(R.id.r411);
		r411.setTypeface(Hueca);
		r411.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline())	{
			Intent intent = new Intent(LegExtremadura.this, Extremadura_R411.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
			
		//Botón Solicitar licencia de caza
		Button solicitarlicencia = (Button) findViewById(R.id.solicitarlicencia);
		solicitarlicencia.setTypeface(Hueca);
		solicitarlicencia.setOnClickListener(new OnClickListener(){
			
		public void onClick(View v){
			if(isOnline())	{
			Intent intent = new Intent(LegExtremadura.this, Extremadura_Solicitarlicencia.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
		
		//Botón Tasas de licencia de caza en Extremadura
		Button tasascaza = (Button) findViewById(R.id.tasascaza);
		tasascaza.setTypeface(Hueca);
		tasascaza.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline())	{
			Intent intent = new Intent(LegExtremadura.this, Extremadura_Tasascaza.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
		
		//Botón Licencia para mayores de 65
		Button licencia65 = (Button) findViewById(R.id.licencia65);
		licencia65.setTypeface(Hueca);
		licencia65.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline())	{
			// Unlike the in-app screens, this leaves the app: the system picks an installed app
			// that can handle the web address, and no custom transition is applied.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("http://ciudadano.gobex.es/tramitedoc/612274bc-534b-4225-ac92-9a1256b3cc7e/Solicitud-1780.pdf"));
				startActivity(intent); 
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});
		
		//Manual de examen de cazador de Extremadura
		Button manualexamen = (Button) findViewById(R.id.manualexamen);
		manualexamen.setTypeface(Hueca);
		manualexamen.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline())	{
			// Same external pattern as the previous button: ACTION_VIEW with a fixed address, with
			// no slide animation.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("http://extremambiente.gobex.es/files/caza_y_pesca/manual_cazador_completo.pdf"));
				startActivity(intent); 
			}
			if(!isOnline()){
				dialogo();
			}
		}
		});

		//Botón Orden (o602)
		Button o602 = (Button) findViewById(R.id.o602);
		o602.setTypeface(Hueca);
		o602.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v){
				
			if(isOnline())	{
				Intent intent = new Intent(LegExtremadura.this, Extremadura_O602.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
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
	 * Returning true tells the system the back key was consumed here; every other key falls
	 * through to the default Activity handling.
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
	    	 // Uses the shared no-connection layout and a fixed title, and shows the dialog
	    	 // immediately.
	    	 Dialog mensajerror = new Dialog(this);
	    	 mensajerror.setContentView(R.layout.dialogonoconexion);
	         mensajerror.setTitle("C&C Informa:");
	         mensajerror.show(); 
	    }

	public boolean isOnline() {
	    	  // getActiveNetworkInfo returns null when no network is active, and the null check
	    	  // below turns that case into false.
	    	  ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    	    // A network that is still connecting counts as online, so a tap made while a
	    	    // connection is being set up goes ahead to the next screen.
	    	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	    	        return true;
	    	    }
	    	    return false;
	    	}
	        
	
}

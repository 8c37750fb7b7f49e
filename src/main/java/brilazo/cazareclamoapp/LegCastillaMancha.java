/*
 * Builds a menu of nine buttons, each opening a separate in-app screen for part of this region's
 * hunting legislation, with the title text and all buttons drawn in a custom font loaded from
 * assets. Every click first asks isOnline. When it returns true, the target activity starts with a
 * left-slide transition; otherwise dialogo shows the no-connection dialog. Connectivity is read
 * again on each click rather than cached. The back key finishes the activity and sets backButton.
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
import android.widget.TextView;

public class LegCastillaMancha extends Activity {
	public boolean backButton = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.legcastillamancha);			
		//Cambio la fuente
		Typeface Hueca=Typeface.createFromAsset(getAssets(), "Hueca.ttf");
		
		// The title and each button id looked up below must be present in legcastillamancha,
		// because findViewById returns null for a missing id and the next setTypeface call would
		// throw.
		TextView titulo=(TextView)findViewById(R.id.titulo);
		titulo.setTypeface(Hueca);
		
		Button boton1=(Button)findViewById(R.id.boton1);
		boton1.setTypeface(Hueca);
		boton1.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCastillaMancha.this,CastillaManchaUno.class);
	 				startActivity(intent);
	 				// overridePendingTransition has to come straight after startActivity so the
	 				// slide animation applies to this launch. Every button in this menu uses the
	 				// same pair of animations.
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton2_1=(Button)findViewById(R.id.boton2_1);
		boton2_1.setTypeface(Hueca);
		boton2_1.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCastillaMancha.this,CastillaManchaDosUno.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton3=(Button)findViewById(R.id.boton3);
		boton3.setTypeface(Hueca);
		boton3.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCastillaMancha.this,CastillaManchaTres.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton4=(Button)findViewById(R.id.boton4);
		boton4.setTypeface(Hueca);
		boton4.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCastillaMancha.this,CastillaManchaCuatro.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton6=(Button)findViewById(R.id.boton6);
		boton6.setTypeface(Hueca);
		boton6.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCastillaMancha.this,CastillaManchaSeis.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton7=(Button)findViewById(R.id.boton7);
		boton7.setTypeface(Hueca);
		boton7.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCastillaMancha.this,CastillaManchaSiete.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton10=(Button)findViewById(R.id.boton10);
		boton10.setTypeface(Hueca);
		boton10.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCastillaMancha.this,CastillaManchaDiez.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton11=(Button)findViewById(R.id.boton11);
		boton11.setTypeface(Hueca);
		boton11.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCastillaMancha.this,CastillaManchaOnce.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton12=(Button)findViewById(R.id.boton12);
		boton12.setTypeface(Hueca);
		boton12.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCastillaMancha.this,CastillaManchaDoce.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
	}
	/**
	 * Only delegates to the superclass; this class holds no state that needs releasing.
	 */
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean handled = false;
		// Consumes the back key by finishing this screen and returning true; other key codes fall
		// back to the default handling.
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
		// Each call builds and shows its own Dialog from the dialogonoconexion layout with a fixed
		// title. Nothing here keeps a reference to it or dismisses it.
		mensajerror.setContentView(R.layout.dialogonoconexion);
		mensajerror.setTitle("C&C Informa:");
		mensajerror.show();
	}
	public boolean isOnline() {
		ConnectivityManager cm =
	            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo netInfo = cm.getActiveNetworkInfo();
	        // netInfo is null when no network is active. Otherwise both the connected and the
	        // still-connecting states count as online, so a click can start a screen before the
	        // link is fully up.
	        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	            return true;
	        }
	        return false;
	}
	
}

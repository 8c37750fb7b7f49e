/*
 * Builds a menu screen whose title and buttons share a font from the app assets. Most buttons open
 * a screen of their own, and the licence button hands a web address to the system. Each click
 * handler checks connectivity through isOnline. It launches its target with a leftward slide when
 * a network is up, or shows dialogo's no-connection dialog when not. onKeyDown takes over the back
 * key to record backButton and finish.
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
import android.widget.Button;
import android.widget.TextView;

public class LegAsturias extends Activity {
	/**
	 * Public flag that stays false until the back key is pressed. onKeyDown sets it immediately
	 * before finish.
	 */
	public boolean backButton = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.legasturias);
		// One typeface instance serves the title and all seven buttons.
		Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");		
		
		//TITULO
		TextView titulo = (TextView)findViewById(R.id.titulo);
		// findViewById only finds the title because setContentView has already inflated the
		// layout. Calling it earlier would return null here.
		titulo.setTypeface(Hueca);		
		
		
		//BOTON LEYES CAZA
		Button leycaza = (Button)findViewById(R.id.leycaza);
		leycaza.setTypeface(Hueca);		
		leycaza.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAsturias.this, Asturias_LeyCaza.class);
					startActivity(nuevaactividad0);
					// Called right after startActivity so this launch uses the two slide
					// animations instead of the system default.
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					// Offline taps start nothing; only the dialog is shown.
					dialogo();
				}
			}
		});				
		
		
		//ESTATUTOS FEDERACION CAZA
		Button estatutos = (Button)findViewById(R.id.estatutosfederacioncaza);
		estatutos.setTypeface(Hueca);
		estatutos.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAsturias.this, Asturias_EstatutosFederacionCaza.class);
					startActivity(nuevaactividad0);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});							
		
		
		//BOTON R1203
		Button r1203 = (Button)findViewById(R.id.r1203);
		r1203.setTypeface(Hueca);		
		r1203.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAsturias.this, Asturias_R1203.class);
					startActivity(nuevaactividad);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});
		
		
		//BOTON R2803
		Button r2803 = (Button)findViewById(R.id.r2803);
		r2803.setTypeface(Hueca);		
		r2803.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAsturias.this, Asturias_R2803.class);
					startActivity(nuevaactividad);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});			
		
		
		//BOTON R2608
		Button r2608 = (Button)findViewById(R.id.r2608);
		r2608.setTypeface(Hueca);		
		r2608.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAsturias.this, Asturias_R2608.class);
					startActivity(nuevaactividad);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});	
		
		
		//BOTON R2810
		Button r2810 = (Button)findViewById(R.id.r2810);
		r2810.setTypeface(Hueca);		
		r2810.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAsturias.this, Asturias_R2810.class);
					startActivity(nuevaactividad);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});				
		
		
		//SOLICITAR LICENCIA
		Button solicitarlicencia = (Button)findViewById(R.id.solicitarlicencia);
		solicitarlicencia.setTypeface(Hueca);		
		solicitarlicencia.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					// Opens the address through an implicit ACTION_VIEW intent, so the browser or
					// other handling app runs outside this one and no slide animation is applied.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sede.asturias.es/portal/site/Asturias/menuitem.441d9affaac35b1f154ff110bb30a0a0/?vgnextoid=2342c159b5d4f010VgnVCM100000b0030a0aRCRD&vgnextfmt=proceeding&i18n.http.lang=es&id2=S&id1=21")));
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});				
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	//EVENTO PARA EL BOTON ATRAS
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key here and finishing directly means the key never reaches
		// super.onKeyDown, while other keys still do.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backButton = true;
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}			
	
	//DIALOGO ERROR DE CONEXION
	private void dialogo() {
		// The dialog uses this activity as its context, so it is drawn over this screen.
		final Dialog mensajerror = new Dialog(this);
		mensajerror.setContentView(R.layout.dialogonoconexion);
		mensajerror.setTitle("C&C Informa:");
		mensajerror.show();
	}

	//MIRAR LA CONEXION
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) 
		getSystemService(Context.CONNECTIVITY_SERVICE);
		// This may be null when the device has no active network, and the check below handles that
		// before calling isConnectedOrConnecting.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// This is true also for a network that is only connecting, for instance mobile data still
		// attaching, so handlers may launch before traffic can flow.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		else return false;
	}	
}

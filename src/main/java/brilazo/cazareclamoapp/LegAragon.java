/*
 * Presents a menu screen whose title and buttons use a font loaded from the app's assets. Most
 * buttons open a further screen, and the licence button hands a web address to the system. Every
 * click handler calls isOnline first. When a network is connected or connecting, it starts the
 * target with a slide animation. Otherwise it calls dialogo to show a no-connection dialog. The
 * back key is handled in onKeyDown, which flags backButton and finishes the activity instead of
 * leaving it to the default handling.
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

public class LegAragon extends Activity {
	/**
	 * Starts false for every new instance and becomes true only in onKeyDown, just before the back
	 * key finishes the screen.
	 */
	public boolean backButton = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.legaragon);
		
		// The typeface is created once here and shared by the title and every button. The asset
		// file must exist, or creating it fails and onCreate does not complete.
		Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");		
		
		//TITULO
		TextView titulo = (TextView)findViewById(R.id.titulo);
		titulo.setTypeface(Hueca);		
		
		
		//BOTON LEYES CAZA
		Button leycaza = (Button)findViewById(R.id.leycaza);
		leycaza.setTypeface(Hueca);		
		leycaza.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				// Navigation runs only when isOnline reports a network, and the offline case is
				// handled by the separate check below.
				if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAragon.this, Aragon_LeyCaza.class);
					startActivity(nuevaactividad0);
					// Must follow startActivity directly so the slide animations replace the
					// default transition for this launch.
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					// Nothing is launched and this screen stays open behind the dialog.
					dialogo();
				}
			}
		});
		
		
		//BOTON D24507
		Button d24507 = (Button)findViewById(R.id.d24507);
		d24507.setTypeface(Hueca);		
		d24507.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAragon.this, Aragon_D24507.class);
					startActivity(nuevaactividad);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});
		
		
		//BOTON D32611
		Button d32611 = (Button)findViewById(R.id.d32611);
		d32611.setTypeface(Hueca);
		d32611.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAragon.this, Aragon_D32611.class);
					startActivity(nuevaactividad);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});		
		
		
		//BOTON D1407
		Button d1407 = (Button)findViewById(R.id.d1407);
		d1407.setTypeface(Hueca);
		d1407.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAragon.this, Aragon_D1407.class);
					startActivity(nuevaactividad);				
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});
		
		
		//BOTON ORDEN 711
		Button o711 = (Button)findViewById(R.id.o711);
		o711.setTypeface(Hueca);
		o711.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAragon.this, Aragon_O711.class);
					startActivity(nuevaactividad);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});
		
		
		//BOTON ORDEN 2609
		Button o2609 = (Button)findViewById(R.id.o2609);
		o2609.setTypeface(Hueca);
		o2609.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAragon.this, Aragon_O2609.class);
					startActivity(nuevaactividad);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});
		
		
		//BOTON O911
		Button o911 = (Button)findViewById(R.id.o911);
		o911.setTypeface(Hueca);
		o911.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAragon.this, Aragon_O911.class);
					startActivity(nuevaactividad);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});
		
		
		//PG DE CAZA
		Button pgcaza = (Button)findViewById(R.id.pgcaza);
		pgcaza.setTypeface(Hueca);
		pgcaza.setOnClickListener (new View.OnClickListener() {
			public void onClick(View v) {
				if (isOnline()) {
					Intent nuevaactividad = new Intent(LegAragon.this, Aragon_Pgcaza.class);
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
					// Handed to whatever installed app handles ACTION_VIEW for the address,
					// usually a browser. Unlike the other buttons, no custom transition is set.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.aragon.es/DepartamentosOrganismosPublicos/Organismos/InstitutoAragonesGestionAmbiental/AreasTematicas/Caza-y-Pesca/ci.Licencias_caza_y_pesca.detalleDepartamento?channelSelected=0#section2")));
				}
				if (!isOnline()) {
					dialogo();
				}
			}
		});		
	}
	
	@Override
	public void onDestroy() {
		// Adds nothing to the default teardown.
		super.onDestroy();
	}
	
	//EVENTO PARA EL BOTON ATRAS
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true marks the back key as consumed, so the default back handling in super
		// never runs for it. Every other key falls through to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backButton = true;
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}			
	
	//DIALOGO ERROR DE CONEXION
	private void dialogo() {
		// A new dialog is built on every call, and no reference to it is kept once shown.
		final Dialog mensajerror = new Dialog(this);
		mensajerror.setContentView(R.layout.dialogonoconexion);
		mensajerror.setTitle("C&C Informa:");
		mensajerror.show();
	}

	//MIRAR LA CONEXION
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) 
		getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, and the null check
		// turns that into false before isConnectedOrConnecting is read.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// A network that is still connecting already counts as online. For example, Wi-Fi that is
		// still negotiating makes this return true, and a click proceeds.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		else return false;
	}			
}

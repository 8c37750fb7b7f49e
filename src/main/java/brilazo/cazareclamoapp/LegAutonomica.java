/*
 * Shows a portrait-only grid with one image button per entry in imagenesID and opens the screen
 * for whichever button is tapped. ButtonAdapter takes the grid's cell count from imagenesID and
 * builds or reuses a Button per cell. It sets each button's background image and attaches a
 * MyOnClickListener that remembers the cell's index. That listener turns the index into a target
 * activity through an if-else chain, checking isOnline first and falling back to dialogo's
 * no-connection dialog when offline. The array order and the chain must stay in step: index 6 is
 * the aragon image and launches LegAragon, and index 8 is the asturias image and launches
 * LegAsturias.
 */
package brilazo.cazareclamoapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;

public class LegAutonomica extends Activity {
	
	/**
	 * Eighteen drawables at indexes 0 to 17, and the array length sets the grid size. An image
	 * added without a matching branch in MyOnClickListener.onClick would show but do nothing when
	 * tapped.
	 */
	public static final Integer[] imagenesID = { R.drawable.madrid, R.drawable.andalucia,
		R.drawable.cataluna, R.drawable.castillamancha, R.drawable.leon,
		R.drawable.galicia, R.drawable.aragon, R.drawable.navarra,
		R.drawable.asturias, R.drawable.larioja, R.drawable.ibaleares,
		R.drawable.canarias, R.drawable.cantabria, R.drawable.valencia,
		R.drawable.extremadura, R.drawable.ceuta, R.drawable.murcia,
		R.drawable.pvasco, 
	};
	
	public boolean backButton = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actividadgridview);
		// Locks this screen to portrait orientation whatever the device's rotation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		
		GridView gridview = (GridView) findViewById(R.id.gridView);
		// The activity is passed as the context the adapter uses to create its buttons.
		gridview.setAdapter(new ButtonAdapter(this));		
	}
	
	@Override
	public void onResume() {
		// Only delegates, so nothing is refreshed when the screen returns.
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	//EVENTO PARA EL BOTON ATRAS
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true after finish consumes the back key, and other keys go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backButton = true;
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}	
		
	//DIALOGO ERROR DE CONEXION
	private void dialogo() {
		final Dialog mensajerror = new Dialog(LegAutonomica.this);
		mensajerror.setContentView(R.layout.dialogonoconexion);
		mensajerror.setTitle("C&C Informa:");
		mensajerror.show();
	}	
	
	//MIRAR LA CONEXION A INTERNET
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) 
		getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// An active network that is connected or still connecting counts as online. No active
		// network gives null and so false.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		else return false;
	}		
	
	//GRIDVIEW ADAPTER
	public class ButtonAdapter extends BaseAdapter {
		/**
		 * Used only to construct new Buttons in getView; recycled cells do not need it.
		 */
		private Context mContext; 

		public ButtonAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			// With 18 images the grid shows 18 cells, at positions 0 to 17.
			return imagenesID.length;
		}

		public Object getItem(int position) {
			// No item object is exposed, because getView reads the drawable straight from
			// imagenesID by position.
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Button btn;
			// When recycling a cell, the grid passes back a previously built button. Padding is
			// set only on creation and carries over. Background, id and listener are reset below
			// on every call, so a reused button never keeps another cell's image or target.
			if (convertView == null) { 
				btn = new Button(mContext);
				btn.setPadding(8, 8, 8, 8);   				
			} else {
				btn = (Button) convertView;
			}
			btn.setBackgroundResource(imagenesID[position]);
			btn.setTextColor(Color.BLUE);    		
			btn.setId(position);
			// A fresh listener is attached each time the cell is bound, replacing the old one, so
			// the tap always follows the current position.
			btn.setOnClickListener(new MyOnClickListener(position));
			return btn;
		}
	}	
	
	//METODO ONCLICK DEL LISTENER
    class MyOnClickListener implements View.OnClickListener {
    	/**
    	 * The index is fixed at construction. Being an inner class, the listener can call the
    	 * activity's isOnline, dialogo and startActivity directly.
    	 */
    	private final int position;
    	public MyOnClickListener(int position) {
    		this.position = position;
    	}
   	
    	public void onClick(View v) {
    		// Index 0 is the first image in imagenesID, madrid, and launches LegMadrid. Each later
    		// branch follows the same pattern for its own index.
    		if (position == 0) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegMadrid.class);
					// Started with no custom transition, so the system default animation is used,
					// unlike the slide that LegAragon and LegAsturias use for their own buttons.
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		} 
    		else if (position == 1) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegAndalucia.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		} 
    		else if (position == 2) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegCataluna.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 3) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegCastillaMancha.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 4) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegLeon.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 5) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegGalicia.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 6) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegAragon.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 7) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegNavarra.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 8) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegAsturias.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 9) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegRioja.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 10) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegIbaleares.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 11) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegCanarias.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 12) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegCantabria.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 13) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegValencia.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 14) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegExtremadura.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 15) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegCeuta.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 16) {
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegMurcia.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    		else if (position == 17) {
    			// The last branch, index 17, pairs with the final pvasco image. A position with no
    			// branch falls through and nothing happens.
    			if (isOnline()) {
					Intent nuevaactividad0 = new Intent(LegAutonomica.this, LegPVasco.class);
					startActivity(nuevaactividad0);
				}
 				if (!isOnline()) {
 					dialogo();
 				}
    		}
    	}
    }	
}

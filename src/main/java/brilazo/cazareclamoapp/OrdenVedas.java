/*
 * Shows a portrait grid of eighteen image buttons and, on a tap, opens the activity tied to that
 * button's index if the device has a network connection, or a notice dialog if not. The static
 * image array drives the grid: ButtonAdapter sizes the grid from its length and paints each button
 * with the drawable at that button's position. Each button gets a MyOnClickListener holding the
 * same position, whose branch chain maps the index to a target activity class, so the array order
 * and the branch order must stay in step.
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

public class OrdenVedas extends Activity{


	/**
	 * Index order is the contract with MyOnClickListener: entry 9, R.drawable.larioja, is the
	 * background of the tenth button, and a tap on it reaches the position 9 branch that starts
	 * Rioja. Reordering or inserting entries here without changing the branches sends taps to the
	 * wrong screen.
	 */
	public static final Integer[] imagenesID = {R.drawable.madrid, R.drawable.andalucia, R.drawable.cataluna, R.drawable.castillamancha, R.drawable.leon, R.drawable.galicia, R.drawable.aragon, R.drawable.navarra, R.drawable.asturias, R.drawable.larioja, R.drawable.ibaleares, R.drawable.canarias, R.drawable.cantabria, R.drawable.valencia, R.drawable.extremadura, R.drawable.ceuta, R.drawable.murcia, R.drawable.pvasco};
	/**
	 * Becomes true when the back key finishes this activity.
	 */
	public boolean backButton = false;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actividadgridview);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		GridView gridview = (GridView) findViewById(R.id.gridView);
		// The adapter gets this activity as its context for building buttons; the listeners it
		// attaches call back into this activity's isOnline and dialogo.
		gridview.setAdapter(new ButtonAdapter(this));

	} 


	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back is consumed: it finishes the activity and returns true. Any other key goes to the
		// default handling, and that result is returned.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			backButton = true;
			finish();
		}else{
			return super.onKeyDown(keyCode,event);
		}
		return true;
	}

	/**
	 * Builds a new Dialog from the no-connection layout on each call and shows it; no reference to
	 * it is kept.
	 */
	private void dialogo (){
		Dialog mensajerror = new Dialog(OrdenVedas.this);
		mensajerror.setContentView(R.layout.dialogonoconexion);
		mensajerror.setTitle("C&C Informa:");
		mensajerror.show();
	}

	public boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no active network, hence the null check
		// before asking for its state.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// A network that is still connecting counts as online, so a tap can start the target
		// screen before the link is fully up.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	} 

	public class ButtonAdapter extends BaseAdapter {
		private Context mContext;

		public ButtonAdapter(Context c) {
			mContext = c;
		}

		/**
		 * One grid cell per entry of imagenesID, so the grid shows 18 buttons, at positions 0 to
		 * 17.
		 */
		public int getCount() {
			return imagenesID.length;
		}

		public Object getItem(int position) {
			return null;
		}

		/**
		 * The position doubles as the item id.
		 */
		public long getItemId(int position) {
			return position;
		}

		// create a new Button for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			Button btn;
			if (convertView == null) {  // if it's not recycled, initialize some attributes

				btn = new Button(mContext);
				// Padding is set only on new buttons; a recycled button already has it.
				btn.setPadding(8, 8, 8, 8);
			} else {
				btn = (Button) convertView;
			}

			// Background, id and listener are reset on every call because a recycled button may
			// have shown another position; without the reset, a scrolled cell would keep the old
			// image and open the old target.
			btn.setBackgroundResource(imagenesID[position]);
			btn.setTextColor(Color.BLUE);

			btn.setId(position);
			// A new listener bound to this position replaces the one from any earlier use of a
			// recycled button.
			btn.setOnClickListener(new MyOnClickListener(position));


			return btn;
		}


	}



	class MyOnClickListener implements View.OnClickListener { //Abre la orden de vedas de cada comunidad autonoma si hay conexion.
		/**
		 * Grid index captured when the button was bound; it selects the branch in onClick.
		 */
		private final int position;
		public MyOnClickListener(int p) {
			this.position = p;
		}
		public void onClick(View v) {

			// One branch per index from 0 to 17, each with the same shape: check connectivity,
			// then either start the activity class for that index or show the no-connection
			// dialog. The chain has no final else, so an index past 17 does nothing.
			if(position == 0  ){
				if (isOnline()){
					// The Intent names the class directly, so the target must be declared as an
					// activity in the app manifest.
					Intent intent = new Intent(OrdenVedas.this, Madrid.class);
					startActivity(intent);
				}
				if (!isOnline()){//No esta conectado a internet 
					dialogo();
				}
			} else
				if(position == 1  ){
					if (isOnline()){
						Intent intent = new Intent(OrdenVedas.this, Andalucia.class);
						startActivity(intent);
					}
					if (!isOnline()){//No esta conectado a internet 
						dialogo();
					}
				} else
					if(position == 2  ){
						if (isOnline()){
							Intent intent = new Intent(OrdenVedas.this, Cataluna.class);
							startActivity(intent);
						}
						if (!isOnline()){//No esta conectado a internet 
							dialogo();
						}
					} else
						if(position == 3  ){
							if (isOnline()){
								Intent intent = new Intent(OrdenVedas.this, CastillaMancha.class);
								startActivity(intent);
							}
							if (!isOnline()){//No esta conectado a internet 
								dialogo();
							}
						} else
							if(position == 4  ){
								if (isOnline()){
									Intent intent = new Intent(OrdenVedas.this, Leon.class);
									startActivity(intent);
								}
								if (!isOnline()){//No esta conectado a internet 
									dialogo();
								}
							} else
								if(position == 5 ){
									if (isOnline()){
										Intent intent = new Intent(OrdenVedas.this, Galicia.class);
										startActivity(intent);
									}
									if (!isOnline()){//No esta conectado a internet 
										dialogo();
									}
								} else
									if(position == 6  ){
										if (isOnline()){
											Intent intent = new Intent(OrdenVedas.this, Aragon.class);
											startActivity(intent);
										}
										if (!isOnline()){//No esta conectado a internet 
											dialogo();
										}
									} else
										if(position == 7  ){
											if (isOnline()){
												Intent intent = new Intent(OrdenVedas.this, Navarra.class);
												startActivity(intent);
											}
											if (!isOnline()){//No esta conectado a internet 
												dialogo();
											}
										} else
											if(position == 8  ){
												if (isOnline()){
													Intent intent = new Intent(OrdenVedas.this, Asturias.class);
													startActivity(intent);
												}
												if (!isOnline()){//No esta conectado a internet 
													dialogo();
												}
											} else
												if(position == 9  ){
													if (isOnline()){
														Intent intent = new Intent(OrdenVedas.this, Rioja.class);
														startActivity(intent);
													}
													if (!isOnline()){//No esta conectado a internet 
														dialogo();
													}
												} else
													if(position == 10  ){
														if (isOnline()){
															Intent intent = new Intent(OrdenVedas.this, Ibaleares.class);
															startActivity(intent);
														}
														if (!isOnline()){//No esta conectado a internet 
															dialogo();
														}
													} else
														if(position == 11  ){
															if (isOnline()){
																Intent intent = new Intent(OrdenVedas.this, Canarias.class);
																startActivity(intent);
															}
															if (!isOnline()){//No esta conectado a internet 
																dialogo();
															}
														} else
															if(position == 12  ){
																if (isOnline()){
																	Intent intent = new Intent(OrdenVedas.this, Cantabria.class);
																	startActivity(intent);
																}
																if (!isOnline()){//No esta conectado a internet 
																	dialogo();
																}
															} else
																if(position == 13  ){
																	if (isOnline()){
																		Intent intent = new Intent(OrdenVedas.this, Valencia.class);
																		startActivity(intent);
																	}
																	if (!isOnline()){//No esta conectado a internet 
																		dialogo();
																	}
																} else
																	if(position == 14  ){
																		if (isOnline()){
																			Intent intent = new Intent(OrdenVedas.this, Extremadura.class);
																			startActivity(intent);
																		}
																		if (!isOnline()){//No esta conectado a internet 
																			dialogo();
																		}
																	} else
																		if(position == 15  ){
																			if (isOnline()){
																				Intent intent = new Intent(OrdenVedas.this, Ceuta.class);
																				startActivity(intent);
																			}
																			if (!isOnline()){//No esta conectado a internet 
																				dialogo();
																			}
																		} else
																			if(position == 16  ){
																				if (isOnline()){
																					Intent intent = new Intent(OrdenVedas.this, Murcia.class);
																					startActivity(intent);
																				}
																				if (!isOnline()){//No esta conectado a internet 
																					dialogo();
																				}
																			} else
																				if(position == 17  ){
																					// Last index, matching the final entry of
																					// imagenesID, R.drawable.pvasco.
																					if (isOnline()){
																						Intent intent = new Intent(OrdenVedas.this, Pvasco.class);
																						startActivity(intent);
																					}
																					if (!isOnline()){//No esta conectado a internet 
																						dialogo();
																					}
																				}
		}
	}  
}

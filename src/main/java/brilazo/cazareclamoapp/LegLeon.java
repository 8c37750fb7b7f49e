/*
 * Presents a menu screen whose buttons each open a separate screen of regulations, plus one button
 * that opens a web page in the device browser. onCreate inflates the layout, applies a font loaded
 * from the app assets to the title and every button, and attaches one click listener per button.
 * Each listener first asks isOnline, which reads the system connectivity service. When a network
 * is connected or connecting, the listener starts its target activity with a slide animation;
 * otherwise dialogo shows a no-connection dialog. The back key is intercepted by onKeyDown, which
 * records it in a flag and finishes the activity.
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

/**
 * Holds no state besides the back flag; the views and listeners are created anew each time
 * onCreate runs.
 */
public class LegLeon extends Activity{
	
	/**
	 * Starts false and is set to true only in onKeyDown just before finish, so it reads true only
	 * once the back key has closed this screen; nothing in this class reads it.
	 */
	public boolean backButton=false;	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, since those lookups search the view tree this
		// inflates; called earlier, they would return null and the setTypeface calls would throw.
		setContentView(R.layout.legleon);
		//Tipografía
		Typeface Hueca=Typeface.createFromAsset(getAssets(), "Hueca.ttf");
		//Título
		TextView titulo=(TextView) findViewById(R.id.titulo);
		// The same Typeface instance is shared by the title and all the buttons, so the asset font
		// is loaded once per onCreate rather than once per view.
		titulo.setTypeface(Hueca);
		//Ley de Caza
		Button leycaza=(Button) findViewById(R.id.leycaza);
		leycaza.setTypeface(Hueca);
		// Every button below repeats this listener shape with only the layout id and target
		// activity class changed, so adding an entry means copying a block and pointing it at a
		// new id and class.
		leycaza.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				// Connectivity is checked at click time, not at creation, so a button that showed
				// the dialog while offline opens its screen on a later tap once the network
				// returns.
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_LeyCaza.class);
					startActivity(intent);
					// Has to follow startActivity directly to replace the default transition for
					// that launch; tapping this button while online slides the new screen in using
					// the two animation resources named here.
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				// This test calls isOnline a second time instead of using an else, so the dialog
				// decision rests on a fresh read of the connection state rather than the result
				// used above.
				if(!isOnline())
					dialogo();
			}
		});
		//L186
		Button l186=(Button) findViewById(R.id.l186);
		l186.setTypeface(Hueca);
		l186.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_L186.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//D3813
		Button d3813=(Button) findViewById(R.id.d3813);
		d3813.setTypeface(Hueca);
		d3813.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_D3813.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//D6511
		Button d6511=(Button) findViewById(R.id.d6511);
		d6511.setTypeface(Hueca);
		d6511.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_D6511.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//D3708
		Button d3708=(Button) findViewById(R.id.d3708);
		d3708.setTypeface(Hueca);
		d3708.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_D3708.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//D2808
		Button d2808=(Button) findViewById(R.id.d2808);
		d2808.setTypeface(Hueca);
		d2808.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_D2808.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//D6506
		Button d6506=(Button) findViewById(R.id.d6506);
		d6506.setTypeface(Hueca);
		d6506.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_D6506.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//D8205
		Button d8205=(Button) findViewById(R.id.d8205);
		d8205.setTypeface(Hueca);
		d8205.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_D8205.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//D9403
		Button d9403=(Button) findViewById(R.id.d9403);
		d9403.setTypeface(Hueca);
		d9403.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_D9403.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O82911
		Button o82911=(Button) findViewById(R.id.o82911);
		o82911.setTypeface(Hueca);
		o82911.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O82911.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O152610
		Button o152610=(Button) findViewById(R.id.o152610);
		o152610.setTypeface(Hueca);
		o152610.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O152610.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O88909
		Button o88909=(Button) findViewById(R.id.o88909);
		o88909.setTypeface(Hueca);
		o88909.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O88909.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O43409
		Button o43409=(Button) findViewById(R.id.o43409);
		o43409.setTypeface(Hueca);
		o43409.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O43409.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O99806
		Button o99806=(Button) findViewById(R.id.o99806);
		o99806.setTypeface(Hueca);
		o99806.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O99806.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O6306
		Button o6306=(Button) findViewById(R.id.o6306);
		o6306.setTypeface(Hueca);
		o6306.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O6306.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O125305
		Button o125305=(Button) findViewById(R.id.o125305);
		o125305.setTypeface(Hueca);
		o125305.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O125305.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O141504
		Button o141504=(Button) findViewById(R.id.o141504);
		o141504.setTypeface(Hueca);
		o141504.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O141504.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O2298
		Button o2298=(Button) findViewById(R.id.o2298);
		o2298.setTypeface(Hueca);
		o2298.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O2298.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O2798
		Button o2798=(Button) findViewById(R.id.o2798);
		o2798.setTypeface(Hueca);
		o2798.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O2798.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O1898
		Button o1898=(Button) findViewById(R.id.o1898);
		o1898.setTypeface(Hueca);
		o1898.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O1898.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//O595
		Button o595=(Button) findViewById(R.id.o595);
		o595.setTypeface(Hueca);
		o595.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_O595.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//R1612
		Button r1612=(Button) findViewById(R.id.r1612);
		r1612.setTypeface(Hueca);
		// Last of the repeated blocks that open a local screen; the next button opens an external
		// page instead.
		r1612.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(final View v){
				if(isOnline()){
					Intent intent=new Intent(LegLeon.this,Leon_R1612.class);
					startActivity(intent);
					overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if(!isOnline())
					dialogo();
			}
		});
		//Solicitar Licencia
		Button solicitarlicencia=(Button) findViewById(R.id.solicitarlicencia);
		solicitarlicencia.setTypeface(Hueca);
		solicitarlicencia.setOnClickListener(new OnClickListener(){
			@Override
			//Activa el navegador para poder acceder a la página web
			public void onClick(final View v){
				if(isOnline()){
					// ACTION_VIEW with a web Uri hands the address to whichever app handles
					// browsing, so this screen stays underneath and no slide animation is applied
					// for this launch.
					Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.jcyl.es/web/jcyl/MedioAmbiente/es/Plantilla100/1131977628220/_/_/_"));
					startActivity(intent);
				}
				if(!isOnline())
					dialogo();
			}
		});		
	}
	@Override
	public void onDestroy(){
		super.onDestroy();
	}
	//Identifica el botón Atrás
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean nohandled=true;
		// Only the back key is consumed here; every other key goes to the Activity default
		// handling and returns its result.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			backButton=true;
			// finish closes this activity and returns to whichever screen is below it in the back
			// stack.
			finish();
		}
		else
			nohandled=super.onKeyDown(keyCode, event);
		// For the back key the result stays true, telling the system the event was consumed; for
		// any other key it is whatever the superclass returned.
		return nohandled;
	}
	//Muestra el mensaje de diálogo cuando no hay conexión disponible
	private void dialogo(){
		// A plain Dialog bound to this activity's context, created fresh on each offline tap and
		// never stored, so repeated taps while offline show one new dialog per tap.
		final Dialog mensajerror=new Dialog(this);
		mensajerror.setContentView(R.layout.dialogonoconexion);
		mensajerror.setTitle("C&C Informa:");
		// Because no reference is kept, this class cannot dismiss the dialog later; it closes only
		// through the Dialog's own cancel handling or controls in its layout.
		mensajerror.show();
	}
	/**
	 * Returns true when the system reports an active network that is connected or still
	 * connecting; when there is no active network, getActiveNetworkInfo gives null and the result
	 * is false.
	 */
	public boolean isOnline(){
		ConnectivityManager cm=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when no default network exists, for example with every radio switched off; the null
		// test on the next line must come before the method call to avoid a NullPointerException.
		NetworkInfo netInfo=cm.getActiveNetworkInfo();
		// Counting the connecting state as online means a tap during network setup already opens
		// the target screen, before data can necessarily flow.
		if(netInfo!=null && netInfo.isConnectedOrConnecting()){
			return true;
		}
		return false;
	}
}

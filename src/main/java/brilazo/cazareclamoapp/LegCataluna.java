/*
 * Builds a menu of ten buttons for this region's hunting legislation, with the title and buttons
 * in a custom font from assets. Six buttons open in-app screens with a left-slide transition. The
 * other four hand a web address to the system through an ACTION_VIEW intent, which opens whatever
 * installed app handles it, such as a browser or document viewer. Every click checks isOnline
 * first and, when it returns false, shows the no-connection dialog through dialogo. The back key
 * finishes the activity and sets backButton.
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

public class LegCataluna extends Activity {
	public boolean backButton = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.legcataluna);			
		//Cambio la fuente
		Typeface Hueca=Typeface.createFromAsset(getAssets(), "Hueca.ttf");
		
		// Every id looked up here and below must exist in legcataluna. A missing one makes
		// findViewById return null, and the setTypeface call that follows would then throw.
		TextView titulo=(TextView)findViewById(R.id.titulo);
		titulo.setTypeface(Hueca);
		
		Button boton1=(Button)findViewById(R.id.boton1);
		boton1.setTypeface(Hueca);
		boton1.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCataluna.this,Cataluna_o1799.class);
	 				startActivity(intent);
	 				// Called right after startActivity so the slide animation replaces the default
	 				// transition for this launch.
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton2=(Button)findViewById(R.id.boton2);
		boton2.setTypeface(Hueca);
		boton2.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
				   // ACTION_VIEW with a parsed address leaves the choice of app to the system. If
				   // no installed app can handle it, startActivity throws
				   // ActivityNotFoundException. No slide animation is set here because the target
				   // is another app.
				   Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://app.editorial.example/cazareclamo/legislacionautonomica/cataluna/decreto108_85.pdf"));
				   startActivity(i);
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
					Intent intent=new Intent(LegCataluna.this,Cataluna_d11203.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton3_5=(Button)findViewById(R.id.boton3_5);
		boton3_5.setTypeface(Hueca);
		boton3_5.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCataluna.this,Cataluna_dl208.class);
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
					Intent intent=new Intent(LegCataluna.this,Cataluna_o2199.class);
	 				startActivity(intent);
	 				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton5=(Button)findViewById(R.id.boton5);
		boton5.setTypeface(Hueca);
		boton5.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCataluna.this,Cataluna_d16598.class);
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
					 // Follows the same external-viewer route as the second button, but points at
					 // a different address.
					 Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://app.editorial.example/cazareclamo/legislacionautonomica/cataluna/orden_7junio95.pdf"));
					   startActivity(i);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton6_5=(Button)findViewById(R.id.boton6_5);
		boton6_5.setTypeface(Hueca);
		boton6_5.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					Intent intent=new Intent(LegCataluna.this,Cataluna_d13914.class);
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
					 // This button and the last one also go through ACTION_VIEW, so no in-app
					 // screen is involved.
					 Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://territori.gencat.cat/es/01_departament/11_normativa_i_documentacio/03_documentacio/04_medi_ambient_i_sostenibilitat/medi_natural/caca/"));
					   startActivity(i);
				}
				if (!isOnline()){
					dialogo();
				}	
			}	
		});
		
		Button boton8=(Button)findViewById(R.id.boton8);
		boton8.setTypeface(Hueca);
		boton8.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isOnline()){
					 Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://tramits.gencat.cat/es/guies/que_fer_quan/vull-anar-a-pescar-o-a-cacar/"));
					   startActivity(i);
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
		// The back key is consumed: the flag is set, the activity finishes, and true is returned
		// so the default handler is skipped. Other keys go to super.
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
		// Each call builds a new Dialog from the dialogonoconexion layout with a fixed title and
		// shows it at once. No reference is kept, so this class never dismisses it.
		mensajerror.setContentView(R.layout.dialogonoconexion);
		mensajerror.setTitle("C&C Informa:");
		mensajerror.show();
	}
	public boolean isOnline() {
		ConnectivityManager cm =
	            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo netInfo = cm.getActiveNetworkInfo();
	        // Null means there is no active network; a network that is still connecting is treated
	        // as online.
	        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	            return true;
	        }
	        return false;
	}
	
}

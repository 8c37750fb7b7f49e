/*
 * Shows a wallpaper gallery page that uses the fondosdepantalla9_2 layout and a fixed drawable.
 * One button decodes the drawable from its raw bytes and sets it as the device wallpaper. The
 * other two buttons lead forward to Fodopantalla10 and back to Fodopantalla1. Each navigation
 * starts the target page, applies a slide animation and finishes this activity.
 */
package brilazo.cazareclamoapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class Fodopantalla9 extends Activity {

	ImageView View1;
	private int image;

	/** Called when the activity is first created. */

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fondosdepantalla9_2);

		View1 = (ImageView)findViewById(R.id.imageView1);
		// The click handler reads this id at click time, not when the listener is created.
		// Reassigning image before a click changes the picture that gets applied.
		image = R.drawable.fondopantalla9;

        Button fondo = (Button)findViewById(R.id.insertarfondo);
	    fondo.setOnClickListener(new View.OnClickListener()
	    {
	        public void onClick(View v)	        {
	        	InputStream flujo = getResources().openRawResource(image);
	        	// The whole file is decoded at full resolution into memory before it is handed to
	        	// setWallpaper.
	        	Bitmap fondo = BitmapFactory.decodeStream(flujo);

				try
				{
					// The toast below runs only if setWallpaper returns without an IOException. On
					// failure an error toast is shown instead.
					flujo.close();
					getApplicationContext().setWallpaper(fondo);
					Toast.makeText(Fodopantalla9.this,"Salvado como Fondo de Pantalla!", Toast.LENGTH_LONG).show();
				}
				catch (IOException e)
				{
					e.printStackTrace();
					Toast.makeText(Fodopantalla9.this, "No se pudo poner el Fondo de Pantalla", Toast.LENGTH_LONG).show();
				}
	        }
	    });
	    
        Button alante = (Button)findViewById(R.id.paginasiguiente);
	    alante.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	// Forward goes to Fodopantalla10 with the left-moving animation, the same pattern
	        	// the other gallery pages use.
	        	Intent ii = new Intent(Fodopantalla9.this, Fodopantalla10.class);
	        	startActivity(ii);
	    		overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
	        	finish();
	        }
	    });
        Button atras = (Button)findViewById(R.id.paginaatras);
	    atras.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	// Backward goes to Fodopantalla1 rather than to a page numbered 8, using the
	        	// right-moving animation.
	        	Intent ii = new Intent(Fodopantalla9.this, Fodopantalla1.class);
	        	startActivity(ii);
	    		overridePendingTransition(R.anim.a_derecha_entrada, R.anim.a_derecha_salida);
	        	// Finishing after the transition is set keeps this page off the back stack once
	        	// the target page is open.
	        	finish();
	        }
	    });
	    
    }
    @Override
	public void onDestroy()
	{
        super.onDestroy();
    }


	}

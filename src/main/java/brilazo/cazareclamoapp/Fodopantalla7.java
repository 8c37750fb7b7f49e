/*
 * Shows one page of a wallpaper gallery. The user can set the page's drawable as the device
 * wallpaper, or slide to the next page (Fodopantalla8) or the previous one (Fodopantalla6).
 * onCreate fixes the drawable in image and wires three buttons. Each navigation handler starts the
 * neighbour page and then finishes this one, so only the newly started page stays on top of the
 * back stack.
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

public class Fodopantalla7 extends Activity {

	ImageView View1;
	private int image;




	/** Called when the activity is first created. */

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fondosdepantalla7);

		View1 = (ImageView)findViewById(R.id.imageView1);
		// The wallpaper handler reads this resource id with openRawResource, which returns the
		// drawable file's raw bytes for decodeStream.
		image = R.drawable.resplandor;

        Button fondo = (Button)findViewById(R.id.insertarfondo);
	    fondo.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	InputStream flujo = getResources().openRawResource(image);
	        	Bitmap fondo = BitmapFactory.decodeStream(flujo);

				try {
					// decodeStream has already consumed the stream into an independent Bitmap, so
					// closing it first is harmless. If close throws, setWallpaper is skipped and
					// the error toast shows.
					flujo.close();
					getApplicationContext().setWallpaper(fondo);
					Toast.makeText(Fodopantalla7.this,"Salvado como Fondo de Pantalla!", Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(Fodopantalla7.this, "No se pudo poner el Fondo de Pantalla", Toast.LENGTH_LONG).show();
				}
	        }
	    });
	    
        Button alante = (Button)findViewById(R.id.paginasiguiente);
	    alante.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent ii = new Intent(Fodopantalla7.this, Fodopantalla8.class);
	        	startActivity(ii);
	    		// Called right after startActivity so it replaces the default transition; the
	    		// left-moving pair marks forward navigation.
	    		overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
	        	finish();        	        	
			}
	     });
	    
        Button atras = (Button)findViewById(R.id.paginaatras);
	    atras.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent ii = new Intent(Fodopantalla7.this, Fodopantalla6.class);
	        	startActivity(ii);
	    		overridePendingTransition(R.anim.a_derecha_entrada, R.anim.a_derecha_salida);
	        	// Finishing here means the back key on Fodopantalla6 does not return to this page.
	        	finish();
	        }
	    });
	    
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
    }



	}

/*
 * Shows the last page of the wallpaper gallery, with a fixed drawable the user can set as the
 * device wallpaper. onCreate stores the drawable id, then wires a wallpaper button and a back
 * button. There is no forward button. The back handler starts Fodopantalla7 and finishes this
 * activity.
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

public class Fodopantalla8 extends Activity {

	ImageView View1;
	private int image;

	/** Called when the activity is first created. */

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fondosdepantalla8);

		View1 = (ImageView)findViewById(R.id.imageView1);
		// This is the drawable id that the wallpaper button decodes. Changing it changes both what
		// is read and what gets applied.
		image = R.drawable.perdiz;

        Button fondo = (Button)findViewById(R.id.insertarfondo);
	    fondo.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	InputStream flujo = getResources().openRawResource(image);
	        	Bitmap fondo = BitmapFactory.decodeStream(flujo);

				try {
					// If close or setWallpaper throws IOException, the success toast is skipped
					// and the failure toast is shown instead.
					flujo.close();
					getApplicationContext().setWallpaper(fondo);
					Toast.makeText(Fodopantalla8.this,"Salvado como Fondo de Pantalla!", Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(Fodopantalla8.this, "No se pudo poner el Fondo de Pantalla", Toast.LENGTH_LONG).show();
				}
	        }
	    });

        Button atras = (Button)findViewById(R.id.paginaatras);
	    atras.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent ii = new Intent(Fodopantalla8.this, Fodopantalla7.class);
	        	startActivity(ii);
	    		// The right-moving animation pair marks backward navigation, mirroring the left
	    		// pair used for forward moves.
	    		overridePendingTransition(R.anim.a_derecha_entrada, R.anim.a_derecha_salida);
	        	// Removes this page, so the back stack keeps just Fodopantalla7 in its place.
	        	finish();
	        }
	    });
	    
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
    }


	}

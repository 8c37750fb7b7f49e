/*
 * Shows one wallpaper page. onCreate loads the fondosdepantalla layout, stores the paisaje
 * drawable id in image and wires two buttons. insertarfondo decodes that drawable and installs it
 * as the device wallpaper. paginasiguiente opens Fodopantalla9 and finishes this page. No back
 * button is wired on this page.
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

public class Fodopantalla1 extends Activity {

	
	private int image;
	ImageView View1;
	
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before findViewById, or the lookups below return null and
		// setOnClickListener throws.
		setContentView(R.layout.fondosdepantalla);
		View1 = (ImageView) findViewById(R.id.imageView1); 
		image=R.drawable.paisaje;
		
		Button fondo=(Button)findViewById(R.id.insertarfondo);
		
		
		fondo.setOnClickListener(new View.OnClickListener()
		{		 

			@Override
			public void onClick(View v) {
				
				InputStream flujo=getResources().openRawResource(image);
				Bitmap fondo=BitmapFactory.decodeStream(flujo);
				try {
					// decodeStream has already produced the bitmap, so the stream can be closed
					// before the wallpaper is set. An IOException from close skips setWallpaper.
					flujo.close();
					getApplicationContext().setWallpaper(fondo);
					Toast.makeText(Fodopantalla1.this, "Salvado como Fondo de Pantalla!", Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					// A failed set logs a stack trace and shows an error toast instead.
					e.printStackTrace();
					Toast.makeText(Fodopantalla1.this, "No se pudo poner el Fondo de Pantalla", Toast.LENGTH_LONG).show();
				}

			}
		});
		
		
		Button alante=(Button)findViewById(R.id.paginasiguiente);
		  
	   
		alante.setOnClickListener(new View.OnClickListener()
		{		 

			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(Fodopantalla1.this,  Fodopantalla9.class);								
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				finish();

			}
		});
		
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}
	
}

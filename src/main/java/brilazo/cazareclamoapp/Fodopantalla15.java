/*
 * Wallpaper page 15. onCreate sets fondosdepantalla15, saves the fondopantalla15 drawable id in
 * image and hooks up three buttons. insertarfondo decodes that drawable and installs it with
 * setWallpaper, then shows a success or failure toast. paginasiguiente starts Fodopantalla16 and
 * paginaatras starts Fodopantalla14, each followed by a custom transition and finish.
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

public class Fodopantalla15 extends Activity {

	
	private int image;
	ImageView View1;
	
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before findViewById, since the lookups search this layout and would return
		// null before it is set.
		setContentView(R.layout.fondosdepantalla15);
		View1 = (ImageView) findViewById(R.id.imageView1); 
		image=R.drawable.fondopantalla15;
		
		Button fondo=(Button)findViewById(R.id.insertarfondo);
		
		
		fondo.setOnClickListener(new View.OnClickListener()
		{		 

			@Override
			public void onClick(View v) {
				
				InputStream flujo=getResources().openRawResource(image);
				Bitmap fondo=BitmapFactory.decodeStream(flujo);
				try {
					// Closing inside the try routes a failing close to the error toast, and the
					// wallpaper is then not changed.
					flujo.close();
					getApplicationContext().setWallpaper(fondo);
					Toast.makeText(Fodopantalla15.this, "Salvado como Fondo de Pantalla!", Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					// A failed set logs a stack trace and shows an error toast instead.
					e.printStackTrace();
					Toast.makeText(Fodopantalla15.this, "No se pudo poner el Fondo de Pantalla", Toast.LENGTH_LONG).show();
				}

			}
		});
		
		
		Button alante=(Button)findViewById(R.id.paginasiguiente);
		  
	   
		alante.setOnClickListener(new View.OnClickListener()
		{		 

			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(Fodopantalla15.this,  Fodopantalla16.class);								
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);
				// The finish here keeps Fodopantalla15 off the back stack under Fodopantalla16.
				finish();

			}
		});
		
		
		Button atras=(Button)findViewById(R.id.paginaatras);
		
		
		atras.setOnClickListener(new View.OnClickListener()
		{		 

			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(Fodopantalla15.this,  Fodopantalla14.class);								
				startActivity(intent);
				overridePendingTransition(R.anim.a_derecha_entrada, R.anim.a_derecha_salida);
				finish();

			}
		});
		
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}
	
}

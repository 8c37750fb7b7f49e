/*
 * Shows one wallpaper page and lets the user make its picture the device wallpaper. onCreate
 * inflates the page's layout, stores the drawable id, and attaches three click listeners. One
 * listener decodes the drawable and passes the bitmap to the wallpaper setter. The other two open
 * Fodopantalla20 or Fodopantalla18 and then finish this page.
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

public class Fodopantalla19 extends Activity {
	ImageView imageView;
	/**
	 * Drawable resource id that the wallpaper button reads when clicked. onCreate assigns it
	 * before the listeners exist, so a click always sees it set.
	 */
	private int image; // Fondo de pantalla

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fondosdepantalla19);

		imageView = (ImageView) findViewById(R.id.imageView1);

		image = R.drawable.fondopantalla19;

		Button fondo = (Button) findViewById(R.id.insertarfondo);
		fondo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The stream has to stay open while decodeStream reads it. It is closed only after
				// the bitmap exists.
				InputStream flujo = getResources().openRawResource(image);
				Bitmap fondo = BitmapFactory.decodeStream(flujo);

				try {

					// close() is the first step inside the try, so an IOException from closing
					// skips setWallpaper and leads straight to the error toast.
					flujo.close();
					getApplicationContext().setWallpaper(fondo);
					Toast.makeText(Fodopantalla19.this,
							"Salvado como Fondo de Pantalla!",
							Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					// A failed set logs a stack trace and shows an error toast instead.
					e.printStackTrace();
					Toast.makeText(Fodopantalla19.this, "No se pudo poner el Fondo de Pantalla", Toast.LENGTH_LONG).show();
				}
			}
		});

		Button alante = (Button) findViewById(R.id.paginasiguiente);
		alante.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// overridePendingTransition must follow startActivity to take effect. finish()
				// then removes this page, so moving forward replaces it instead of stacking pages.
				Intent intent = new Intent(Fodopantalla19.this,
						Fodopantalla20.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada,
						R.anim.a_izquierda_salida);
				finish();

			}
		});

		Button atras = (Button) findViewById(R.id.paginaatras);
		atras.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Backward mirrors forward but uses the a_derecha animation pair. Because this
				// page finishes, it is not left on the back stack.
				Intent intent = new Intent(Fodopantalla19.this,
						Fodopantalla18.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_derecha_entrada,
						R.anim.a_derecha_salida);
				finish();

			}
		});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

}

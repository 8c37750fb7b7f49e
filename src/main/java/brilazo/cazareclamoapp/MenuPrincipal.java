package brilazo.cazareclamoapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Main menu, the app's first screen: one button for each top-level screen, in the Hueca font like
 * the other menus.
 */
public class MenuPrincipal extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuprincipal);
		Typeface Hueca = Typeface.createFromAsset(getAssets(), "Hueca.ttf");

		abrir(R.id.soundcaza, SoundCaza.class, Hueca);
		abrir(R.id.ordenvedas, OrdenVedas.class, Hueca);
		abrir(R.id.legautonomica, LegAutonomica.class, Hueca);
		abrir(R.id.herramientas, Herramientas.class, Hueca);
		abrir(R.id.temario, Temario.class, Hueca);
		abrir(R.id.rdespecies, RDEspeciesComercializables.class, Hueca);
	}

	/** The button with this id opens the given screen. */
	private void abrir(int id, final Class<?> pantalla, Typeface fuente) {
		Button boton = (Button) findViewById(id);
		boton.setTypeface(fuente);
		boton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuPrincipal.this, pantalla));
			}
		});
	}
}

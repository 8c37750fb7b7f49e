/*
 * Robolectric tests for the main menu and for the national-law pages. Each button in the menu is
 * clicked in turn, and the test checks which screen it starts. Each page is checked through
 * comprobarPagina, which OrdenVedasTest also calls for its regional pages. That helper checks the
 * page's address, checks that links stay inside the page, and then walks Back through a two-entry
 * history until the screen finishes.
 */
package brilazo.cazareclamoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPrincipalTest {

	@Test
	public void cadaBotonAbreSuPantalla() {
		MenuPrincipal menu = Robolectric.setupActivity(MenuPrincipal.class);
		// The two arrays pair up by index, so a new button needs its screen at the same position
		// in pantallas.
		int[] botones = {R.id.soundcaza, R.id.ordenvedas, R.id.legautonomica, R.id.herramientas, R.id.temario, R.id.rdespecies};
		Class<?>[] pantallas = {SoundCaza.class, OrdenVedas.class, LegAutonomica.class, Herramientas.class, Temario.class,
				RDEspeciesComercializables.class};
		for (int i = 0; i < botones.length; i++) {
			// getNextStartedActivity takes the started intent off the queue, so each pass sees
			// only the screen its own click opened.
			menu.findViewById(botones[i]).performClick();
			assertEquals(pantallas[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void paginasNacionalesCarganYBackCierra() {
		comprobarPagina(Temario.class, "legislacionnacional/temariolicencias.php");
		comprobarPagina(RDEspeciesComercializables.class, "legislacionnacional/RD_especiescomercializables.php");
	}

	/** Links open in the page itself; Back first steps back through the page history, then closes the screen. */
	static void comprobarPagina(Class<? extends Activity> clase, String direccion) {
		Activity pagina = Robolectric.setupActivity(clase);
		WebView web = pagina.findViewById(R.id.webview);
		// Only the path after "/cazareclamo/" is fixed, so the host part of the address can
		// change.
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/cazareclamo/" + direccion));
		// False means the WebView loads the link itself; the class name in the message shows which
		// page failed.
		assertFalse(clase.getSimpleName(), shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://app.example/otra.php"));
		// Two history entries make the first Back go back within the page instead of closing the
		// screen.
		shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
		shadowOf(web).pushEntryToHistory("http://app.example/otra.php");
		pagina.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(pagina.isFinishing());
		pagina.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The second Back finds no earlier entry and so finishes the screen.
		assertTrue(pagina.isFinishing());
	}
}

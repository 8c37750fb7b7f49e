/*
 * Robolectric tests for the hunting-season screens. conectar and desconectar set the shadow
 * ConnectivityManager's active network before a screen is built. pulsar then clicks a grid
 * position. With a network, each position must start its region screen, and the Ibaleares buttons
 * must start the three island pages. Without a network, a dialog must show and nothing may start.
 * The last test reuses MenuPrincipalTest.comprobarPagina to check that each region's page loads
 * "ordenveda/<name>.php" and that Back walks its history.
 */
package brilazo.cazareclamoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class OrdenVedasTest {

	/**
	 * The order matters: index i is the region that grid position i opens, and the name array in
	 * the last test follows the same order.
	 */
	static final Class<?>[] REGIONES = {Madrid.class, Andalucia.class, Cataluna.class, CastillaMancha.class,
			Leon.class, Galicia.class, Aragon.class, Navarra.class, Asturias.class, Rioja.class, Ibaleares.class,
			Canarias.class, Cantabria.class, Valencia.class, Extremadura.class, Ceuta.class, Murcia.class, Pvasco.class};

	static void conectar() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network is made the active one, so the app sees itself as online.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}

	static void desconectar() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the app sees itself as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Taps the grid button at this position, as a user would. */
	static void pulsar(Activity rejilla, int posicion) {
		GridView grid = rejilla.findViewById(R.id.gridView);
		// Work already queued on the main thread runs first, so the grid and its adapter are ready
		// before a view is asked for.
		shadowOf(Looper.getMainLooper()).idle();
		// The view for the position is built fresh (null convertView) and clicked directly, so
		// whatever click handling that view carries is what runs.
		grid.getAdapter().getView(posicion, null, grid).performClick();
	}

	@Test
	public void cadaPosicionAbreSuRegionConRed() {
		conectar();
		OrdenVedas vedas = Robolectric.setupActivity(OrdenVedas.class);
		for (int i = 0; i < REGIONES.length; i++) {
			pulsar(vedas, i);
			assertEquals(REGIONES[i].getName(), shadowOf(vedas).getNextStartedActivity().getComponent().getClassName());
		}
		// Ibaleares is built on its own here, so its island buttons are tested apart from the
		// grid.
		Ibaleares islas = Robolectric.setupActivity(Ibaleares.class);
		int[] botones = {R.id.ibiza, R.id.mallorca, R.id.menorca};
		Class<?>[] paginas = {Ibiza.class, Mallorca.class, Menorca.class};
		for (int i = 0; i < botones.length; i++) {
			islas.findViewById(botones[i]).performClick();
			assertEquals(paginas[i].getName(), shadowOf(islas).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void sinRedMuestraElDialogoYNoAbreNada() {
		desconectar();
		OrdenVedas vedas = Robolectric.setupActivity(OrdenVedas.class);
		pulsar(vedas, 0);
		Dialog dialogo = ShadowDialog.getLatestDialog();
		assertTrue(dialogo != null && dialogo.isShowing());
		// Null means the click started no screen at all while offline.
		assertNull(shadowOf(vedas).getNextStartedActivity());
	}

	@Test
	public void cadaPaginaCargaSuDireccionYBackRecorreElHistorial() {
		// The null at index 10 stands for Ibaleares and is skipped. That region is covered by its
		// three island pages below.
		String[] regiones = {"madrid", "andalucia", "cataluna", "castillamancha", "leon", "galicia", "aragon",
				"navarra", "asturias", "rioja", null, "canarias", "cantabria", "valencia", "extremadura", "ceuta",
				"murcia", "paisvasco"};
		for (int i = 0; i < REGIONES.length; i++) {
			if (regiones[i] != null) {
				// asSubclass is needed because REGIONES is typed Class<?>; it throws if an entry
				// is not an Activity.
				MenuPrincipalTest.comprobarPagina(REGIONES[i].asSubclass(Activity.class), "ordenveda/" + regiones[i] + ".php");
			}
		}
		MenuPrincipalTest.comprobarPagina(Ibiza.class, "ordenveda/ibiza.php");
		MenuPrincipalTest.comprobarPagina(Mallorca.class, "ordenveda/mallorca.php");
		MenuPrincipalTest.comprobarPagina(Menorca.class, "ordenveda/menorca.php");
	}
}

/*
 * Checks the tools screens under Robolectric: the tools menu's three buttons, the camera
 * permission request and its refusal dialog, the torch and its two night-light screens, those
 * screens' brightness steps, and the wallpaper gallery walked forward and back. Presses use
 * performClick, and results are read from the shadows: started intents, torch mode, window
 * brightness, the wallpaper bitmap and shown toasts.
 */
package brilazo.cazareclamoapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraManager;
import android.widget.ImageView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HerramientasTest {

	/**
	 * The application context, used here to reach the camera and wallpaper services.
	 */
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void herramientasAbreCalendarioFondosYConPermisoLaLinterna() {
		// Granting the camera permission first lets the torch button open Linterna directly
		// instead of asking.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		Herramientas h = Robolectric.setupActivity(Herramientas.class);
		int[] botones = {R.id.calendariolunar, R.id.fondos, R.id.linterna};
		Class<?>[] pantallas = {CalendarioLunar.class, Fodopantalla1.class, Linterna.class};
		// Buttons and expected screens are paired by index; each press's intent is taken before
		// the next press.
		for (int i = 0; i < botones.length; i++) {
			h.findViewById(botones[i]).performClick();
			assertEquals(pantallas[i].getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
		}
		// Also checks, with MenuPrincipalTest's helper, that the lunar calendar screen loads its
		// page from that path.
		MenuPrincipalTest.comprobarPagina(CalendarioLunar.class, "herramientas/calendariolunar.php");
	}

	@Test
	public void sinPermisoLoPideYSiSeNiegaLoExplica() {
		// No permission is granted in this test, so the torch button has to ask for the camera.
		Herramientas h = Robolectric.setupActivity(Herramientas.class);
		h.findViewById(R.id.linterna).performClick();
		ShadowActivity.PermissionsRequest pedido = shadowOf(h).getLastRequestedPermission();
		assertArrayEquals(new String[] {Manifest.permission.CAMERA}, pedido.requestedPermissions);
		// The permission request also shows up as a started activity carrying the
		// request-permissions action.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(h).getNextStartedActivity().getAction());

		// A refusal must show an explanation dialog and open nothing.
		h.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf(h).getNextStartedActivity());

		// The same request, answered as granted, opens the torch screen.
		h.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
		assertEquals(Linterna.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void linternaEnciendeApagaYAbreLasLucesDeNoche() {
		CameraManager camara = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
		// A camera with id "0" has to exist for the torch mode to be read back.
		shadowOf(camara).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
		Linterna l = Robolectric.setupActivity(Linterna.class);
		l.findViewById(R.id.encender).performClick();
		assertTrue(shadowOf(camara).getTorchMode("0"));
		l.findViewById(R.id.apagar).performClick();
		assertEquals(false, shadowOf(camara).getTorchMode("0"));
		l.findViewById(R.id.luzroja).performClick();
		assertEquals(Red.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
		l.findViewById(R.id.luzverde).performClick();
		assertEquals(Green.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
	}

	/** From step 0.5, each press moves the brightness one tenth either way, held within 0.1 and 1. */
	@Test
	public void lucesDeNocheSubenYBajanElBrilloEnSusLimites() {
		// Worked steps: from 0.5, six presses of mas give 0.6 to 1.0 and then stay at 1.0; from
		// there, ten presses of menos give 0.9 down to 0.1 and then stay at 0.1. The 1e-6
		// tolerance absorbs float rounding in the tenths.
		float[] subiendo = {0.6f, 0.7f, 0.8f, 0.9f, 1f, 1f};
		float[] bajando = {0.9f, 0.8f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f, 0.2f, 0.1f, 0.1f};
		// Both night-light screens must follow the same steps.
		for (Class<? extends Activity> luz : java.util.List.of(Red.class, Green.class)) {
			Activity a = Robolectric.setupActivity(luz);
			for (float brillo : subiendo) {
				a.findViewById(R.id.mas).performClick();
				assertEquals(luz.getSimpleName(), brillo, a.getWindow().getAttributes().screenBrightness, 1e-6);
			}
			for (float brillo : bajando) {
				a.findViewById(R.id.menos).performClick();
				assertEquals(luz.getSimpleName(), brillo, a.getWindow().getAttributes().screenBrightness, 1e-6);
			}
		}
	}

	/** Forward from 1 to 8 in the written order, each page's picture as wallpaper, then back to 1. */
	@Test
	public void galeriaRecorreSuOrdenYPoneCadaFondo() throws Exception {
		// Next goes from page 1 to 9, on through 23, then to 2 and up to 8, which makes 23 pages
		// in all.
		int[] orden = {1, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 2, 3, 4, 5, 6, 7, 8};
		Set<Integer> colores = new HashSet<>();
		Activity pagina = Robolectric.setupActivity(Fodopantalla1.class);
		for (int i = 0; i < orden.length; i++) {
			pagina.findViewById(R.id.insertarfondo).performClick();
			// Reads back the bitmap that the press set as the system wallpaper.
			Bitmap fondo = shadowOf(WallpaperManager.getInstance(ctx)).getBitmap(WallpaperManager.FLAG_SYSTEM);
			Bitmap imagen = ((BitmapDrawable) ((ImageView) pagina.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
			// The top-left pixel of the picture shown must match the wallpaper's, page by page.
			assertEquals("page " + orden[i], imagen.getPixel(0, 0), fondo.getPixel(0, 0));
			colores.add(fondo.getPixel(0, 0));
			// Toasts add up across pages, so after press i + 1 exactly i + 1 toasts have been
			// shown.
			assertEquals(i + 1, ShadowToast.shownToastCount());
			assertEquals("Salvado como Fondo de Pantalla!", ShadowToast.getTextOfLatestToast());
			// The last page is not followed, since it has nowhere to go next.
			if (i + 1 < orden.length) pagina = pasar(pagina, R.id.paginasiguiente, orden[i + 1]);
		}
		// All 23 top-left pixels must differ, so no page reuses another page's picture.
		assertEquals(orden.length, colores.size());
		// The last page has no next button; the loop below walks back from the second-to-last page
		// to page 1, and page 1 must have no back button.
		assertNull(pagina.findViewById(R.id.paginasiguiente));
		for (int i = orden.length - 2; i >= 0; i--) pagina = pasar(pagina, R.id.paginaatras, orden[i]);
		assertNull(pagina.findViewById(R.id.paginaatras));
	}

	/** Presses the button, checks that it replaces the page with page numero and opens that one. */
	private static Activity pasar(Activity pagina, int boton, int numero) throws Exception {
		pagina.findViewById(boton).performClick();
		// Each move finishes the current page instead of stacking a new page on it.
		assertTrue(pagina.isFinishing());
		Intent siguiente = shadowOf(pagina).getNextStartedActivity();
		// The expected class name is built from the page number, e.g. 9 gives Fodopantalla9.
		String clase = "brilazo.cazareclamoapp.Fodopantalla" + numero;
		assertEquals(pagina.getClass().getSimpleName(), clase, siguiente.getComponent().getClassName());
		// The new page is built with the intent it was sent, so it starts as the app would start
		// it.
		return Robolectric.buildActivity(Class.forName(clase).asSubclass(Activity.class), siguiente).setup().get();
	}
}

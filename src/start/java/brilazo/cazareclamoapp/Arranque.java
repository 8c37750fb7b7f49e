/*
 * Drives the app without a device. It fakes the network, media playback and a torch camera, opens
 * the main menu, then replays each requested press and reports where it leads. A stack of activity
 * controllers plays the part of the back stack: the top is the screen that gets the next press,
 * seguir pushes screens that a press started inside the app and removes the ones that finished,
 * and an empty stack ends the run. After every press the main looper is idled first, so clicks,
 * started activities, toasts and dialogs have settled before seguir reads them. The toast count
 * and the last dialog carry over between presses, so each is printed only once.
 */
package brilazo.cazareclamoapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (not a test): plays the device's part under Robolectric, opens the launcher
 * and presses, one after another, the view id names given in -Dpulsar ("back" is the Back key, a
 * number is a grid position). -Dred=off starts with the network down. Each screen reached is
 * printed, and the last one is saved as target/pantalla.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

	/**
	 * Top of the deque is the screen in front; abrir pushes, seguir removes a screen once its
	 * activity is finishing, and an empty deque means every screen has closed.
	 */
	private final Deque<ActivityController<? extends Activity>> pila = new ArrayDeque<>();
	/**
	 * Last dialog already handled by seguir, so a dialog that stays open across several presses is
	 * printed once.
	 */
	private Dialog dialogoVisto;
	/**
	 * Toasts counted so far across the whole application; a higher count after a press means at
	 * least one new toast appeared.
	 */
	private int toastsVistos;

	@Test
	public void arrancar() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the shadow reports no connection; otherwise the app sees a
		// connected Wi-Fi network.
		shadowOf(cm).setActiveNetworkInfo("off".equals(System.getProperty("red")) ? null
				: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Every data source gets media info, with 1000 as its duration and 0 as its preparation
		// delay, so the sound screens' players can prepare and play under the shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A camera with a torch, the camera and storage permissions granted, and the torch's changes printed.
		CameraManager camara = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
		shadowOf(camara).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		camara.registerTorchCallback(new CameraManager.TorchCallback() {
			@Override
			public void onTorchModeChanged(String id, boolean encendida) {
				System.out.println("torch " + id + ": " + (encendida ? "on" : "off"));
			}
		}, null);

		// setup() takes the launcher through create, start and resume before it is pushed, so it
		// can be printed and pressed straight away.
		abrir(Robolectric.buildActivity(MenuPrincipal.class).setup());
		mostrar(pila.peek().get());
		// Names may be separated by spaces, commas or both, e.g. "legislacion, 3 back" gives three
		// presses; an unset or blank property splits to one empty string, which the next line
		// skips.
		for (String id : System.getProperty("pulsar", "").trim().split("[ ,]+")) {
			if (id.isEmpty()) continue;
			Activity a = pila.peek().get();
			System.out.println("\n>>> " + id);
			if (id.equals("back")) {
				// Both halves of the key press are sent; PaginaWeb reacts to the down event, going
				// back in its WebView history or finishing.
				a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else {
				View v = buscar(a, id);
				// A name that matches nothing is reported and skipped without idling or calling
				// seguir, so the screen stays as it was.
				if (v == null) {
					System.out.println("no view " + id + " on this screen");
					continue;
				}
				v.performClick();
			}
			// Runs the work the press posted, such as starting activities or showing dialogs,
			// before seguir looks at the results.
			shadowOf(Looper.getMainLooper()).idle();
			seguir(a);
			// Ends the run here when the last screen has closed, so no image is saved.
			if (pila.isEmpty()) {
				System.out.println("the app is closed");
				return;
			}
		}
		guardarPng(pila.peek().get());
	}

	/** Starts the screens that a press sent, and drops the screens that it closed. */
	private void seguir(Activity a) throws Exception {
		// Only intents aimed at this package become new screens; any other intent, such as a link
		// opened in a browser, is just printed.
		String paquete = a.getPackageName();
		Intent siguiente;
		// getNextStartedActivity hands out each started intent once, so this loop drains
		// everything the press sent.
		while ((siguiente = shadowOf(a).getNextStartedActivity()) != null) {
			if (siguiente.getComponent() != null && paquete.equals(siguiente.getComponent().getPackageName())) {
				// Pauses whatever is on top before pushing, as a real back stack would; after the
				// first intent of a press that is the screen just opened.
				pila.peek().pause();
				@SuppressWarnings("unchecked")
				Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(siguiente.getComponent().getClassName());
				// The intent is passed to the controller so the new screen sees the extras and
				// data it was started with.
				abrir(Robolectric.buildActivity(clase, siguiente).setup());
			} else {
				System.out.println("intent sent outside the app: " + siguiente.getAction() + " " + siguiente.getData());
			}
		}
		if (a.isFinishing()) {
			// Removed by identity of the activity, wherever it sits in the deque. Example: a page
			// that finishes and opens the next one has the new screen pushed first, then this
			// removal leaves the new screen on top.
			pila.removeIf(c -> c.get() == a);
			// The closing is reported, and the screen below is resumed, only when that screen is
			// not itself finishing.
			if (!pila.isEmpty() && pila.peek().get().isFinishing() == false) {
				System.out.println("(closed " + a.getClass().getSimpleName() + ")");
				if (a != pila.peek().get()) pila.peek().resume();
			}
		}
		// With every screen closed there is nothing left to print; arrancar then reports that the
		// app closed.
		if (pila.isEmpty()) return;
		int toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
		// Only the latest toast's text is printed, even if one press showed several.
		if (toasts > toastsVistos) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		toastsVistos = toasts;
		Dialog d = ShadowDialog.getLatestDialog();
		// A dialog is printed once, when it first appears and is showing; dialogoVisto is updated
		// even for a dialog that is not showing.
		if (d != null && d != dialogoVisto && d.isShowing()) {
			System.out.println("dialog:");
			mostrarVistas(d.getWindow().getDecorView(), "  ");
		}
		dialogoVisto = d;
		mostrar(pila.peek().get());
	}

	private void abrir(ActivityController<? extends Activity> c) {
		pila.push(c);
		// Idling lets the new screen finish the work it posted during setup before it is printed
		// or pressed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void mostrar(Activity a) {
		System.out.println("screen: " + a.getClass().getName());
		float brillo = a.getWindow().getAttributes().screenBrightness;
		// A negative screenBrightness means the window does not override the brightness, so it is
		// printed only when a screen has set one, as the night-light screens do.
		if (brillo >= 0) System.out.println("  (window brightness " + brillo + ")");
		mostrarVistas(a.getWindow().getDecorView(), "  ");
	}

	private void mostrarVistas(View v, String sangria) {
		// A view that is not visible is skipped together with all of its children.
		if (v.getVisibility() != View.VISIBLE) return;
		String linea = "";
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) linea = "\"" + ((TextView) v).getText() + "\"";
		// Only clickable views with an id get a bracketed name, which is the same name that can be
		// given in -Dpulsar.
		if (v.isClickable() && v.getId() != View.NO_ID) linea = "[" + nombre(v) + "] " + linea;
		if (v instanceof AdapterView) linea += " (" + ((AdapterView<?>) v).getCount() + " items, pressed by position)";
		// For a WebView the whole line is replaced by the address it last loaded.
		if (v instanceof WebView) linea = "page: " + shadowOf((WebView) v).getLastLoadedUrl();
		// Views with nothing to show print no line, but their children are still walked at the
		// same indent, so the listing is flat.
		if (!linea.isEmpty()) System.out.println(sangria + linea);
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) mostrarVistas(g.getChildAt(i), sangria);
		}
	}

	private static String nombre(View v) {
		// Resource ids carry a nonzero package byte in their top 8 bits, e.g. 0x7f..., and are
		// printed by name; ids whose top byte is 0 have no resource entry, so their number is
		// printed.
		return (v.getId() >>> 24) == 0 ? String.valueOf(v.getId()) : v.getResources().getResourceEntryName(v.getId());
	}

	private View buscar(Activity a, String id) {
		// getIdentifier returns 0 when the package has no id with that name.
		int rid = a.getResources().getIdentifier(id, "id", a.getPackageName());
		// A number is used as a raw id only when no id has that name, e.g. "3" becomes 3.
		if (rid == 0 && id.matches("\\d+")) rid = Integer.parseInt(id);
		Dialog d = ShadowDialog.getLatestDialog();
		// An open dialog is searched first, so its buttons win over views of the screen behind it.
		if (d != null && d.isShowing() && d.findViewById(rid) != null) return d.findViewById(rid);
		View v = a.findViewById(rid);
		// A number that is not a view id is taken as a position in the first list or grid found.
		// getView builds a detached item view, so clicking it has an effect only if the adapter
		// sets listeners on the item views it builds.
		if (v == null && id.matches("\\d+")) {
			AdapterView<?> lista = buscarLista(a.getWindow().getDecorView());
			if (lista != null && rid < lista.getCount()) v = lista.getAdapter().getView(rid, null, lista);
		}
		return v;
	}

	private static AdapterView<?> buscarLista(View v) {
		// Depth-first search where the first AdapterView found wins, including the root view
		// itself.
		if (v instanceof AdapterView) return (AdapterView<?>) v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				AdapterView<?> lista = buscarLista(((ViewGroup) v).getChildAt(i));
				if (lista != null) return lista;
			}
		}
		return null;
	}

	private static void guardarPng(Activity a) throws Exception {
		View decor = a.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; a zero width or height makes
		// createBitmap throw.
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		// The path is relative to the working directory, so the target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/pantalla.png")) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("\nsaved target/pantalla.png");
	}
}

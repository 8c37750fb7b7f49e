/*
 * Robolectric tests for the species-sound screens. The first test goes from the SoundCaza menu to
 * each InterfazSonidos screen and checks the position extra, the image and the sound. The other
 * tests open a screen directly through abrir. They cover play, stop, Back and destroy, and saving
 * the call as a ringtone, alarm or notification. Saving also has a permission-request path, a path
 * through the write-settings screen, and a path where writing fails. reproductor reads each
 * screen's player by reflection, and id looks up resources by name.
 */
package brilazo.cazareclamoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SonidosTest {

	/**
	 * This application context is shared by abrir, id and comprobarGuardado.
	 */
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Before
	public void sonidosReproducibles() {
		// Every data source is given a 1000 ms duration and no preparation delay, so whatever
		// sound a screen loads can be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Each species opens its screen at its position, which shows the same image and plays its call. */
	@Test
	public void cadaEspecieAbreSuPantallaConSuImagenYSonido() throws Exception {
		// Each row reads "<view name> <screen suffix> <position> <raw sound>". For example,
		// "ciervo Mayor 1 berrea" clicks R.id.ciervo, expects InterfazSonidosMayor with position
		// 1, and expects the raw resource berrea.
		String[] filas = {"jabali Mayor 0 jabali", "ciervo Mayor 1 berrea", "corzo Mayor 2 corzo",
				"cabramontes Mayor 3 cabra", "gamo Mayor 4 gamo", "agachadizacomun Menor1 0 agachacom",
				"anadefriso Menor1 1 anadefriso", "anadereal Menor1 2 anadereal", "anadesilbon Menor1 3 anadesilbon",
				"ansarcomun Menor1 4 ansarcomun", "cercetacomun Menor1 5 cercetacomun", "fochacomun Menor1 6 fochacomun",
				"gaviotapatiamarilla Menor1 7 gaviotapatiamarilla", "gaviotareidora Menor1 8 gaviotareidora",
				"patocolorado Menor1 9 patocolorado", "patocuchara Menor1 10 patocuchara", "porron Menor1 11 porroncomun",
				"avefria Menor2 0 avefria", "becada Menor2 1 becada", "codorniz Menor2 2 codorniz",
				"estornino Menor2 3 estornino", "palomatorcaz Menor2 4 palomatorcaz", "tortolacomun Menor2 5 tortolacomun",
				"zorzalalirrojo Menor2 6 zorzalalirrojo", "zorzalcomun Menor2 7 zorzalcomun",
				"corneja Menor3 0 cornejanegra", "faisan Menor3 1 faisancomun", "grajilla Menor3 2 grajilla",
				"perdiz Menor3 3 perdizroja", "urraca Menor3 4 urraca", "zorzalcharlo Menor3 5 zorzalcharlo",
				"liebre Menor4 0 liebre", "zorro Menor4 1 zorro", "verderon Fringilidas 0 verderoncomun",
				"jilguero Fringilidas 1 jilguero", "pardillo Fringilidas 2 pardillocomun", "pinzon Fringilidas 3 pinzon",
				"canario Fringilidas 4 canario", "verdecillo Fringilidas 5 verdecillo", "lugano Fringilidas 6 lugano",
				"verderonserrano Fringilidas 7 verderonserrano"};
		SoundCaza menu = Robolectric.setupActivity(SoundCaza.class);
		for (String fila : filas) {
			// The split is on single spaces, so no field may contain one.
			String[] f = fila.split(" ");
			ImageView especie = menu.findViewById(id(f[0], "id"));
			especie.performClick();
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(fila, "brilazo.cazareclamoapp.InterfazSonidos" + f[1], intent.getComponent().getClassName());
			assertEquals(fila, Integer.parseInt(f[2]), intent.getIntExtra("position", -1));
			TextView nombre = menu.findViewById(id("text_" + f[0], "id"));
			// The toast must repeat the text of the species label "text_<view name>".
			assertEquals(fila, nombre.getText().toString(), ShadowToast.getTextOfLatestToast());
			@SuppressWarnings("unchecked")
			Activity pantalla = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
					intent.getComponent().getClassName()), intent).setup().get();
			ImageView imagen = pantalla.findViewById(R.id.imagenanimal);
			// Both views are compared by the resource id their drawables were built from.
			assertEquals(fila, shadowOf(especie.getDrawable()).getCreatedFromResId(),
					shadowOf(imagen.getDrawable()).getCreatedFromResId());
			assertEquals(fila, id(f[3], "raw"), shadowOf(reproductor(pantalla)).getSourceResId());
		}
	}

	@Test
	public void playRepiteElSonidoYStopLoPausa() throws Exception {
		// Menor2 at position 4 is palomatorcaz in the table above.
		Activity pantalla = abrir(InterfazSonidosMenor2.class, 4);
		MediaPlayer mp = reproductor(pantalla);
		pantalla.findViewById(R.id.play).performClick();
		assertTrue(mp.isPlaying() && mp.isLooping());
		pantalla.findViewById(R.id.stop).performClick();
		// Stop pauses the player rather than stopping it; Back is the action that reaches STOPPED.
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mp).getState());
	}

	/** Tono, Alarma and Notificación save the species' call and make it the default of their kind. */
	@Test
	public void tonoAlarmaYNotificacionGuardanYEstablecenElSonido() throws Exception {
		// The permission is granted up front so the clicks save straight away instead of asking
		// for it.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Activity pantalla = abrir(InterfazSonidosMayor.class, 1);
		// Each row holds a button, a ringtone type, the expected file name without ".wav", the
		// MediaStore flag column and the toast string. Mayor at position 1 is berrea; the
		// notification case expects "not_berrea".
		Object[][] casos = {{R.id.tono, RingtoneManager.TYPE_RINGTONE, "berrea", MediaStore.Audio.Media.IS_RINGTONE, R.string.salvadoTono},
				{R.id.alarma, RingtoneManager.TYPE_ALARM, "berrea", MediaStore.Audio.Media.IS_ALARM, R.string.salvadoAlarma},
				{R.id.notificacion, RingtoneManager.TYPE_NOTIFICATION, "not_berrea", MediaStore.Audio.Media.IS_NOTIFICATION,
						R.string.salvadoNotificacion}};
		for (Object[] c : casos) {
			pantalla.findViewById((int) c[0]).performClick();
			// Each case is checked right after its click because comprobarGuardado compares
			// against the latest toast.
			comprobarGuardado((int) c[1], (String) c[2], (String) c[3], (int) c[4]);
		}
	}

	@Test
	public void sinPermisoDeEscrituraLoPideYAlConcederloGuarda() throws Exception {
		// Fringilidas at position 1 is jilguero.
		Activity pantalla = abrir(InterfazSonidosFringilidas.class, 1);
		pantalla.findViewById(R.id.alarma).performClick();
		ShadowActivity.PermissionsRequest pedido = shadowOf(pantalla).getLastRequestedPermission();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, pedido.requestedPermissions[0]);
		// Nothing is set as a default before the permission is granted.
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_ALARM));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// The result is sent back with the same request code and permissions, marked granted, and
		// the save must follow.
		pantalla.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
				new int[]{PackageManager.PERMISSION_GRANTED});
		comprobarGuardado(RingtoneManager.TYPE_ALARM, "jilguero", MediaStore.Audio.Media.IS_ALARM, R.string.salvadoAlarma);
	}

	@Test
	public void sinAccesoAAjustesElDialogoLlevaAAjustes() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// The write-settings app op is set to errored for this app, so it may not change system
		// settings and must send the user to the settings screen.
		shadowOf(ctx.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
				ctx.getPackageName(), AppOpsManager.MODE_ERRORED);
		Activity pantalla = abrir(InterfazSonidosMenor1.class, 0);
		pantalla.findViewById(R.id.tono).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Queued main-thread work runs before the started screen is read.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult ajustes = shadowOf(pantalla).getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ajustes.intent.getAction());
		assertEquals("package:" + ctx.getPackageName(), ajustes.intent.getDataString());
		assertEquals(120, ajustes.requestCode);
		// Nothing was set as the ringtone while access was refused.
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE));
	}

	/** When the sound can't be written, nothing becomes a default and no toast says it was saved. */
	@Test
	public void siNoSePuedeGuardarNoEstableceNadaNiAvisa() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		File carpeta = new File(Environment.getExternalStorageDirectory(), Ringtone.CARPETA);
		// A plain file is created where the app's folder should go, so the folder can't be made
		// and the write fails. The assert also requires that the parent was newly created.
		assertTrue(carpeta.getParentFile().mkdirs() && carpeta.createNewFile());
		// Menor4 at position 1 is zorro.
		Activity pantalla = abrir(InterfazSonidosMenor4.class, 1);
		pantalla.findViewById(R.id.notificacion).performClick();
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_NOTIFICATION));
		// No toast was shown at all, not merely no success toast.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void backParaElSonidoYCierra() throws Exception {
		// Menor3 at position 5 is zorzalcharlo.
		Activity pantalla = abrir(InterfazSonidosMenor3.class, 5);
		MediaPlayer mp = reproductor(pantalla);
		pantalla.findViewById(R.id.play).performClick();
		pantalla.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(mp).getState());
		assertTrue(pantalla.isFinishing());
	}

	/** Left while playing, each screen's player is released once the screen is destroyed. */
	@Test
	public void alDestruirseCadaPantallaLiberaSuReproductor() throws Exception {
		for (Class<? extends Activity> clase : java.util.List.of(InterfazSonidosMayor.class, InterfazSonidosMenor1.class,
				InterfazSonidosMenor2.class, InterfazSonidosMenor3.class, InterfazSonidosMenor4.class, InterfazSonidosFringilidas.class)) {
			ActivityController<? extends Activity> pantalla = Robolectric.buildActivity(clase,
					new Intent(ctx, clase).putExtra("position", 0)).setup();
			MediaPlayer mp = reproductor(pantalla.get());
			pantalla.get().findViewById(R.id.play).performClick();
			// The screen goes through pause, stop and destroy in order; END is the state a
			// released ShadowMediaPlayer reports.
			pantalla.pause().stop().destroy();
			assertEquals(clase.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(mp).getState());
		}
	}

	/** The default of this kind is the species' call, saved in the app's folder and marked as that kind. */
	private void comprobarGuardado(int tipo, String sonido, String clase, int aviso) {
		// The third column is the flag for this kind, such as IS_ALARM; it is read back as 1.
		String[] columnas = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, clase};
		// The query uses the URI the system now gives as the default for tipo, so it reads the
		// entry the app registered.
		try (Cursor alta = ctx.getContentResolver().query(RingtoneManager.getActualDefaultRingtoneUri(ctx, tipo),
				columnas, null, null, null)) {
			assertTrue(alta.moveToFirst());
			assertEquals(sonido + ".wav", alta.getString(0));
			File archivo = new File(alta.getString(1));
			// The file must sit directly in the app's folder under external storage.
			assertEquals(new File(Environment.getExternalStorageDirectory(), Ringtone.CARPETA), archivo.getParentFile());
			assertTrue(archivo.length() > 0);
			assertEquals(1, alta.getInt(2));
		}
		assertEquals(ctx.getString(aviso), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The screen is created, started and resumed with the given position extra, as the menu would
	 * start it.
	 */
	private Activity abrir(Class<? extends Activity> clase, int posicion) {
		return Robolectric.buildActivity(clase, new Intent(ctx, clase).putExtra("position", posicion)).setup().get();
	}

	private static MediaPlayer reproductor(Activity pantalla) throws Exception {
		// getDeclaredField looks only at the concrete class, so each screen must declare "mp"
		// itself. Without setAccessible, the field must also be reachable from this package.
		return (MediaPlayer) pantalla.getClass().getDeclaredField("mp").get(pantalla);
	}

	private int id(String nombre, String tipo) {
		// getIdentifier returns 0 when no resource of that name and type exists.
		return ctx.getResources().getIdentifier(nombre, tipo, ctx.getPackageName());
	}
}

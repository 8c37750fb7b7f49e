package brilazo.cazareclamoapp;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the sound screens. Saves a res/raw sound as a file in external storage
 * (Ringtones/cazareclamo) and registers it in the MediaStore as a ringtone, alarm or notification.
 * With tipo 0 it only saves; with RingtoneManager.TYPE_RINGTONE (1), TYPE_ALARM (4) or
 * TYPE_NOTIFICATION (2) it also makes it that type's default sound. Each method answers whether it
 * succeeded.
 */
public class Ringtone extends Activity {

	/** Folder, inside external storage's ringtones folder, where the saved sounds go. */
	static final String CARPETA = Environment.DIRECTORY_RINGTONES + "/cazareclamo/";

	public boolean tonollamada(int sonido, int tipo) {
		return guardar(sonido, tipo, RingtoneManager.TYPE_RINGTONE);
	}

	public boolean tonoalarma(int sonido, int tipo) {
		return guardar(sonido, tipo, RingtoneManager.TYPE_ALARM);
	}

	public boolean tononotificacion(int sonido, int tipo) {
		return guardar(sonido, tipo, RingtoneManager.TYPE_NOTIFICATION);
	}

	/**
	 * Writes the sound to its file and marks it in the MediaStore with its class (tipo's, or the
	 * method's when tipo is 0), reusing its entry if it has one. With a non-zero tipo it becomes the
	 * default. From Android 10 the MediaStore gives the file; before, the file is written and its path
	 * given.
	 */
	private boolean guardar(int sonido, int tipo, int clase) {
		if (tipo != 0) clase = tipo;
		TypedValue valor = new TypedValue();
		getResources().getValue(sonido, valor, true);
		String nombre = new File(valor.string.toString()).getName();
		File archivo = new File(Environment.getExternalStorageDirectory(), CARPETA + nombre);
		boolean porMediaStore = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
		ContentValues datos = new ContentValues();
		datos.put(MediaStore.MediaColumns.TITLE, getResources().getResourceEntryName(sonido));
		datos.put(MediaStore.MediaColumns.MIME_TYPE,
				MimeTypeMap.getSingleton().getMimeTypeFromExtension(nombre.substring(nombre.lastIndexOf('.') + 1)));
		datos.put(clase == RingtoneManager.TYPE_ALARM ? MediaStore.Audio.Media.IS_ALARM
				: clase == RingtoneManager.TYPE_NOTIFICATION ? MediaStore.Audio.Media.IS_NOTIFICATION
				: MediaStore.Audio.Media.IS_RINGTONE, true);
		String donde;
		String[] valores;
		if (porMediaStore) {
			datos.put(MediaStore.MediaColumns.RELATIVE_PATH, CARPETA);
			datos.put(MediaStore.MediaColumns.DISPLAY_NAME, nombre);
			donde = MediaStore.MediaColumns.RELATIVE_PATH + "=? AND " + MediaStore.MediaColumns.DISPLAY_NAME + "=?";
			valores = new String[]{CARPETA, nombre};
		} else {
			datos.put(MediaStore.MediaColumns.DATA, archivo.getAbsolutePath());
			donde = MediaStore.MediaColumns.DATA + "=?";
			valores = new String[]{archivo.getAbsolutePath()};
		}
		ContentResolver resolver = getContentResolver();
		Uri tabla = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		try {
			if (!porMediaStore) {
				archivo.getParentFile().mkdirs();
				copiar(sonido, new FileOutputStream(archivo));
			}
			Uri uri = null;
			try (Cursor previa = resolver.query(tabla, new String[]{BaseColumns._ID}, donde, valores, null)) {
				if (previa != null && previa.moveToFirst()) uri = ContentUris.withAppendedId(tabla, previa.getLong(0));
			}
			if (uri != null) resolver.update(uri, datos, null, null);
			else uri = resolver.insert(tabla, datos);
			if (uri == null) return false;
			if (porMediaStore) copiar(sonido, resolver.openOutputStream(uri, "wt"));
			if (tipo != 0) RingtoneManager.setActualDefaultRingtoneUri(this, tipo, uri);
			return true;
		} catch (IOException | SecurityException | IllegalArgumentException e) {
			return false;
		}
	}

	/** Copies the res/raw sound to the output and closes it. */
	private void copiar(int sonido, OutputStream salida) throws IOException {
		try (InputStream entrada = getResources().openRawResource(sonido); OutputStream s = salida) {
			byte[] bloque = new byte[8192];
			int leidos;
			while ((leidos = entrada.read(bloque)) > 0) s.write(bloque, 0, leidos);
		}
	}
}

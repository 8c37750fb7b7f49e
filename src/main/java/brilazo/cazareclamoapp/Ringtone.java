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
 * Base de las pantallas de sonidos. Guarda un sonido de res/raw como archivo en la memoria externa
 * (Ringtones/cazareclamo) y lo da de alta en la MediaStore como tono de llamada, alarma o
 * notificación. Con tipo 0 solo guarda; con RingtoneManager.TYPE_RINGTONE (1), TYPE_ALARM (4) o
 * TYPE_NOTIFICATION (2) además lo pone como el sonido por defecto de ese tipo. Cada método responde
 * si lo ha conseguido.
 */
public class Ringtone extends Activity {

	/** Carpeta, dentro de la de tonos de la memoria externa, donde quedan los sonidos guardados. */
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
	 * Escribe el sonido en su archivo y lo marca en la MediaStore con su clase (la de tipo, o la del
	 * método cuando tipo es 0), reusando su alta si ya la tiene. Con tipo distinto de 0 lo pone por
	 * defecto. Desde Android 10 la MediaStore da el archivo; antes se escribe y se da su ruta.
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

	/** Copia el sonido de res/raw a la salida y la cierra. */
	private void copiar(int sonido, OutputStream salida) throws IOException {
		try (InputStream entrada = getResources().openRawResource(sonido); OutputStream s = salida) {
			byte[] bloque = new byte[8192];
			int leidos;
			while ((leidos = entrada.read(bloque)) > 0) s.write(bloque, 0, leidos);
		}
	}
}

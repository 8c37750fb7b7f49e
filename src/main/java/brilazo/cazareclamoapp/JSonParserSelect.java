package brilazo.cazareclamoapp;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts only the nick and returns the server reply parsed as one JSON object.
 */
public class JSonParserSelect {

static InputStream is = null;
/**
 * Cleared at the start of each call, so on failure the caller gets null.
 */
static JSONObject jObj = null;
static String json = "";
//Variable con la etiqueta del parámetro que se envía en la llamada
private static final String TAG_NICK = "nick";

public JSONObject getJSONFromUrl(String urlInput, String user) {
    jObj = null;

    // Hacemos una llamada a la URL
    HttpURLConnection conn = null;
    try {

        URL url = new URL(urlInput);

        conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(10000);
        conn.setConnectTimeout(15000);

        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        // Method and output flag must be set before connecting; later changes throw
        // IllegalStateException.
        conn.connect();

        //Parametros de la llamada

        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter(TAG_NICK, user.replace("'", "`"));

        // The nick "O'Neil" is sent as nick=O%60Neil after the apostrophe becomes a backtick; a
        // null user throws an uncaught NullPointerException.
        String parametros = builder.build().getEncodedQuery();

        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
        writer.write(parametros);
        writer.flush();

        InputStream in = conn.getInputStream();
        BufferedReader is = new BufferedReader(new InputStreamReader(in));
        StringBuffer sb = new StringBuffer();

        String linea;

        // Leemos datos línea a línea

        while ((linea = is.readLine()) != null) {

            sb.append(linea);
        }

        json = sb.toString();

        // Fails with JSONException if the body is empty or is a JSON array.
        jObj = new JSONObject(json);

        is.close();
        in.close();
        writer.close();
        os.close();

    } catch (IOException e) {

        e.printStackTrace();

    } catch (JSONException e1) {

        e1.printStackTrace();
    } finally {
        if (conn != null) conn.disconnect();
    }

    //Retornamos respuesta

    return jObj;

}
}

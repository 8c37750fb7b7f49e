/*
 * Posts four form fields (nick, correo, rutaimagen, onesignalID) to the URL given by the caller
 * and parses the reply body as one JSON object. getJSONFromUrl connects, writes the encoded
 * fields, reads the reply line by line and returns the parsed object. Any caught I/O or JSON error
 * is printed and the call returns null.
 */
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

public class JSonParserInsert {

    static InputStream is = null;
    /**
     * Static, but cleared at the start of each call, so a failed call returns null.
     */
    static JSONObject jObj = null;
    static String json = "";
//Etiquetas a enviar en el cuerpo de la llamada

private static final String TAG_NICK = "nick";
private static final String TAG_CORREO = "correo";
private static final String TAG_RIMAGEN = "rutaimagen";
private static final String TAG_ONESIGNAILID = "onesignalID";

public JSONObject getJSONFromUrl(String urlInput, String user, String correo, String rimagen, String onesignalID) {
    jObj = null;

    // Hacemos una llamada a la URL
    HttpURLConnection conn = null;
    try {

        URL url = new URL(urlInput);

        conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(10000);
        conn.setConnectTimeout(15000);
        // The request method and the output flag must be set before connect(); a connected
        // HttpURLConnection rejects these changes.
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.connect();
//Parametros de la llamada

        Uri.Builder builder = new Uri.Builder()
        .appendQueryParameter(TAG_NICK, user.replace("'", "`"))
        .appendQueryParameter(TAG_CORREO, correo)
        .appendQueryParameter(TAG_RIMAGEN, rimagen)
        .appendQueryParameter(TAG_ONESIGNAILID, onesignalID);

        // Apostrophes in the nick become backticks before encoding, so O'Neil is sent as O`Neil;
        // user must not be null, or replace throws before any request is sent.
        String parametros= builder.build().getEncodedQuery();

        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter( new OutputStreamWriter(os));
        writer.write(parametros);
        writer.flush();

        InputStream in = conn.getInputStream();
        BufferedReader is = new BufferedReader(new InputStreamReader(in));
        StringBuffer sb = new StringBuffer();

        String linea;

        // readLine strips line breaks, so a reply split over three lines as {, "ok":1 and } is
        // parsed as {"ok":1}.
        while  ((linea = is.readLine()) != null){

            sb.append(linea);
        }

        json = sb.toString();

        jObj = new JSONObject(json);

        is.close();
        in.close();
        writer.close();
        os.close();

    } catch (IOException e) {

            e.printStackTrace();

    } catch (JSONException e1){

            e1.printStackTrace();
    } finally {
        if (conn != null) conn.disconnect();
    }


  //Retornamos respuesta

        return jObj;
    }

}

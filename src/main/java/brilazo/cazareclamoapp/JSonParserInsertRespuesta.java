/*
 * Sends a form-encoded POST carrying nick, fecha, opinion and idanuncio to a caller-supplied URL
 * and returns the reply parsed as a JSON object. The fields are sent exactly as passed, with no
 * character replacement. The parsed result and the raw text are also stored in static fields, so
 * every instance sees the last call's values. Connection, timeout, HTTP error and parse failures
 * are printed and produce null.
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

public class JSonParserInsertRespuesta {

static InputStream is = null;
/**
 * Shared by all instances and cleared at the start of each call, so after an error null is
 * returned.
 */
static JSONObject jObj = null;
static String json = "";
//Etiquetas a enviar en el cuerpo de la llamada

        private static final String TAG_NICK = "nick";
private static final String TAG_FECHA = "fecha";
private static final String TAG_OPINION = "opinion";
private static final String TAG_IDANUNCIO = "idanuncio";

    public JSONObject getJSONFromUrl(String urlInput, String nick, String fecha, String opinion, String idanuncio) {
        jObj = null;

// Hacemos una llamada a la URL
        HttpURLConnection conn = null;
        try {

        URL url = new URL(urlInput);

        conn = (HttpURLConnection) url.openConnection();
        // Reading may wait 10 seconds and connecting 15 seconds; going past either throws an
        // IOException that is caught below, so the method returns null.
        conn.setReadTimeout(10000);
        conn.setConnectTimeout(15000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.connect();
         //Parametros de la llamada

        Uri.Builder builder = new Uri.Builder()
        .appendQueryParameter(TAG_NICK, nick)
        .appendQueryParameter(TAG_FECHA, fecha)
        .appendQueryParameter(TAG_OPINION, opinion)
        .appendQueryParameter(TAG_IDANUNCIO, idanuncio);

        String parametros= builder.build().getEncodedQuery();

        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter( new OutputStreamWriter(os));
        writer.write(parametros);
        // Flushing pushes the buffered fields onto the connection before getInputStream sends the
        // request and waits for the reply.
        writer.flush();

        InputStream in = conn.getInputStream();
        BufferedReader is = new BufferedReader(new InputStreamReader(in));
        StringBuffer sb = new StringBuffer();

        String linea;

        while  ((linea = is.readLine()) != null){

        sb.append(linea);
        }

        json = sb.toString();

        // An empty or non-object body throws JSONException here, leaving jObj null.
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
            // Reached on every path, so the connection is released even after an exception.
            if (conn != null) conn.disconnect();
        }

//Retornamos respuesta
        return jObj;
        }
        }

/*
 * Posts a comment as three form fields to the URL the caller provides and turns the reply into a
 * JSON object. The comment text goes out under the key comentario, although the constant holding
 * that key is named TAG_OPINION. The last reply is kept in static fields, and any caught failure
 * returns null.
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

public class JSonParserInsertarComentario {

static InputStream is = null;
/**
 * Static, but cleared at the start of each call: a failed request or parse returns null.
 */
static JSONObject jObj = null;
static String json = "";
// Etiquetas a enviar en el cuerpo de la llamada

    private static final String TAG_NICK = "nick";
    private static final String TAG_FECHA = "fecha";
    private static final String TAG_OPINION = "comentario";


    public JSONObject getJSONFromUrl(String urlInput, String nick, String fecha, String comentario) {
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
        // From here on the request method and doOutput are fixed; setting them after connect()
        // would throw.
        conn.connect();

            //Parametros de la llamada

                    Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter(TAG_NICK, nick)
                   .appendQueryParameter(TAG_FECHA, fecha)
                   .appendQueryParameter(TAG_OPINION, comentario);

                    // Produces nick=...&fecha=...&comentario=... in builder order with reserved
                    // characters percent-encoded; for example, a fecha of 1/2 is sent as 1%2F2.
                    String parametros= builder.build().getEncodedQuery();

                    OutputStream os = conn.getOutputStream();
                    BufferedWriter writer = new BufferedWriter( new OutputStreamWriter(os));
                    writer.write(parametros);
                    writer.flush();

                    InputStream in = conn.getInputStream();
                    BufferedReader is = new BufferedReader(new InputStreamReader(in));
                    StringBuffer sb = new StringBuffer();

                    String linea;

                    while  ((linea = is.readLine()) != null){

                    // Lines are joined without separators, so line breaks inside JSON string
                    // values are lost.
                    sb.append(linea);
                    }

                    json = sb.toString();

                    jObj = new JSONObject(json);

                    is.close();
                    in.close();
                    writer.close();
                    os.close();

                    } catch (IOException e) {

                            // A malformed URL, a timeout and a non-2xx response all land here as
                            // an IOException.
                            e.printStackTrace();

                    } catch (JSONException e1){

                            e1.printStackTrace();
                    } finally {
                        // Runs after success or failure and releases the connection.
                        if (conn != null) conn.disconnect();
                    }

            //Retornamos respuesta
        return jObj;
        }
    }

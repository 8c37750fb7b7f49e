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
 * Posts an e-mail and an image path as a form body and parses the reply as one JSON object.
 * Blocking network I/O must run off the main thread, since Android rejects network calls made
 * there.
 */
public class JSonParserFoto {
   
	 static InputStream is = null;
	    /**
	     * Static, so it is shared by all instances. Each call clears it first, so a call that
	     * fails before the parse returns null.
	     */
	    static JSONObject jObj = null;
	    static String json = "";
	
	    private static final String TAG_CORREO = "correo";
	    private static final String TAG_RIMAGEN = "rutaimagen";
	     
	public JSONObject getJSONFromUrl(String urlInput, String correo,String rimagen){
		jObj = null;
			        
		URL url;
		
		     HttpURLConnection httpcon = null;
		     try {
		        // Abrir conexión con el servidor (Método POST)
		        url = new URL(urlInput);

		        httpcon = (HttpURLConnection)url.openConnection();
		        // Up to 15 s to connect and 10 s between reads before an IOException.
		        httpcon.setReadTimeout(10000 /* milliseconds */);
		        httpcon.setConnectTimeout(15000 /* milliseconds */);
		        httpcon.setRequestMethod("POST");
		        httpcon.setDoOutput(true);
		        httpcon.connect();
		         
		        /* Definir parámetros (POST)*/
		        Uri.Builder builder = new Uri.Builder()
		                .appendQueryParameter(TAG_CORREO, correo)//parametro 1
		                .appendQueryParameter(TAG_RIMAGEN, rimagen);//parametro 2
		             
		             
		        // The result is URL-encoded pairs joined by "&". For example, correo "a@b" and
		        // rimagen "img/1.jpg" give "correo=a%40b&rutaimagen=img%2F1.jpg".
		        String parametros = builder.build().getEncodedQuery();
		 
		        /* Definir Salida de Objeto en flujo de bits, hacia el servicio web*/
		        OutputStream os = httpcon.getOutputStream();

		        BufferedWriter ResultadoSalida = new BufferedWriter(new OutputStreamWriter(os));
		        ResultadoSalida.write(parametros);//Escribir resultados
		        // Flushed so the body is fully sent before getInputStream waits for the reply.
		        ResultadoSalida.flush();
		 
		        //Recuperar respuesta del servidor
		        InputStream is = httpcon.getInputStream();//obtener entrada de resultados Json
		         
		        BufferedReader in = new BufferedReader(new InputStreamReader(is));
		         
		        StringBuffer sb = new StringBuffer();
		        String linea = "";
		 
		        //Generar respuesta
		        while ((linea = in.readLine()) != null) {
		            // readLine drops line breaks. Joining the lines still gives valid JSON,
		            // because JSON strings cannot hold raw newlines.
		            sb.append(linea);
		        }
		         
		        json=sb.toString();
		        jObj = new JSONObject(json);//Obtener Objeto Json
		 
		        //Cierre de conexion
		        in.close();
		        is.close();
		        ResultadoSalida.close();
		        os.close();
		 
		    } catch (IOException e1) {
		        e1.printStackTrace();
		    } catch (JSONException e) {
		        e.printStackTrace();
		    } finally {
		        if (httpcon != null) httpcon.disconnect();
		    }
		  
		     // Null after a failure, so callers must handle it.
		     return jObj;
		    }
		}

/*
 * Runs the forum calls as a chain in which later requests use earlier answers. A user is inserted
 * and looked up, a comment is posted and its answer parsed into a list, and a reply is posted to
 * the last comment in that list through its idanuncio. After the photo change the user is looked
 * up again and one more comment is posted, so the printed answers before and after the change can
 * be compared.
 */
package brilazo.cazareclamoapp;

import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example (not a test): calls each of the seven forum classes against a running forum server
 * (the stand-in stubs/foro/ServidorForo.java) at 127.0.0.1, port -Dpuerto (8089), and prints what
 * came back.
 */
@RunWith(RobolectricTestRunner.class)
public class EjemploForo {

	@Test
	public void ejemplo() {
		String dir = "http://127.0.0.1:" + System.getProperty("puerto", "8089");
		mostrar("JSonParserInsert", new JSonParserInsert().getJSONFromUrl(dir + "/usuarios/insertar",
				"O'Neil", "oneil@example.org", "fotos/oneil.jpg", "os-17"));
		mostrar("JSonParserSelect", new JSonParserSelect().getJSONFromUrl(dir + "/usuarios/buscar", "O'Neil"));
		JSONObject comentarios = new JSonParserInsertarComentario().getJSONFromUrl(dir + "/comentarios/insertar",
				"O'Neil", "12/10/2024", "Perdiz roja en el páramo");
		mostrar("JSonParserInsertarComentario", comentarios);
		List<HashMap<String, Object>> lista = new JSONParserComentar().parse(comentarios);
		mostrar("JSONParserComentar", lista);
		JSONObject respuestas = new JSonParserInsertRespuesta().getJSONFromUrl(dir + "/respuestas/insertar",
				"d'Or", "13/10/2024", "Yo vi dos bandos", (String) lista.get(lista.size() - 1).get("idanuncio"));
		mostrar("JSonParserInsertRespuesta", respuestas);
		mostrar("JSONParserRespuestas", new JSONParserRespuestas().parse(respuestas));
		mostrar("JSonParserFoto", new JSonParserFoto().getJSONFromUrl(dir + "/usuarios/foto", "oneil@example.org", "fotos/oneil2.jpg"));
		mostrar("JSonParserSelect", new JSonParserSelect().getJSONFromUrl(dir + "/usuarios/buscar", "O'Neil"));
		mostrar("JSONParserComentar", new JSONParserComentar().parse(new JSonParserInsertarComentario()
				.getJSONFromUrl(dir + "/comentarios/insertar", "O'Neil", "14/10/2024", "Y hoy una liebre")));
	}

	private static void mostrar(String clase, Object respuesta) {
		System.out.println(clase + ": " + respuesta);
	}
}

/*
 * Each test starts its own forum server on a free loopback port and stops it afterwards, then
 * drives the client classes against it. The tests check that a user survives an insert and a
 * lookup, that comments and replies come back as parsed lists carrying the user's current photo,
 * that every call returns null when nothing listens, and that an answer without a list parses to
 * an empty list.
 */
package brilazo.cazareclamoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import foro.ServidorForo;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forum calls through the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class ForoTest {

	private HttpServer servidor;
	private String dir;

	@Before
	public void arrancar() throws Exception {
		// Port 0 lets the system choose a free port; the real one is read back from the server's
		// address on the next line.
		servidor = ServidorForo.arrancar(0);
		dir = "http://127.0.0.1:" + servidor.getAddress().getPort();
	}

	@After
	public void parar() {
		// A delay of 0 closes the server without waiting for open exchanges to finish.
		servidor.stop(0);
	}

	private void insertarUsuario(String nick, String correo, String imagen, String id) {
		new JSonParserInsert().getJSONFromUrl(dir + "/usuarios/insertar", nick, correo, imagen, id);
	}

	private JSONObject buscar(String nick) throws Exception {
		// Takes the "usuario" object from the answer; getJSONObject throws a JSONException when
		// the answer has no such object.
		return new JSonParserSelect().getJSONFromUrl(dir + "/usuarios/buscar", nick).getJSONObject("usuario");
	}

	@Test
	public void usuarioInsertadoSeEncuentraPorNick() throws Exception {
		insertarUsuario("O'Neil", "oneil@example.org", "fotos/oneil.jpg", "os-1");
		JSONObject u = buscar("O'Neil");
		// The nick is expected back with its apostrophe turned into a backquote, while the other
		// fields come back as they were sent.
		assertEquals("O`Neil", u.getString("nick"));
		assertEquals("oneil@example.org", u.getString("correo"));
		assertEquals("fotos/oneil.jpg", u.getString("rutaimagen"));
		assertEquals("os-1", u.getString("onesignalID"));
	}

	@Test
	public void comentarioYRespuestaVuelvenPorLasListas() {
		insertarUsuario("perdiz", "p@example.org", "fotos/p.jpg", "os-2");
		List<HashMap<String, Object>> comentarios = new JSONParserComentar().parse(new JSonParserInsertarComentario()
				.getJSONFromUrl(dir + "/comentarios/insertar", "perdiz", "12/10/2024", "Bando en el páramo"));
		HashMap<String, Object> c = comentarios.get(0);
		assertEquals(1, comentarios.size());
		// All fields are joined with "|" so one assertion shows every field on failure; urlimagen
		// is expected to hold the id of the blank drawable.
		assertEquals("perdiz|fotos/p.jpg|Bando en el páramo|12/10/2024|os-2|" + R.drawable.blank, c.get("nick") + "|"
				+ c.get("imagen_path") + "|" + c.get("opinion") + "|" + c.get("fecha") + "|" + c.get("onesignalID") + "|" + c.get("urlimagen"));
		List<HashMap<String, Object>> respuestas = new JSONParserRespuestas().parse(new JSonParserInsertRespuesta()
				.getJSONFromUrl(dir + "/respuestas/insertar", "perdiz", "13/10/2024", "Eran dos", (String) c.get("idanuncio")));
		HashMap<String, Object> r = respuestas.get(0);
		assertEquals(1, respuestas.size());
		assertEquals("perdiz|fotos/p.jpg|Eran dos|" + R.drawable.blank,
				r.get("nick") + "|" + r.get("imagen_path") + "|" + r.get("opinion") + "|" + r.get("urlimagen"));
	}

	@Test
	public void fotoCambiadaSaleEnLasRespuestasSiguientes() throws Exception {
		insertarUsuario("corzo", "c@example.org", "fotos/1.jpg", "os-3");
		new JSonParserInsertarComentario().getJSONFromUrl(dir + "/comentarios/insertar", "corzo", "1/9/2024", "Primero");
		new JSonParserFoto().getJSONFromUrl(dir + "/usuarios/foto", "c@example.org", "fotos/2.jpg");
		// The photo is changed by email, and the lookup by nick must already show the new path.
		assertEquals("fotos/2.jpg", buscar("corzo").getString("rutaimagen"));
		List<HashMap<String, Object>> comentarios = new JSONParserComentar().parse(new JSonParserInsertarComentario()
				.getJSONFromUrl(dir + "/comentarios/insertar", "corzo", "2/9/2024", "Segundo"));
		// Both entries show the new photo, including the comment posted before the change, so the
		// list carries the user's current photo and not the one from the time of posting.
		assertEquals("fotos/2.jpg", comentarios.get(0).get("imagen_path"));
		assertEquals("fotos/2.jpg", comentarios.get(1).get("imagen_path"));
	}

	/** After a good answer, each call that fails returns null, not that earlier answer. */
	@Test
	public void sinServidorNoLanzaYDevuelveNullAunqueAntesRespondiera() throws Exception {
		int libre;
		// Binding port 0 and closing it at once leaves a port number on which nothing listens.
		try (ServerSocket s = new ServerSocket(0)) {
			libre = s.getLocalPort();
		}
		String muerta = "http://127.0.0.1:" + libre;
		List<Function<String, JSONObject>> llamadas = List.of(
				d -> new JSonParserInsert().getJSONFromUrl(d + "/usuarios/insertar", "liebre", "l@example.org", "fotos/l.jpg", "os-4"),
				d -> new JSonParserSelect().getJSONFromUrl(d + "/usuarios/buscar", "liebre"),
				d -> new JSonParserFoto().getJSONFromUrl(d + "/usuarios/foto", "l@example.org", "fotos/m.jpg"),
				d -> new JSonParserInsertarComentario().getJSONFromUrl(d + "/comentarios/insertar", "liebre", "3/11/2024", "Tres"),
				d -> new JSonParserInsertRespuesta().getJSONFromUrl(d + "/respuestas/insertar", "liebre", "4/11/2024", "Dos", "1"));
		// Each call alternates a live and a dead address, so a null can only come from the failed
		// call itself and not from an answer kept over from the earlier call.
		for (int i = 0; i < llamadas.size(); i++) {
			assertNotNull("call " + i, llamadas.get(i).apply(dir));
			assertNull("call " + i, llamadas.get(i).apply(muerta));
		}
	}

	/** A reply with no comment or reply list gives an empty list. */
	@Test
	public void respuestaSinListaDaUnaListaVacia() {
		// Looking up an unknown nick gives an answer with no comment or reply list in it.
		JSONObject sinLista = new JSonParserSelect().getJSONFromUrl(dir + "/usuarios/buscar", "nadie");
		assertTrue(new JSONParserComentar().parse(sinLista).isEmpty());
		assertTrue(new JSONParserRespuestas().parse(sinLista).isEmpty());
	}
}

package foro;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's forum server, which can't be had: own code written from the seven forum
 * classes (JSonParser*, JSONParser*) alone. Plain JDK, in memory, on loopback. Every path takes the
 * form-encoded POST body those classes send and answers one JSON object built from what is stored
 * (text outside ASCII goes out escaped).
 *
 * <pre>
 * /usuarios/insertar    nick, correo, rutaimagen, onesignalID (JSonParserInsert)
 *                       stores the user (same nick: replaced) -> {"usuarios":count,"usuario":{...}}
 * /usuarios/buscar      nick (JSonParserSelect) -> {"encontrado":1,"usuario":{...}} or {"encontrado":0}
 * /usuarios/foto        correo, rutaimagen (JSonParserFoto)
 *                       sets the path of every user with that mail -> {"cambiados":n,"usuarios":[...]}
 * /comentarios/insertar nick, fecha, comentario (JSonParserInsertarComentario)
 *                       gives it the next id -> {"id":"k","comentarios":[every comment]}, read by
 *                       JSONParserComentar: nick, rutaimagen, comentario, fecha, id, onesignalID
 * /respuestas/insertar  nick, fecha, opinion, idanuncio (JSonParserInsertRespuesta)
 *                       -> {"id":"r","idanuncio":"k","respuestas":[the replies to k]}, read by
 *                       JSONParserRespuestas: nick, rutaimagen, opinion (and fecha)
 * </pre>
 *
 * A comment or reply carries its author's current rutaimagen and onesignalID ("" if the nick has no
 * user). Users are kept and found by nick as sent (Select and Insert send an apostrophe as a backtick);
 * the comment and reply calls send it as it is, so their nick is matched to a user with ' taken as `.
 *
 * Start: java -Dpuerto=8089 stubs/foro/ServidorForo.java (or the port as first argument).
 */
public class ServidorForo {

	private final Map<String, Map<String, String>> usuarios = new LinkedHashMap<>();
	private final List<Map<String, String>> comentarios = new ArrayList<>();
	private final List<Map<String, String>> respuestas = new ArrayList<>();
	private boolean registro;

	/** Starts a stand-in on 127.0.0.1 at that port (0: a free one); stop it with stop(0). */
	public static HttpServer arrancar(int puerto) throws IOException {
		return arrancar(puerto, false);
	}

	private static HttpServer arrancar(int puerto, boolean registro) throws IOException {
		ServidorForo foro = new ServidorForo();
		foro.registro = registro;
		HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
		servidor.createContext("/", foro::atender);
		servidor.start();
		return servidor;
	}

	public static void main(String[] args) throws IOException {
		int puerto = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("puerto", "8089"));
		HttpServer servidor = arrancar(puerto, true);
		System.out.println("ServidorForo on http://127.0.0.1:" + servidor.getAddress().getPort());
	}

	private void atender(HttpExchange x) throws IOException {
		String cuerpo = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> p = formulario(cuerpo);
		String ruta = x.getRequestURI().getPath();
		String r;
		int estado = 200;
		switch (ruta) {
		case "/usuarios/insertar": {
			Map<String, String> u = campos(p, "nick", "correo", "rutaimagen", "onesignalID");
			usuarios.put(u.get("nick"), u);
			r = "{\"usuarios\":" + usuarios.size() + ",\"usuario\":" + objeto(u) + "}";
			break;
		}
		case "/usuarios/buscar": {
			Map<String, String> u = usuarios.get(p.get("nick"));
			r = u == null ? "{\"encontrado\":0}" : "{\"encontrado\":1,\"usuario\":" + objeto(u) + "}";
			break;
		}
		case "/usuarios/foto": {
			List<String> cambiados = new ArrayList<>();
			for (Map<String, String> u : usuarios.values()) {
				if (u.get("correo").equals(p.get("correo"))) {
					u.put("rutaimagen", p.getOrDefault("rutaimagen", ""));
					cambiados.add(objeto(u));
				}
			}
			r = "{\"cambiados\":" + cambiados.size() + ",\"usuarios\":" + cambiados + "}";
			break;
		}
		case "/comentarios/insertar": {
			Map<String, String> c = campos(p, "nick", "fecha", "comentario");
			c.put("id", String.valueOf(comentarios.size() + 1));
			comentarios.add(c);
			List<String> lista = new ArrayList<>();
			for (Map<String, String> k : comentarios) {
				Map<String, String> autor = autor(k);
				lista.add(objeto(campos(k, "nick"), campos(autor, "rutaimagen"), campos(k, "comentario", "fecha", "id"),
						campos(autor, "onesignalID")));
			}
			r = "{\"id\":" + texto(c.get("id")) + ",\"comentarios\":" + lista + "}";
			break;
		}
		case "/respuestas/insertar": {
			Map<String, String> c = campos(p, "nick", "fecha", "opinion", "idanuncio");
			c.put("id", String.valueOf(respuestas.size() + 1));
			respuestas.add(c);
			List<String> lista = new ArrayList<>();
			for (Map<String, String> k : respuestas) {
				if (k.get("idanuncio").equals(c.get("idanuncio"))) {
					lista.add(objeto(campos(k, "nick"), campos(autor(k), "rutaimagen"), campos(k, "opinion", "fecha")));
				}
			}
			r = "{\"id\":" + texto(c.get("id")) + ",\"idanuncio\":" + texto(c.get("idanuncio")) + ",\"respuestas\":" + lista + "}";
			break;
		}
		default:
			estado = 404;
			r = "{\"error\":" + texto("no path " + ruta) + "}";
		}
		if (registro) {
			System.out.println(x.getRequestMethod() + " " + ruta + " " + cuerpo + "\n  -> " + r);
		}
		byte[] b = r.getBytes(StandardCharsets.US_ASCII);
		x.getResponseHeaders().set("Content-Type", "application/json");
		x.sendResponseHeaders(estado, b.length);
		try (OutputStream os = x.getResponseBody()) {
			os.write(b);
		}
	}

	private Map<String, String> autor(Map<String, String> escrito) {
		return usuarios.getOrDefault(clave(escrito.get("nick")), Map.of());
	}

	private static String clave(String nick) {
		return nick.replace('\'', '`');
	}

	private static Map<String, String> formulario(String cuerpo) {
		Map<String, String> p = new HashMap<>();
		for (String par : cuerpo.split("&")) {
			int i = par.indexOf('=');
			if (i > 0) {
				p.put(URLDecoder.decode(par.substring(0, i), StandardCharsets.UTF_8),
						URLDecoder.decode(par.substring(i + 1), StandardCharsets.UTF_8));
			}
		}
		return p;
	}

	/** The named fields of m, in that order ("" for a missing one). */
	private static Map<String, String> campos(Map<String, String> m, String... nombres) {
		Map<String, String> c = new LinkedHashMap<>();
		for (String n : nombres) {
			c.put(n, m.getOrDefault(n, ""));
		}
		return c;
	}

	@SafeVarargs
	private static String objeto(Map<String, String>... partes) {
		StringBuilder sb = new StringBuilder("{");
		for (Map<String, String> m : partes) {
			for (Map.Entry<String, String> e : m.entrySet()) {
				sb.append(sb.length() > 1 ? "," : "").append(texto(e.getKey())).append(':').append(texto(e.getValue()));
			}
		}
		return sb.append('}').toString();
	}

	private static String texto(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char ch : s.toCharArray()) {
			if (ch == '"' || ch == '\\') {
				sb.append('\\').append(ch);
			} else if (ch < 0x20 || ch > 0x7e) {
				sb.append(String.format("\\u%04x", (int) ch));
			} else {
				sb.append(ch);
			}
		}
		return sb.append('"').toString();
	}
}

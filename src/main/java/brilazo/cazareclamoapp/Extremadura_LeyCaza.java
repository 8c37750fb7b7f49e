/*
 * Only passes PaginaWeb the fixed address of the hunting law page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Extremadura's legislation: hunting law. */
public class Extremadura_LeyCaza extends PaginaWeb {
	public Extremadura_LeyCaza() {
		super("http://app.example/cazareclamo/legislacionautonomica/extremadura/LeyCazaExtremadura.php");
	}
}

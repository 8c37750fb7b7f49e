/*
 * Only passes PaginaWeb the fixed address of the hunting law page.
 */
package brilazo.cazareclamoapp;

/** Aragón's legislation: hunting law. */
public class Aragon_LeyCaza extends PaginaWeb {
	public Aragon_LeyCaza() {
		super("http://app.example/cazareclamo/legislacionautonomica/aragon/LeyCazaAragon.php");
	}
}

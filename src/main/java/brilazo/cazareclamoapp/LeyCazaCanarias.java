/*
 * Only passes PaginaWeb the fixed address of the hunting law page.
 */
package brilazo.cazareclamoapp;

/** Canarias's legislation: hunting law. */
public class LeyCazaCanarias extends PaginaWeb {
	public LeyCazaCanarias() {
		super("http://app.example/cazareclamo/legislacionautonomica/canarias/LeyCazaCanarias.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of the hunting law page.
 */
package brilazo.cazareclamoapp;

/** Navarra's legislation: hunting law. */
public class LeyCazaNavarra extends PaginaWeb {
	public LeyCazaNavarra() {
		super("http://app.example/cazareclamo/legislacionautonomica/navarra/LeyCazaNavarra.php");
	}
}

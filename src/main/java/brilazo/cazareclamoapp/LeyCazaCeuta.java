/*
 * Only passes PaginaWeb the fixed address of the hunting law page.
 */
package brilazo.cazareclamoapp;

/** Ceuta's legislation: hunting law. */
public class LeyCazaCeuta extends PaginaWeb {
	public LeyCazaCeuta() {
		super("http://app.example/cazareclamo/legislacionautonomica/ceuta/LeyCazaCeuta.php");
	}
}

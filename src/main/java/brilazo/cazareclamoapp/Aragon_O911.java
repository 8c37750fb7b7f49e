/*
 * Only passes PaginaWeb the fixed address of this order's page.
 */
package brilazo.cazareclamoapp;

/** Aragón's legislation: order 9/11. */
public class Aragon_O911 extends PaginaWeb {
	public Aragon_O911() {
		super("http://app.example/cazareclamo/legislacionautonomica/aragon/O9_11.php");
	}
}

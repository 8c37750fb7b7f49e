/*
 * Only passes PaginaWeb the fixed address of this order's page.
 */
package brilazo.cazareclamoapp;

/** Aragón's legislation: order 26/09. */
public class Aragon_O2609 extends PaginaWeb {
	public Aragon_O2609() {
		super("http://app.example/cazareclamo/legislacionautonomica/aragon/O26_09.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this order's page.
 */
package brilazo.cazareclamoapp;

/** Aragón's legislation: order 7/11. */
public class Aragon_O711 extends PaginaWeb {
	public Aragon_O711() {
		super("http://app.example/cazareclamo/legislacionautonomica/aragon/O7_11.php");
	}
}

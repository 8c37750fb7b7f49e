/*
 * Only passes PaginaWeb the fixed address of this decree's page.
 */
package brilazo.cazareclamoapp;

/** Aragón's legislation: decree 326/11. */
public class Aragon_D32611 extends PaginaWeb {
	public Aragon_D32611() {
		super("http://app.example/cazareclamo/legislacionautonomica/aragon/D326_11.php");
	}
}

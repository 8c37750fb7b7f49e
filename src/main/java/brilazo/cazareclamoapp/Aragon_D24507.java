/*
 * Only passes PaginaWeb the fixed address of this decree's page.
 */
package brilazo.cazareclamoapp;

/** Aragón's legislation: decree 245/07. */
public class Aragon_D24507 extends PaginaWeb {
	public Aragon_D24507() {
		super("http://app.example/cazareclamo/legislacionautonomica/aragon/D245_07.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this decree's page.
 */
package brilazo.cazareclamoapp;

/** Aragón's legislation: decree 14/07. */
public class Aragon_D1407 extends PaginaWeb {
	public Aragon_D1407() {
		super("http://app.example/cazareclamo/legislacionautonomica/aragon/D14_07.php");
	}
}

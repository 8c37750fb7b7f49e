/*
 * Only passes PaginaWeb the fixed address of this decree's page.
 */
package brilazo.cazareclamoapp;

/** Murcia's legislation: decree 299/10. */
public class Murcia_D29910 extends PaginaWeb {
	public Murcia_D29910() {
		super("http://app.example/cazareclamo/legislacionautonomica/murcia/D299_10.php");
	}
}

package brilazo.cazareclamoapp;

/** Madrid's legislation: order 5103/09. */
public class Madrid_O510309 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this order's page.
	 */
	public Madrid_O510309() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/O5103_09.php");
	}
}

package brilazo.cazareclamoapp;

/** Madrid's legislation: order 2658/98. */
public class Madrid_O265898 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this order's page.
	 */
	public Madrid_O265898() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/O2658_98.php");
	}
}

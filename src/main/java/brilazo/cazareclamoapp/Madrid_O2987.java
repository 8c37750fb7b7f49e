package brilazo.cazareclamoapp;

/** Madrid's legislation: order 29/87. */
public class Madrid_O2987 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this order's page.
	 */
	public Madrid_O2987() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/O29_87.php");
	}
}

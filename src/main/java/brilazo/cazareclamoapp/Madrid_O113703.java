package brilazo.cazareclamoapp;

/** Madrid's legislation: order 1137/03. */
public class Madrid_O113703 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this order's page.
	 */
	public Madrid_O113703() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/O1137_03.php");
	}
}

package brilazo.cazareclamoapp;

/** Madrid's legislation: order 31/89. */
public class Madrid_O3189 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this order's page.
	 */
	public Madrid_O3189() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/O31_89.php");
	}
}

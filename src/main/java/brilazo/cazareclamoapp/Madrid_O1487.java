package brilazo.cazareclamoapp;

/** Madrid's legislation: order 14/87. */
public class Madrid_O1487 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this order's page.
	 */
	public Madrid_O1487() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/O14_87.php");
	}
}

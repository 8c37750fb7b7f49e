package brilazo.cazareclamoapp;

/** Madrid's legislation: order 2139/96. */
public class Madrid_O213996 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this order's page.
	 */
	public Madrid_O213996() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/O2139_96.php");
	}
}

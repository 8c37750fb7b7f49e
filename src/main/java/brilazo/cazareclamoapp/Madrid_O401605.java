package brilazo.cazareclamoapp;

/** Madrid's legislation: order 4016/05. */
public class Madrid_O401605 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this order's page.
	 */
	public Madrid_O401605() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/O4016_05.php");
	}
}

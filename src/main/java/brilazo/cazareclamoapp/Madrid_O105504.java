package brilazo.cazareclamoapp;

/** Madrid's legislation: order 1055/04. */
public class Madrid_O105504 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this order's page.
	 */
	public Madrid_O105504() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/O1055_04.php");
	}
}

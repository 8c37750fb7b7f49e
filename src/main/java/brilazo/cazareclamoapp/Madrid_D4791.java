package brilazo.cazareclamoapp;

/** Madrid's legislation: decree 47/91. */
public class Madrid_D4791 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this decree's page.
	 */
	public Madrid_D4791() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/D47_91.php");
	}
}

package brilazo.cazareclamoapp;

/** Madrid's legislation: resolution 18/92. */
public class Madrid_R1892 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this resolution's page.
	 */
	public Madrid_R1892() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/R18_92.php");
	}
}

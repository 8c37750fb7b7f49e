package brilazo.cazareclamoapp;

/** Madrid's legislation: decree 156/02. */
public class Madrid_D15602 extends PaginaWeb {
	/**
	 * Only passes PaginaWeb the fixed address of this decree's page.
	 */
	public Madrid_D15602() {
		super("http://app.example/cazareclamo/legislacionautonomica/madrid/D156_02.php");
	}
}

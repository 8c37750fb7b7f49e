/*
 * Only passes PaginaWeb the fixed address of this resolution's page.
 */
package brilazo.cazareclamoapp;

/** Asturias's legislation: resolution 28/10. */
public class Asturias_R2810 extends PaginaWeb {
	public Asturias_R2810() {
		super("http://app.example/cazareclamo/legislacionautonomica/asturias/R28_10.php");
	}
}

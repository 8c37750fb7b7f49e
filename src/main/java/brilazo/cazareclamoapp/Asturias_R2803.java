/*
 * Only passes PaginaWeb the fixed address of this resolution's page.
 */
package brilazo.cazareclamoapp;

/** Asturias's legislation: resolution 28/03. */
public class Asturias_R2803 extends PaginaWeb {
	public Asturias_R2803() {
		super("http://app.example/cazareclamo/legislacionautonomica/asturias/R28_03.php");
	}
}

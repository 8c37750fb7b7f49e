/*
 * Only passes PaginaWeb the fixed address of this resolution's page.
 */
package brilazo.cazareclamoapp;

/** Asturias's legislation: resolution 26/08. */
public class Asturias_R2608 extends PaginaWeb {
	public Asturias_R2608() {
		super("http://app.example/cazareclamo/legislacionautonomica/asturias/R26_08.php");
	}
}

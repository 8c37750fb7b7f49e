/*
 * Only passes PaginaWeb the fixed address of this resolution's page.
 */
package brilazo.cazareclamoapp;

/** Asturias's legislation: resolution 12/03. */
public class Asturias_R1203 extends PaginaWeb {
	public Asturias_R1203() {
		super("http://app.example/cazareclamo/legislacionautonomica/asturias/R12_03.php");
	}
}

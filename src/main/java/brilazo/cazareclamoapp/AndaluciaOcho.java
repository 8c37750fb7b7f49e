/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 8. */
public class AndaluciaOcho extends PaginaWeb {
	public AndaluciaOcho() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/ocho.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 1. */
public class AndaluciaUno extends PaginaWeb {
	public AndaluciaUno() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/uno.php");
	}
}

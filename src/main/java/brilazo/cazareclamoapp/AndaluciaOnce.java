/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 11. */
public class AndaluciaOnce extends PaginaWeb {
	public AndaluciaOnce() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/once.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 12. */
public class AndaluciaDoce extends PaginaWeb {
	public AndaluciaDoce() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/doce.php");
	}
}

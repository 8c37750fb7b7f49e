/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 7. */
public class AndaluciaSiete extends PaginaWeb {
	public AndaluciaSiete() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/siete.php");
	}
}

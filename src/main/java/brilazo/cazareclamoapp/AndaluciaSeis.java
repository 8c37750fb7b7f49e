/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 6. */
public class AndaluciaSeis extends PaginaWeb {
	public AndaluciaSeis() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/seis.php");
	}
}

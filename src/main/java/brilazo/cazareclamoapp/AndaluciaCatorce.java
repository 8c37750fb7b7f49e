/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 14. */
public class AndaluciaCatorce extends PaginaWeb {
	public AndaluciaCatorce() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/catorce.php");
	}
}

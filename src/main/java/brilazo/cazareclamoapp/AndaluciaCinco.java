/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 5. */
public class AndaluciaCinco extends PaginaWeb {
	public AndaluciaCinco() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/cinco.php");
	}
}

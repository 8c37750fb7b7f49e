/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 10. */
public class AndaluciaDiez extends PaginaWeb {
	public AndaluciaDiez() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/diez.php");
	}
}

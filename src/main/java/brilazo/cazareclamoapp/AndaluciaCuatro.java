/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 4. */
public class AndaluciaCuatro extends PaginaWeb {
	public AndaluciaCuatro() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/cuatro.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 3. */
public class AndaluciaTres extends PaginaWeb {
	public AndaluciaTres() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/tres.php");
	}
}

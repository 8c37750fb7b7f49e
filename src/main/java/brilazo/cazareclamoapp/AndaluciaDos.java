/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 2. */
public class AndaluciaDos extends PaginaWeb {
	public AndaluciaDos() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/dos.php");
	}
}

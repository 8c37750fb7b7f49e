/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 9. */
public class AndaluciaNueve extends PaginaWeb {
	public AndaluciaNueve() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/nueve.php");
	}
}

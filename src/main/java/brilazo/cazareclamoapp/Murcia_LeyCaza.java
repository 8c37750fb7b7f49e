/*
 * Passes one fixed page address to PaginaWeb, which loads and shows it in its WebView.
 */
package brilazo.cazareclamoapp;

/** Murcia's legislation: hunting law. */
public class Murcia_LeyCaza extends PaginaWeb {
	public Murcia_LeyCaza() {
		super("http://app.example/cazareclamo/legislacionautonomica/murcia/LeyCazaMurcia.php");
	}
}

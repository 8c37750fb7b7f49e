/*
 * Gives PaginaWeb the one address that this screen loads and shows in its WebView.
 */
package brilazo.cazareclamoapp;

/** Navarra's hunting-season order. */
public class Navarra extends PaginaWeb {
	public Navarra() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/navarra.php");
	}
}

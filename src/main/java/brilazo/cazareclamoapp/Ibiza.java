/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
 */
package brilazo.cazareclamoapp;

/** Ibiza's hunting-season order. */
public class Ibiza extends PaginaWeb {
	public Ibiza() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/ibiza.php");
	}
}

/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
 */
package brilazo.cazareclamoapp;

/** Canarias's hunting-season order. */
public class Canarias extends PaginaWeb {
	public Canarias() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/canarias.php");
	}
}

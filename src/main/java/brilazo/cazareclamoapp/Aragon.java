/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
 */
package brilazo.cazareclamoapp;

/** Aragón's hunting-season order. */
public class Aragon extends PaginaWeb {
	public Aragon() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/aragon.php");
	}
}

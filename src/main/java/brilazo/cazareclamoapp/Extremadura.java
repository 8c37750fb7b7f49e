/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
 */
package brilazo.cazareclamoapp;

/** Extremadura's hunting-season order. */
public class Extremadura extends PaginaWeb {
	public Extremadura() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/extremadura.php");
	}
}

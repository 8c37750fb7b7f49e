/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
 */
package brilazo.cazareclamoapp;

/** Ceuta's hunting-season order. */
public class Ceuta extends PaginaWeb {
	public Ceuta() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/ceuta.php");
	}
}

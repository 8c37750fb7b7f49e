/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
 */
package brilazo.cazareclamoapp;

/** Asturias's hunting-season order. */
public class Asturias extends PaginaWeb {
	public Asturias() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/asturias.php");
	}
}

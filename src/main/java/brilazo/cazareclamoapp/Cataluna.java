/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
 */
package brilazo.cazareclamoapp;

/** Cataluña's hunting-season order. */
public class Cataluna extends PaginaWeb {
	public Cataluna() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/cataluna.php");
	}
}

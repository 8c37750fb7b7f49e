package brilazo.cazareclamoapp;

/** Menorca's hunting-season order. */
public class Menorca extends PaginaWeb {
	/**
	 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
	 */
	public Menorca() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/menorca.php");
	}
}

package brilazo.cazareclamoapp;

/** Mallorca's hunting-season order. */
public class Mallorca extends PaginaWeb {
	/**
	 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
	 */
	public Mallorca() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/mallorca.php");
	}
}

package brilazo.cazareclamoapp;

/** Murcia's hunting-season order. */
public class Murcia extends PaginaWeb {
	/**
	 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
	 */
	public Murcia() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/murcia.php");
	}
}

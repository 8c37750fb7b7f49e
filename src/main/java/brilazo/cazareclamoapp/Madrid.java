package brilazo.cazareclamoapp;

/** Madrid's hunting-season order. */
public class Madrid extends PaginaWeb {
	/**
	 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
	 */
	public Madrid() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/madrid.php");
	}
}

package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 1526/10. */
public class Leon_O152610 extends PaginaWeb {
	public Leon_O152610() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O1526_10.php");
	}
}

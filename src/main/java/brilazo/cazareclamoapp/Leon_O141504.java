package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 1415/04. */
public class Leon_O141504 extends PaginaWeb {
	public Leon_O141504() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O1415_04.php");
	}
}

package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 27/98. */
public class Leon_O2798 extends PaginaWeb {
	public Leon_O2798() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O27_98.php");
	}
}

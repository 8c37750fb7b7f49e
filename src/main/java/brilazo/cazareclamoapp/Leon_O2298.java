package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 22/98. */
public class Leon_O2298 extends PaginaWeb {
	public Leon_O2298() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O22_98.php");
	}
}

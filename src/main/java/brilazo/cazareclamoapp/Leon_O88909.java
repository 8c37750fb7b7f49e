package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 889/09. */
public class Leon_O88909 extends PaginaWeb {
	public Leon_O88909() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O889_09.php");
	}
}

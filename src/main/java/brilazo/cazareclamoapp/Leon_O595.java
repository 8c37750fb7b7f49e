package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 5/95. */
public class Leon_O595 extends PaginaWeb {
	public Leon_O595() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O5_95.php");
	}
}

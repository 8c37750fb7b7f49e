package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 63/06. */
public class Leon_O6306 extends PaginaWeb {
	public Leon_O6306() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O63_06.php");
	}
}

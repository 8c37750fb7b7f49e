package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 1253/05. */
public class Leon_O125305 extends PaginaWeb {
	public Leon_O125305() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O1253_05.php");
	}
}

package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 18/98. */
public class Leon_O1898 extends PaginaWeb {
	public Leon_O1898() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O18_98.php");
	}
}

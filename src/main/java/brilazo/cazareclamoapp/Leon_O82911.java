package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 829/11. */
public class Leon_O82911 extends PaginaWeb {
	public Leon_O82911() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O829_11.php");
	}
}

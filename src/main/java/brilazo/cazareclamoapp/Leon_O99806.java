package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 998/06. */
public class Leon_O99806 extends PaginaWeb {
	public Leon_O99806() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O998_06.php");
	}
}

package brilazo.cazareclamoapp;

/** Castilla y León's legislation: decree 65/06. */
public class Leon_D6506 extends PaginaWeb {
	public Leon_D6506() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/D65_06.php");
	}
}

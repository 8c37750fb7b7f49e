package brilazo.cazareclamoapp;

/** Castilla y León's legislation: decree 82/05. */
public class Leon_D8205 extends PaginaWeb {
	public Leon_D8205() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/D82_05.php");
	}
}

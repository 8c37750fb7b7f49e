package brilazo.cazareclamoapp;

/** Castilla y León's legislation: hunting law. */
public class Leon_LeyCaza extends PaginaWeb {
	public Leon_LeyCaza() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/LeyCazaLeon.php");
	}
}

package brilazo.cazareclamoapp;

/** Castilla y León's legislation: decree 28/08. */
public class Leon_D2808 extends PaginaWeb {
	public Leon_D2808() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/D28_08.php");
	}
}

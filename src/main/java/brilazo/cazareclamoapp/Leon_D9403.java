package brilazo.cazareclamoapp;

/** Castilla y León's legislation: decree 94/03. */
public class Leon_D9403 extends PaginaWeb {
	public Leon_D9403() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/D94_03.php");
	}
}

package brilazo.cazareclamoapp;

/** Castilla y León's legislation: decree 37/08. */
public class Leon_D3708 extends PaginaWeb {
	public Leon_D3708() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/D37_08.php");
	}
}

package brilazo.cazareclamoapp;

/** Castilla y León's legislation: decree 38/13. */
public class Leon_D3813 extends PaginaWeb {
	public Leon_D3813() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/D38_13.php");
	}
}

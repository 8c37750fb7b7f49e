package brilazo.cazareclamoapp;

/** Castilla y León's legislation: decree 65/11. */
public class Leon_D6511 extends PaginaWeb {
	public Leon_D6511() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/D65_11.php");
	}
}

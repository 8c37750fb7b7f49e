package brilazo.cazareclamoapp;

/** Castilla y León's legislation: resolution 16/12. */
public class Leon_R1612 extends PaginaWeb {
	public Leon_R1612() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/R16_12.php");
	}
}

package brilazo.cazareclamoapp;

/** Castilla y León's legislation: law 1/86. */
public class Leon_L186 extends PaginaWeb {
	public Leon_L186() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/L1_86.php");
	}
}

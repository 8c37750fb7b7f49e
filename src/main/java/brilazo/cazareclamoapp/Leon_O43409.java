package brilazo.cazareclamoapp;

/** Castilla y León's legislation: order 434/09. */
public class Leon_O43409 extends PaginaWeb {
	public Leon_O43409() {
		super("http://app.example/cazareclamo/legislacionautonomica/leon/O434_09.php");
	}
}

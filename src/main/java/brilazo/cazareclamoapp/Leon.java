package brilazo.cazareclamoapp;

/** Castilla y León's hunting-season order. */
public class Leon extends PaginaWeb {
	public Leon() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/leon.php");
	}
}

package brilazo.cazareclamoapp;

/** Extremadura's legislation: hunting licence fees. */
public class Extremadura_Tasascaza extends PaginaWeb {
	public Extremadura_Tasascaza() {
		super("http://app.example/cazareclamo/legislacionautonomica/extremadura/Tasascaza.php");
	}
}

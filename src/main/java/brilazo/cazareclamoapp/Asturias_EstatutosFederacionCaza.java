package brilazo.cazareclamoapp;

/** Asturias's legislation: statutes of the hunting federation. */
public class Asturias_EstatutosFederacionCaza extends PaginaWeb {
	public Asturias_EstatutosFederacionCaza() {
		super("http://app.example/cazareclamo/legislacionautonomica/asturias/EstatutosFederacionCaza.php");
	}
}

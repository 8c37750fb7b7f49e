package brilazo.cazareclamoapp;

/** La Rioja's legislation: hunting law. */
public class LeyCazaRioja extends PaginaWeb {
	public LeyCazaRioja() {
		super("http://app.example/cazareclamo/legislacionautonomica/rioja/LeyCazaRioja.php");
	}
}

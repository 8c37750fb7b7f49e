package brilazo.cazareclamoapp;

/** País Vasco's legislation: hunting law. */
public class LeyCazaPvasco extends PaginaWeb {
	public LeyCazaPvasco() {
		super("http://app.example/cazareclamo/legislacionautonomica/pvasco/LeyCazaPvasco.php");
	}
}

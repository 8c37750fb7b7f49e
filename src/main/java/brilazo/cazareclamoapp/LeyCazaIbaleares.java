package brilazo.cazareclamoapp;

/** Islas Baleares' legislation: hunting law. */
public class LeyCazaIbaleares extends PaginaWeb {
	public LeyCazaIbaleares() {
		super("http://app.example/cazareclamo/legislacionautonomica/ibaleares/LeyCazaIbaleares.php");
	}
}

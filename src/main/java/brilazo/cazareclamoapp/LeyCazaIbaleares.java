package brilazo.cazareclamoapp;

/** Illes Balears's legislation: hunting law. */
public class LeyCazaIbaleares extends PaginaWeb {
	public LeyCazaIbaleares() {
		super("http://app.example/cazareclamo/legislacionautonomica/ibaleares/LeyCazaIbaleares.php");
	}
}

package brilazo.cazareclamoapp;

/** Aragón's legislation: general hunting plan. */
public class Aragon_Pgcaza extends PaginaWeb {
	public Aragon_Pgcaza() {
		super("http://app.example/cazareclamo/legislacionautonomica/aragon/Pgcaza.php");
	}
}

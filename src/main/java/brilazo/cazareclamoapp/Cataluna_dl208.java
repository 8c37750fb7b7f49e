/*
 * Only passes PaginaWeb the fixed address of this decree's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Cataluña's legislation: legislative decree 2/08. */
public class Cataluna_dl208 extends PaginaWeb {
	public Cataluna_dl208() {
		super("http://app.example/cazareclamo/legislacionautonomica/cataluna/dl2_08.php");
	}
}

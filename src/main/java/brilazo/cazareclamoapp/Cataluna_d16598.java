/*
 * Only passes PaginaWeb the fixed address of this decree's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Cataluña's legislation: decree 165/98. */
public class Cataluna_d16598 extends PaginaWeb {
	public Cataluna_d16598() {
		super("http://app.example/cazareclamo/legislacionautonomica/cataluna/d165_98.php");
	}
}

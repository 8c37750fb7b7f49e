/*
 * Only passes PaginaWeb the fixed address of this order's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Cataluña's legislation: order 21/99. */
public class Cataluna_o2199 extends PaginaWeb {
	public Cataluna_o2199() {
		super("http://app.example/cazareclamo/legislacionautonomica/cataluna/o21_99.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this order's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Cataluña's legislation: order 17/99. */
public class Cataluna_o1799 extends PaginaWeb {
	public Cataluna_o1799() {
		super("http://app.example/cazareclamo/legislacionautonomica/cataluna/o17_99.php");
	}
}

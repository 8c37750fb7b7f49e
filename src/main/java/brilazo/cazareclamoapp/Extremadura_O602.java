/*
 * Only passes PaginaWeb the fixed address of this order's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Extremadura's legislation: order 6/02. */
public class Extremadura_O602 extends PaginaWeb {
	public Extremadura_O602() {
		super("http://app.example/cazareclamo/legislacionautonomica/extremadura/O6_02.php");
	}
}

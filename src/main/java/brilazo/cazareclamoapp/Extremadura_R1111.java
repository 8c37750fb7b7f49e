/*
 * Only passes PaginaWeb the fixed address of this resolution's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Extremadura's legislation: resolution 11/11. */
public class Extremadura_R1111 extends PaginaWeb {
	public Extremadura_R1111() {
		super("http://app.example/cazareclamo/legislacionautonomica/extremadura/R11_11.php");
	}
}

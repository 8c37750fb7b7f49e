/*
 * Only passes PaginaWeb the fixed address of this resolution's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Extremadura's legislation: resolution 4/11. */
public class Extremadura_R411 extends PaginaWeb {
	public Extremadura_R411() {
		super("http://app.example/cazareclamo/legislacionautonomica/extremadura/R4_11.php");
	}
}

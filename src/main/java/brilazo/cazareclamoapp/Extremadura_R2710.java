/*
 * Only passes PaginaWeb the fixed address of this resolution's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Extremadura's legislation: resolution 27/10. */
public class Extremadura_R2710 extends PaginaWeb {
	public Extremadura_R2710() {
		super("http://app.example/cazareclamo/legislacionautonomica/extremadura/R27_10.php");
	}
}

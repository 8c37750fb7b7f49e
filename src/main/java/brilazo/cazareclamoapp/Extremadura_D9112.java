/*
 * Only passes PaginaWeb the fixed address of this decree's page; no other behaviour.
 */
package brilazo.cazareclamoapp;

/** Extremadura's legislation: decree 91/12. */
public class Extremadura_D9112 extends PaginaWeb {
	public Extremadura_D9112() {
		super("http://app.example/cazareclamo/legislacionautonomica/extremadura/D91_12.php");
	}
}

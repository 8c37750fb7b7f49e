/*
 * Only passes PaginaWeb the fixed address of the licence application page; it adds no other
 * behaviour.
 */
package brilazo.cazareclamoapp;

/** Extremadura's legislation: hunting licence application. */
public class Extremadura_Solicitarlicencia extends PaginaWeb {
	public Extremadura_Solicitarlicencia() {
		super("http://app.example/cazareclamo/legislacionautonomica/extremadura/Solicitarlicencia.php");
	}
}

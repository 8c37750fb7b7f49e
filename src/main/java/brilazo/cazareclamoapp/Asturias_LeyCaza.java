/*
 * Only passes PaginaWeb the fixed address of the hunting law page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Asturias's legislation: hunting law. */
public class Asturias_LeyCaza extends PaginaWeb {
	public Asturias_LeyCaza() {
		super("http://app.example/cazareclamo/legislacionautonomica/asturias/LeyCazaAsturias.php");
	}
}

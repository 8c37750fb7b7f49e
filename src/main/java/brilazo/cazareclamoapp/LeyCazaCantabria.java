/*
 * Only passes PaginaWeb the fixed address of the hunting law page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Cantabria's legislation: hunting law. */
public class LeyCazaCantabria extends PaginaWeb {
	public LeyCazaCantabria() {
		super("http://app.example/cazareclamo/legislacionautonomica/cantabria/LeyCazaCantabria.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this decree's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Cataluña's legislation: decree 112/03. */
public class Cataluna_d11203 extends PaginaWeb {
	public Cataluna_d11203() {
		super("http://app.example/cazareclamo/legislacionautonomica/cataluna/d112_03.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this legislation document page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's legislation: document 1. */
public class CastillaManchaUno extends PaginaWeb {
	public CastillaManchaUno() {
		super("http://app.example/cazareclamo/legislacionautonomica/castillamancha/uno.php");
	}
}

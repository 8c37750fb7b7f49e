/*
 * Only passes PaginaWeb the fixed address of this legislation document page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's legislation: document 2.1. */
public class CastillaManchaDosUno extends PaginaWeb {
	public CastillaManchaDosUno() {
		super("http://app.example/cazareclamo/legislacionautonomica/castillamancha/dosuno.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this legislation document page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's legislation: document 4. */
public class CastillaManchaCuatro extends PaginaWeb {
	public CastillaManchaCuatro() {
		super("http://app.example/cazareclamo/legislacionautonomica/castillamancha/cuatro.php");
	}
}

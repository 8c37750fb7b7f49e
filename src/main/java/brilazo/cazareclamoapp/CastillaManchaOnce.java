/*
 * Only passes PaginaWeb the fixed address of this legislation document page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's legislation: document 11. */
public class CastillaManchaOnce extends PaginaWeb {
	public CastillaManchaOnce() {
		super("http://app.example/cazareclamo/legislacionautonomica/castillamancha/once.php");
	}
}

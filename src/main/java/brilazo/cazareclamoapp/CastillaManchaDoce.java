/*
 * Only passes PaginaWeb the fixed address of this legislation document page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's legislation: document 12. */
public class CastillaManchaDoce extends PaginaWeb {
	public CastillaManchaDoce() {
		super("http://app.example/cazareclamo/legislacionautonomica/castillamancha/doce.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this legislation document page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's legislation: document 7. */
public class CastillaManchaSiete extends PaginaWeb {
	public CastillaManchaSiete() {
		super("http://app.example/cazareclamo/legislacionautonomica/castillamancha/siete.php");
	}
}

/*
 * Only passes PaginaWeb the fixed address of this legislation document page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's legislation: document 3. */
public class CastillaManchaTres extends PaginaWeb {
	public CastillaManchaTres() {
		super("http://app.example/cazareclamo/legislacionautonomica/castillamancha/tres.php");
	}
}

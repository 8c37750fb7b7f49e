/*
 * Only passes PaginaWeb the fixed address of this legislation document page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's legislation: document 6. */
public class CastillaManchaSeis extends PaginaWeb {
	public CastillaManchaSeis() {
		super("http://app.example/cazareclamo/legislacionautonomica/castillamancha/seis.php");
	}
}

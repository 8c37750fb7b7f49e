/*
 * Only passes PaginaWeb the fixed address of this legislation document page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's legislation: document 10. */
public class CastillaManchaDiez extends PaginaWeb {
	public CastillaManchaDiez() {
		super("http://app.example/cazareclamo/legislacionautonomica/castillamancha/diez.php");
	}
}

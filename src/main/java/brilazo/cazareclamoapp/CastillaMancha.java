/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing else.
 */
package brilazo.cazareclamoapp;

/** Castilla-La Mancha's hunting-season order. */
public class CastillaMancha extends PaginaWeb {
	public CastillaMancha() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/castillamancha.php");
	}
}

/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
 */
package brilazo.cazareclamoapp;

/** Andalucía's hunting-season order. */
public class Andalucia extends PaginaWeb {
	public Andalucia() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/andalucia.php");
	}
}

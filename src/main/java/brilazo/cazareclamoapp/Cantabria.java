/*
 * Only passes PaginaWeb a fixed hunting-season page address and adds nothing.
 */
package brilazo.cazareclamoapp;

/** Cantabria's hunting-season order. */
public class Cantabria extends PaginaWeb {
	public Cantabria() {
		super("http://app.cazaapp.example/cazareclamo/ordenveda/cantabria.php");
	}
}

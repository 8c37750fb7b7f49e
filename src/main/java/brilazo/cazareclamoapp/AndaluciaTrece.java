/*
 * Only passes PaginaWeb the fixed address of this legislation document page.
 */
package brilazo.cazareclamoapp;

/** Andalucía's legislation: document 13. */
public class AndaluciaTrece extends PaginaWeb {
	public AndaluciaTrece() {
		super("http://app.example/cazareclamo/legislacionautonomica/andalucia/trece.php");
	}
}

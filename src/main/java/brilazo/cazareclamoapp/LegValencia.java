/*
 * Only passes PaginaWeb the fixed address of this region's legislation page.
 */
package brilazo.cazareclamoapp;

/** Comunitat Valenciana's legislation page. */
public class LegValencia extends PaginaWeb {
	public LegValencia() {
		super("http://app.example/cazareclamo/legislacionautonomica/valencia/LegValencia.php");
	}
}

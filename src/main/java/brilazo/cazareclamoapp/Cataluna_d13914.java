/*
 * Only passes PaginaWeb the fixed address of this decree's page; nothing else.
 */
package brilazo.cazareclamoapp;

/** Cataluña's legislation: decree 139/14. */
public class Cataluna_d13914 extends PaginaWeb {
	public Cataluna_d13914() {
		super("http://app.example/cazareclamo/legislacionautonomica/cataluna/d139_14.php");
	}
}

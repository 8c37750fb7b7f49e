package brilazo.cazareclamoapp;

/** Ceuta's legislation: game species and their seasons. */
public class EspeciesFechasCeuta extends PaginaWeb {
	public EspeciesFechasCeuta() {
		super("http://app.example/cazareclamo/legislacionautonomica/ceuta/EspeciesFechasCeuta.php");
	}
}

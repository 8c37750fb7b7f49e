package brilazo.cazareclamoapp;

/** Navarra's legislation: game species and their seasons. */
public class EspeciesFechasNavarra extends PaginaWeb {
	public EspeciesFechasNavarra() {
		super("http://app.example/cazareclamo/legislacionautonomica/navarra/EspeciesFechasNavarra.php");
	}
}

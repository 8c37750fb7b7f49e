package brilazo.cazareclamoapp;

/** La Rioja's legislation: game species and their seasons. */
public class EspeciesFechasRioja extends PaginaWeb {
	public EspeciesFechasRioja() {
		super("http://app.example/cazareclamo/legislacionautonomica/rioja/EspeciesFechasRioja.php");
	}
}

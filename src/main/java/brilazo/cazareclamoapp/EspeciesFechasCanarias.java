package brilazo.cazareclamoapp;

/** Canarias's legislation: game species and their seasons. */
public class EspeciesFechasCanarias extends PaginaWeb {
	public EspeciesFechasCanarias() {
		super("http://app.example/cazareclamo/legislacionautonomica/canarias/EspeciesFechasCanarias.php");
	}
}

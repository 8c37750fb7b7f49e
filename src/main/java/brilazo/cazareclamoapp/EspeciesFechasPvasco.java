package brilazo.cazareclamoapp;

/** País Vasco's legislation: game species and their seasons. */
public class EspeciesFechasPvasco extends PaginaWeb {
	public EspeciesFechasPvasco() {
		super("http://app.example/cazareclamo/legislacionautonomica/pvasco/EspeciesFechasPvasco.php");
	}
}

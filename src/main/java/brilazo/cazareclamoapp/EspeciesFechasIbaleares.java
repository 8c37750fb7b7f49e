package brilazo.cazareclamoapp;

/** Islas Baleares' legislation: game species and their seasons. */
public class EspeciesFechasIbaleares extends PaginaWeb {
	public EspeciesFechasIbaleares() {
		super("http://app.example/cazareclamo/legislacionautonomica/ibaleares/EspeciesFechasIbaleares.php");
	}
}

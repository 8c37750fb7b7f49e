package brilazo.cazareclamoapp;

/** Cantabria's legislation: game species and their seasons. */
public class EspeciesFechasCantabria extends PaginaWeb {
	public EspeciesFechasCantabria() {
		super("http://app.example/cazareclamo/legislacionautonomica/cantabria/EspeciesFechasCantabria.php");
	}
}

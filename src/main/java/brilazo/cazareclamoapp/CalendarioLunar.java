package brilazo.cazareclamoapp;

/**
 * Lunar calendar page of the app's site, opened from Herramientas.
 */
public class CalendarioLunar extends PaginaWeb {

	public CalendarioLunar() {
		super("http://app.example/cazareclamo/herramientas/calendariolunar.php");
	}
}

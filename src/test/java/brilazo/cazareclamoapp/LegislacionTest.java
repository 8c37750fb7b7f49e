/*
 * Checks the regional legislation screens in three layers: the region grid opens each regional
 * menu, each menu button opens its page screen or an outside link, and each page screen loads its
 * own address. The connection is switched through the shadow ConnectivityManager with red, and
 * every press is repeated offline to check that it shows a dialog and starts nothing. The tables
 * pair classes and ids with their expected targets, so adding, moving or removing a region or a
 * button means editing the matching table.
 */
package brilazo.cazareclamoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.GridView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LegislacionTest {

	@Test
	public void cadaRegionAbreSuMenuYSinRedAvisa() {
		// Listed in grid order: position i must open menus[i]. LegValencia has a grid position but
		// no row in the button table below; the page table checks it as a page loading its own
		// address.
		Class<?>[] menus = {LegMadrid.class, LegAndalucia.class, LegCataluna.class, LegCastillaMancha.class,
				LegLeon.class, LegGalicia.class, LegAragon.class, LegNavarra.class, LegAsturias.class, LegRioja.class,
				LegIbaleares.class, LegCanarias.class, LegCantabria.class, LegValencia.class, LegExtremadura.class,
				LegCeuta.class, LegMurcia.class, LegPVasco.class};
		// The network is switched on before the screen is built, so every grid press can go
		// through.
		red(true);
		LegAutonomica autonomica = Robolectric.setupActivity(LegAutonomica.class);
		GridView rejilla = autonomica.findViewById(R.id.gridView);
		// The grid must hold exactly these 18 entries, so a region added to the grid fails here
		// until it is listed.
		assertEquals(menus.length, rejilla.getAdapter().getCount());
		for (int i = 0; i < menus.length; i++) {
			// Each item view is built by the adapter and clicked directly, which counts only if
			// the adapter sets listeners on the views it builds.
			rejilla.getAdapter().getView(i, null, rejilla).performClick();
			// Reading the next started intent also consumes it, so each position is checked
			// against its own intent.
			assertEquals(menus[i].getName(), shadowOf(autonomica).getNextStartedActivity().getComponent().getClassName());
		}
		// With the network off, a press on the first region must start nothing and leave a dialog
		// showing.
		red(false);
		rejilla.getAdapter().getView(0, null, rejilla).performClick();
		assertNull(shadowOf(autonomica).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Each menu: its class, then each button's id and what it opens (a page screen, or a piece of its link). */
	@Test
	@SuppressWarnings("unchecked")
	public void cadaBotonAbreSuDocumentoYSinRedAvisa() {
		// Each row is a menu class followed by pairs of button id and target. A class target must
		// be the started component; a text target must appear in the data of an ACTION_VIEW
		// intent, e.g. Murcia's solicitarlicencia must open a link containing "IDCONTENIDO=1695".
		// Ids such as R.id.boton1 recur in several rows because each menu looks them up in its own
		// layout.
		Object[][] tabla = {
			{LegMadrid.class, R.id.o510309, Madrid_O510309.class, R.id.o265898, Madrid_O265898.class, R.id.d15602,
				Madrid_D15602.class, R.id.o401605, Madrid_O401605.class, R.id.d4791, Madrid_D4791.class, R.id.o213996,
				Madrid_O213996.class, R.id.o3189, Madrid_O3189.class, R.id.o2987, Madrid_O2987.class, R.id.o105504,
				Madrid_O105504.class, R.id.o113703, Madrid_O113703.class, R.id.r1892, Madrid_R1892.class, R.id.o1487,
				Madrid_O1487.class, R.id.oficinaslicenciacaza, "OficinasLicenciaCazaPesca.pdf"},
			{LegAndalucia.class, R.id.boton1, AndaluciaUno.class, R.id.boton2, AndaluciaDos.class, R.id.boton3,
				AndaluciaTres.class, R.id.boton4, AndaluciaCuatro.class, R.id.boton5, AndaluciaCinco.class, R.id.boton6,
				AndaluciaSeis.class, R.id.boton7, AndaluciaSiete.class, R.id.boton8, AndaluciaOcho.class, R.id.boton9,
				AndaluciaNueve.class, R.id.boton10, AndaluciaDiez.class, R.id.boton11, AndaluciaOnce.class, R.id.boton12,
				AndaluciaDoce.class, R.id.boton13, AndaluciaTrece.class, R.id.boton14, AndaluciaCatorce.class},
			{LegCataluna.class, R.id.boton1, Cataluna_o1799.class, R.id.boton2, "decreto108_85.pdf", R.id.boton3,
				Cataluna_d11203.class, R.id.boton3_5, Cataluna_dl208.class, R.id.boton4, Cataluna_o2199.class,
				R.id.boton5, Cataluna_d16598.class, R.id.boton6, "orden_7junio95.pdf", R.id.boton6_5,
				Cataluna_d13914.class, R.id.boton7, "territori.gencat.cat", R.id.boton8, "tramits.gencat.cat"},
			{LegCastillaMancha.class, R.id.boton1, CastillaManchaUno.class, R.id.boton2_1, CastillaManchaDosUno.class,
				R.id.boton3, CastillaManchaTres.class, R.id.boton4, CastillaManchaCuatro.class, R.id.boton6,
				CastillaManchaSeis.class, R.id.boton7, CastillaManchaSiete.class, R.id.boton10, CastillaManchaDiez.class,
				R.id.boton11, CastillaManchaOnce.class, R.id.boton12, CastillaManchaDoce.class},
			{LegLeon.class, R.id.leycaza, Leon_LeyCaza.class, R.id.l186, Leon_L186.class, R.id.d3813,
				Leon_D3813.class, R.id.d6511, Leon_D6511.class, R.id.d3708, Leon_D3708.class, R.id.d2808,
				Leon_D2808.class, R.id.d6506, Leon_D6506.class, R.id.d8205, Leon_D8205.class, R.id.d9403,
				Leon_D9403.class, R.id.o82911, Leon_O82911.class, R.id.o152610, Leon_O152610.class, R.id.o88909,
				Leon_O88909.class, R.id.o43409, Leon_O43409.class, R.id.o99806, Leon_O99806.class, R.id.o6306,
				Leon_O6306.class, R.id.o125305, Leon_O125305.class, R.id.o141504, Leon_O141504.class, R.id.o2298,
				Leon_O2298.class, R.id.o2798, Leon_O2798.class, R.id.o1898, Leon_O1898.class, R.id.o595, Leon_O595.class,
				R.id.r1612, Leon_R1612.class, R.id.solicitarlicencia, "jcyl.es"},
			{LegGalicia.class, R.id.leycaza, Galicia_LeyCaza.class, R.id.o107, Galicia_O107.class, R.id.o2302,
				Galicia_O2302.class, R.id.solicitarlicencia, "xunta.es"},
			{LegAragon.class, R.id.leycaza, Aragon_LeyCaza.class, R.id.d24507, Aragon_D24507.class, R.id.d32611,
				Aragon_D32611.class, R.id.d1407, Aragon_D1407.class, R.id.o711, Aragon_O711.class, R.id.o2609,
				Aragon_O2609.class, R.id.o911, Aragon_O911.class, R.id.pgcaza, Aragon_Pgcaza.class,
				R.id.solicitarlicencia, "aragon.es"},
			{LegNavarra.class, R.id.especiesfechas, EspeciesFechasNavarra.class, R.id.leycaza, LeyCazaNavarra.class},
			{LegAsturias.class, R.id.leycaza, Asturias_LeyCaza.class, R.id.estatutosfederacioncaza,
				Asturias_EstatutosFederacionCaza.class, R.id.r1203, Asturias_R1203.class, R.id.r2803,
				Asturias_R2803.class, R.id.r2608, Asturias_R2608.class, R.id.r2810, Asturias_R2810.class,
				R.id.solicitarlicencia, "sede.asturias.es"},
			{LegRioja.class, R.id.especiesfechas, EspeciesFechasRioja.class, R.id.leycaza, LeyCazaRioja.class},
			{LegIbaleares.class, R.id.especiesfechas, EspeciesFechasIbaleares.class, R.id.leycaza,
				LeyCazaIbaleares.class},
			{LegCanarias.class, R.id.especiesfechas, EspeciesFechasCanarias.class, R.id.leycaza,
				LeyCazaCanarias.class},
			{LegCantabria.class, R.id.especiesfechas, EspeciesFechasCantabria.class, R.id.leycaza,
				LeyCazaCantabria.class},
			{LegExtremadura.class, R.id.leycaza, Extremadura_LeyCaza.class, R.id.d9112, Extremadura_D9112.class,
				R.id.r1111, Extremadura_R1111.class, R.id.r2710, Extremadura_R2710.class, R.id.r411,
				Extremadura_R411.class, R.id.solicitarlicencia, Extremadura_Solicitarlicencia.class, R.id.tasascaza,
				Extremadura_Tasascaza.class, R.id.licencia65, "Solicitud-1780.pdf", R.id.manualexamen,
				"manual_cazador_completo.pdf", R.id.o602, Extremadura_O602.class},
			{LegCeuta.class, R.id.especiesfechas, EspeciesFechasCeuta.class, R.id.leycaza, LeyCazaCeuta.class},
			{LegMurcia.class, R.id.leycaza, Murcia_LeyCaza.class, R.id.d29910, Murcia_D29910.class,
				R.id.solicitarlicencia, "IDCONTENIDO=1695", R.id.terrenospublico, "IDCONTENIDO=1783"},
			{LegPVasco.class, R.id.especiesfechas, EspeciesFechasPvasco.class, R.id.leycaza, LeyCazaPvasco.class},
		};
		for (Object[] fila : tabla) {
			// The network is switched on again for each row, since the previous row ended with it
			// off.
			red(true);
			// The cast is unchecked: the first element of each row must be an Activity class.
			Activity menu = Robolectric.setupActivity((Class<? extends Activity>) fila[0]);
			// Walks the pairs in steps of two from index 1, so a row must have an odd length; a
			// target left out would make fila[i + 1] throw.
			for (int i = 1; i < fila.length; i += 2) {
				// Failure messages name the menu class and the expected target of the pair being
				// checked.
				String caso = fila[0] + " " + fila[i + 1];
				menu.findViewById((Integer) fila[i]).performClick();
				// Consumes the intent, so the next press is checked against its own intent and not
				// this one.
				Intent enviado = shadowOf(menu).getNextStartedActivity();
				// A class means a screen inside the app; anything else is text that must appear in
				// an outside link.
				if (fila[i + 1] instanceof Class) {
					assertEquals(caso, ((Class<?>) fila[i + 1]).getName(), enviado.getComponent().getClassName());
				} else {
					assertEquals(caso, Intent.ACTION_VIEW, enviado.getAction());
					assertTrue(caso, enviado.getDataString().contains((String) fila[i + 1]));
				}
			}
			// The network goes off after the menu is built, so the connection is checked at press
			// time and not when the screen is created.
			red(false);
			for (int i = 1; i < fila.length; i += 2) {
				// Keeps the dialog from before the press, so the press must bring up a new one
				// instead of leaving the previous one showing.
				Dialog antes = ShadowDialog.getLatestDialog();
				menu.findViewById((Integer) fila[i]).performClick();
				// Offline, no press may start an intent, whether to a page screen or to a link.
				assertNull(shadowOf(menu).getNextStartedActivity());
				// A new dialog per press: a menu with three buttons must bring up three different
				// dialogs in turn.
				assertNotSame(antes, ShadowDialog.getLatestDialog());
				assertTrue(ShadowDialog.getLatestDialog().isShowing());
			}
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void cadaPaginaCargaSuDireccion() {
		// Pairs each page class with the part of its address between "legislacionautonomica/" and
		// ".php"; e.g. Murcia_LeyCaza gives "legislacionautonomica/murcia/LeyCazaMurcia.php", the
		// address its constructor passes to PaginaWeb.
		Object[] paginas = {
			AndaluciaCatorce.class, "andalucia/catorce", AndaluciaCinco.class, "andalucia/cinco",
			AndaluciaCuatro.class, "andalucia/cuatro", AndaluciaDiez.class, "andalucia/diez",
			AndaluciaDoce.class, "andalucia/doce", AndaluciaDos.class, "andalucia/dos",
			AndaluciaNueve.class, "andalucia/nueve", AndaluciaOcho.class, "andalucia/ocho",
			AndaluciaOnce.class, "andalucia/once", AndaluciaSeis.class, "andalucia/seis",
			AndaluciaSiete.class, "andalucia/siete", AndaluciaTrece.class, "andalucia/trece",
			AndaluciaTres.class, "andalucia/tres", AndaluciaUno.class, "andalucia/uno",
			Aragon_D1407.class, "aragon/D14_07", Aragon_D24507.class, "aragon/D245_07",
			Aragon_D32611.class, "aragon/D326_11", Aragon_LeyCaza.class, "aragon/LeyCazaAragon",
			Aragon_O2609.class, "aragon/O26_09", Aragon_O711.class, "aragon/O7_11", Aragon_O911.class, "aragon/O9_11",
			Aragon_Pgcaza.class, "aragon/Pgcaza",
			Asturias_EstatutosFederacionCaza.class, "asturias/EstatutosFederacionCaza",
			Asturias_LeyCaza.class, "asturias/LeyCazaAsturias", Asturias_R1203.class, "asturias/R12_03",
			Asturias_R2608.class, "asturias/R26_08", Asturias_R2803.class, "asturias/R28_03",
			Asturias_R2810.class, "asturias/R28_10", CastillaManchaCuatro.class, "castillamancha/cuatro",
			CastillaManchaDiez.class, "castillamancha/diez", CastillaManchaDoce.class, "castillamancha/doce",
			CastillaManchaDosUno.class, "castillamancha/dosuno", CastillaManchaOnce.class, "castillamancha/once",
			CastillaManchaSeis.class, "castillamancha/seis", CastillaManchaSiete.class, "castillamancha/siete",
			CastillaManchaTres.class, "castillamancha/tres", CastillaManchaUno.class, "castillamancha/uno",
			Cataluna_d11203.class, "cataluna/d112_03", Cataluna_d13914.class, "cataluna/d139_14",
			Cataluna_d16598.class, "cataluna/d165_98", Cataluna_dl208.class, "cataluna/dl2_08",
			Cataluna_o1799.class, "cataluna/o17_99", Cataluna_o2199.class, "cataluna/o21_99",
			EspeciesFechasCanarias.class, "canarias/EspeciesFechasCanarias",
			EspeciesFechasCantabria.class, "cantabria/EspeciesFechasCantabria",
			EspeciesFechasCeuta.class, "ceuta/EspeciesFechasCeuta",
			EspeciesFechasIbaleares.class, "ibaleares/EspeciesFechasIbaleares",
			EspeciesFechasNavarra.class, "navarra/EspeciesFechasNavarra",
			EspeciesFechasPvasco.class, "pvasco/EspeciesFechasPvasco",
			EspeciesFechasRioja.class, "rioja/EspeciesFechasRioja", Extremadura_D9112.class, "extremadura/D91_12",
			Extremadura_LeyCaza.class, "extremadura/LeyCazaExtremadura", Extremadura_O602.class, "extremadura/O6_02",
			Extremadura_R1111.class, "extremadura/R11_11", Extremadura_R2710.class, "extremadura/R27_10",
			Extremadura_R411.class, "extremadura/R4_11",
			Extremadura_Solicitarlicencia.class, "extremadura/Solicitarlicencia",
			Extremadura_Tasascaza.class, "extremadura/Tasascaza", Leon_D2808.class, "leon/D28_08",
			Leon_D3708.class, "leon/D37_08", Leon_D3813.class, "leon/D38_13", Leon_D6506.class, "leon/D65_06",
			Leon_D6511.class, "leon/D65_11", Leon_D8205.class, "leon/D82_05", Leon_D9403.class, "leon/D94_03",
			Leon_L186.class, "leon/L1_86", Leon_LeyCaza.class, "leon/LeyCazaLeon",
			Leon_O125305.class, "leon/O1253_05", Leon_O141504.class, "leon/O1415_04",
			Leon_O152610.class, "leon/O1526_10", Leon_O1898.class, "leon/O18_98", Leon_O2298.class, "leon/O22_98",
			Leon_O2798.class, "leon/O27_98", Leon_O43409.class, "leon/O434_09", Leon_O595.class, "leon/O5_95",
			Leon_O6306.class, "leon/O63_06", Leon_O82911.class, "leon/O829_11", Leon_O88909.class, "leon/O889_09",
			Leon_O99806.class, "leon/O998_06", Leon_R1612.class, "leon/R16_12",
			LeyCazaCanarias.class, "canarias/LeyCazaCanarias", LeyCazaCantabria.class, "cantabria/LeyCazaCantabria",
			LeyCazaCeuta.class, "ceuta/LeyCazaCeuta", LeyCazaIbaleares.class, "ibaleares/LeyCazaIbaleares",
			LeyCazaNavarra.class, "navarra/LeyCazaNavarra", LeyCazaPvasco.class, "pvasco/LeyCazaPvasco",
			LeyCazaRioja.class, "rioja/LeyCazaRioja", Madrid_D15602.class, "madrid/D156_02",
			Madrid_D4791.class, "madrid/D47_91", Madrid_O105504.class, "madrid/O1055_04",
			Madrid_O113703.class, "madrid/O1137_03", Madrid_O1487.class, "madrid/O14_87",
			Madrid_O213996.class, "madrid/O2139_96", Madrid_O265898.class, "madrid/O2658_98",
			Madrid_O2987.class, "madrid/O29_87", Madrid_O3189.class, "madrid/O31_89",
			Madrid_O401605.class, "madrid/O4016_05", Madrid_O510309.class, "madrid/O5103_09",
			Madrid_R1892.class, "madrid/R18_92", Murcia_D29910.class, "murcia/D299_10",
			Murcia_LeyCaza.class, "murcia/LeyCazaMurcia", LegValencia.class, "valencia/LegValencia",
			Galicia_LeyCaza.class, "galicia/LeyCazaGalicia", Galicia_O107.class, "galicia/O1_07",
			Galicia_O2302.class, "galicia/O23_02"
		};
		// Steps of two keep each class with its path; the array must have an even length.
		for (int i = 0; i < paginas.length; i += 2) {
			// The full expected path is built here and checked with MenuPrincipalTest's helper.
			MenuPrincipalTest.comprobarPagina((Class<? extends Activity>) paginas[i], "legislacionautonomica/" + paginas[i + 1] + ".php");
		}
	}

	private static void red(boolean conectada) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the screens see as offline; the connected Wi-Fi network is
		// what they see as online.
		shadowOf(cm).setActiveNetworkInfo(conectada ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}
}

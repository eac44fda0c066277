/*
 * Robolectric tests that drive the app from the home grid against a small HTTP server, bound to
 * the host and port of BuildConfig.SITO, that serves two feeds and one image. Helpers tap a grid
 * position, wait for background work by idling the main looper, and build whichever activity was
 * started with its intent. Each test therefore follows the app's own path from tap to screen.
 */
package com.quanotia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.ads.core.BannerManager;
import com.quanotia.core.NotizieLoader;
import com.quanotia.utils.Constraints;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/**
	 * Request path to response body; a test removes an entry to make the server answer 404.
	 */
	private final Map<String, byte[]> sito = new HashMap<>();
	private HttpServer server;

	/**
	 * e.g. feed("<title>A</title>") gives
	 * <rss><channel><item><title>A</title></item></channel></rss>.
	 */
	private static byte[] feed(String... voci) {
		StringBuilder rss = new StringBuilder("<rss><channel>");
		for (String voce : voci) {
			rss.append("<item>").append(voce).append("</item>");
		}
		return rss.append("</channel></rss>").toString().getBytes();
	}

	@Before
	public void avviaSito() throws Exception {
		// The first item links to sagra.png, which is served. The second links to manca.png, which
		// is not, so its download gets a 404 and that item has no image.
		sito.put("/notizie.xml", feed("<title>Sagra</title><dc:creator>Mario</dc:creator>"
				+ "<description><![CDATA[<p>La sagra <b>del paese</b></p>]]></description>"
				+ "<enclosure url=\"" + BuildConfig.SITO + "sagra.png\"/>",
				"<title>Consiglio</title><dc:creator>Anna</dc:creator><description>Seduta</description>"
				+ "<enclosure url=\"" + BuildConfig.SITO + "manca.png\"/>"));
		sito.put("/comune.xml", feed("<title>Avviso</title><dc:creator>Sindaco</dc:creator><description>Acqua</description>"));
		sito.put("/sagra.png", Files.readAllBytes(Paths.get("src/test/resources/sagra.png")));
		URI indirizzo = URI.create(BuildConfig.SITO);
		// SITO must carry an explicit port, since URI.getPort returns -1 without one and
		// InetSocketAddress rejects it.
		server = HttpServer.create(new InetSocketAddress(indirizzo.getHost(), indirizzo.getPort()), 0);
		server.createContext("/", scambio -> {
			byte[] file = sito.get(scambio.getRequestURI().getPath());
			// A length of -1 tells HttpServer there is no body, so missing paths get an empty 404.
			scambio.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
			if (file != null) {
				scambio.getResponseBody().write(file);
			}
			scambio.close();
		});
		server.start();
	}

	@After
	public void fermaSito() {
		server.stop(0);
	}

	private static String testo(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	HomeScreen home() {
		return Robolectric.buildActivity(HomeScreen.class).setup().get();
	}

	/**
	 * Passes null as the clicked view and the entry as both position and id; tests pass
	 * Constraints values as that position.
	 */
	void tocca(Activity schermata, int voce) {
		((GridView) schermata.findViewById(R.id.content)).performItemClick(null, voce, voce);
	}

	/** attende il lavoro in background ed esegue il looper principale finché c'è un valore */
	<T> T attendi(Supplier<T> valore) throws InterruptedException {
		// Polls up to 200 times at 50 ms, about ten seconds, running posted main-thread work each
		// time; returns null if no value shows up.
		T v = null;
		for (int i = 0; i < 200 && v == null; i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
			v = valore.get();
		}
		return v;
	}

	/** la schermata che da ha avviato, aperta */
	<T extends Activity> T aperta(Activity da, Class<T> classe) throws InterruptedException {
		// Waited for because loaders start the screen only after their background step; the class
		// check fails on a wrong target.
		Intent intent = attendi(() -> shadowOf(da).getNextStartedActivity());
		assertEquals(classe.getName(), intent.getComponent().getClassName());
		// Built with the captured intent, as a real launch would be.
		return Robolectric.buildActivity(classe, intent).setup().get();
	}

	<T extends Activity> T daHome(int voce, Class<T> classe) throws InterruptedException {
		HomeScreen home = home();
		tocca(home, voce);
		return aperta(home, classe);
	}

	int immagine(Activity schermata, int id) {
		// Compares resource ids, because Robolectric records which resource each drawable came
		// from.
		return shadowOf(((ImageView) schermata.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	int sfondo(View vista) {
		return shadowOf(vista.getBackground()).getCreatedFromResId();
	}

	@Test
	public void homeMostraLeSeiVoci() {
		GridView content = home().findViewById(R.id.content);
		String[] voci = { "Prima notizia", "Notizie", "Meteo", "Contatti", "Foto", "Comune" };
		assertEquals(6, content.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			TextView voce = (TextView) content.getAdapter().getView(i, null, content);
			assertEquals(voci[i], voce.getText().toString());
		}
	}

	@Test
	public void senzaReteNotizieEMeteoNonPartono() {
		HomeScreen home = home();
		// No active network makes Networking.isNetworkAvailable return false.
		shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (int voce : new int[] { Constraints.NEWS, Constraints.METEO }) {
			ShadowToast.reset();
			tocca(home, voce);
			assertEquals("Connessione internet non disponibile", ShadowToast.getTextOfLatestToast());
		}
		// Runs any work already posted, so a late start would be caught.
		shadowOf(getMainLooper()).idle();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertFalse(home.isFinishing());
	}

	@Test
	public void meteoCaricaLaPaginaDelSito() throws Exception {
		HomeScreen home = home();
		tocca(home, Constraints.METEO);
		// Home is already finishing right after the tap, before the meteo screen is built.
		assertTrue(home.isFinishing());
		WebView web = aperta(home, MeteoScreen.class).findViewById(R.id.webView);
		assertEquals(BuildConfig.SITO + "meteo.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void contattiMostraIndirizzi() throws Exception {
		ContattiScreen contatti = daHome(Constraints.CONTATTI, ContattiScreen.class);
		for (int testo : new int[] { R.string.contatti_via, R.string.contatti_indirizzo }) {
			ArrayList<View> trovate = new ArrayList<>();
			contatti.getWindow().getDecorView().findViewsWithText(trovate, contatti.getString(testo), View.FIND_VIEWS_WITH_TEXT);
			// Each string must appear in exactly one view.
			assertEquals(1, trovate.size());
		}
	}

	@Test
	public void fotoScorreFinoAiBordi() throws Exception {
		FotoScreen foto = daHome(Constraints.FOTO, FotoScreen.class);
		View sinistra = foto.findViewById(R.id.left_arrow_imageview);
		View destra = foto.findViewById(R.id.right_arrow_imageview);
		// At index 0 a left tap is ignored, so the first photo and the disabled left arrow stay.
		sinistra.performClick();
		assertEquals(R.drawable.belv_01, immagine(foto, R.id.selected_imageview));
		assertEquals(R.drawable.arrow_left_disabled, sfondo(sinistra));
		destra.performClick();
		assertEquals(R.drawable.belv_02, immagine(foto, R.id.selected_imageview));
		assertEquals(R.drawable.arrow_left_enabled, sfondo(sinistra));
		sinistra.performClick();
		assertEquals(R.drawable.belv_01, immagine(foto, R.id.selected_imageview));
		// From index 0, fourteen taps reach the last photo and the fifteenth is ignored.
		for (int i = 0; i < 15; i++) {
			destra.performClick();
		}
		assertEquals(R.drawable.pano_05, immagine(foto, R.id.selected_imageview));
		assertEquals(R.drawable.arrow_right_disabled, sfondo(destra));
	}

	@Test
	public void menuDiFotoApreContattiENonSeStessa() throws Exception {
		// Built directly to test the menu from inside another screen.
		FotoScreen foto = Robolectric.buildActivity(FotoScreen.class).setup().get();
		SlidingDrawer drawer = foto.findViewById(R.id.drawer);
		drawer.open();
		// Tapping the screen's own entry closes the drawer and leaves the screen open; tapping
		// another entry finishes it and starts that screen.
		tocca(foto, Constraints.FOTO);
		assertFalse(drawer.isOpened());
		assertFalse(foto.isFinishing());
		drawer.open();
		tocca(foto, Constraints.CONTATTI);
		assertTrue(foto.isFinishing());
		aperta(foto, ContattiScreen.class);
	}

	@Test
	public void notizieElencaInOrdineEApreLArticolo() throws Exception {
		NotizieScreen notizie = daHome(Constraints.NEWS, NotizieScreen.class);
		ListView lista = notizie.findViewById(R.id.notizieListView);
		// Both items, in feed order; only the first is checked for a picture, because the second's
		// image is missing.
		assertEquals(2, lista.getAdapter().getCount());
		View prima = lista.getAdapter().getView(0, null, lista);
		View seconda = lista.getAdapter().getView(1, null, lista);
		assertEquals("Sagra", testo(prima, R.id.notiziaTitle));
		assertEquals("Mario", testo(prima, R.id.notiziaAuthor));
		assertNotNull(((ImageView) prima.findViewById(R.id.notiziaImage)).getDrawable());
		assertEquals("Consiglio", testo(seconda, R.id.notiziaTitle));

		lista.performItemClick(null, 0, 0);
		ArticoloScreen articolo = aperta(notizie, ArticoloScreen.class);
		View vista = articolo.getWindow().getDecorView();
		assertEquals("Sagra", testo(vista, R.id.tvTitolo));
		assertEquals("Mario", testo(vista, R.id.tvAutore));
		assertEquals("La sagra del paese", testo(vista, R.id.testotv));
		assertNotNull(((ImageView) articolo.findViewById(R.id.immagine)).getDrawable());
	}

	@Test
	public void ricreateSenzaNotizieSiChiudono() {
		// Clearing both static fields mimics a fresh process.
		ArticoloScreen.notizia = null;
		NotizieLoader.notizie = null;
		assertTrue(Robolectric.buildActivity(ArticoloScreen.class).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(NotizieScreen.class).setup().get().isFinishing());
	}

	@Test
	public void comuneElencaLeSueNotizie() throws Exception {
		ListView lista = daHome(Constraints.COMUNE, ComuneScreen.class).findViewById(R.id.notizieListView);
		assertEquals(1, lista.getAdapter().getCount());
		View riga = lista.getAdapter().getView(0, null, lista);
		assertEquals("Avviso", testo(riga, R.id.notiziaTitle));
	}

	@Test
	public void feedIlleggibileMostraToastENonApre() throws Exception {
		// Without the feed the server answers 404, the loader's openStream fails, and a toast
		// appears instead of a new screen.
		sito.remove("/notizie.xml");
		HomeScreen home = home();
		tocca(home, Constraints.NEWS);
		assertEquals("Impossibile scaricare le notizie", attendi(ShadowToast::getTextOfLatestToast));
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void primoApreLaPrimaNotiziaConIBanner() throws Exception {
		ArticoloScreen articolo = daHome(Constraints.PRIMO, ArticoloScreen.class);
		assertEquals("Sagra", testo(articolo.getWindow().getDecorView(), R.id.tvTitolo));
		LinearLayout banner = articolo.findViewById(R.id.bannerLL);
		View primo = banner.getChildAt(0);
		assertNotNull(primo);
		// Waits until the container shows a different first child, then taps it.
		View secondo = attendi(() -> banner.getChildAt(0) != primo ? banner.getChildAt(0) : null);
		secondo.performClick();
		Intent link = shadowOf(articolo).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertTrue(link.getDataString().matches(BuildConfig.SITO + "banner(1|2|3_spettacolo|4_spettacolo)"));
		BannerManager.getInstance().clearBanners();
		BannerManager.getInstance().load();
		// After clearing and reloading, no banners are left.
		assertEquals(0, banner.getChildCount());
		// The article's own menu still opens the news list.
		tocca(articolo, Constraints.NEWS);
		aperta(articolo, NotizieScreen.class);
	}
}

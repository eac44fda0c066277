package com.quanotia;

import static com.quanotia.HomeScreenTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ads.core.BannerManager;
import com.quanotia.core.NotizieLoader;
import com.quanotia.utils.Constraints;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotizieTest {

	private final Map<String, byte[]> sito = new HashMap<>();
	private HttpServer server;

	private static byte[] feed(String... voci) {
		StringBuilder rss = new StringBuilder("<rss xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><channel>");
		for (String voce : voci) {
			rss.append("<item>").append(voce).append("</item>");
		}
		return rss.append("</channel></rss>").toString().getBytes();
	}

	@Before
	public void avviaSito() throws Exception {
		sito.put("/notizie.xml", feed("<title>Sagra</title><dc:creator>Mario</dc:creator>"
				+ "<description><![CDATA[<p>La sagra <b>del paese</b></p>]]></description>"
				+ "<enclosure url=\"" + BuildConfig.SITO + "sagra.png\" type=\"image/png\"/>",
				"<title>Consiglio</title><dc:creator>Anna</dc:creator><description>Seduta</description>"
				+ "<enclosure url=\"" + BuildConfig.SITO + "manca.png\"/>"));
		sito.put("/comune.xml", feed("<title>Avviso</title><dc:creator>Sindaco</dc:creator><description>Acqua</description>"));
		sito.put("/sagra.png", Files.readAllBytes(Paths.get("src/main/res/drawable/primo.png")));
		URI indirizzo = URI.create(BuildConfig.SITO);
		server = HttpServer.create(new InetSocketAddress(indirizzo.getHost(), indirizzo.getPort()), 0);
		server.createContext("/", scambio -> {
			byte[] file = sito.get(scambio.getRequestURI().getPath());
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

	@Test
	public void notizieElencaInOrdineEApreLArticolo() throws Exception {
		NotizieScreen notizie = daHome(Constraints.NEWS, NotizieScreen.class);
		ListView lista = notizie.findViewById(R.id.notizieListView);
		assertEquals(2, lista.getAdapter().getCount());
		View prima = lista.getAdapter().getView(0, null, lista);
		View seconda = lista.getAdapter().getView(1, null, lista);
		assertEquals("Sagra", testo(prima, R.id.notiziaTitle));
		assertEquals("Mario", testo(prima, R.id.notiziaAuthor));
		assertNotNull(((ImageView) prima.findViewById(R.id.notiziaImage)).getDrawable());
		assertEquals("Consiglio", testo(seconda, R.id.notiziaTitle));
		assertEquals("Anna", testo(seconda, R.id.notiziaAuthor));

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
		ArticoloScreen.notizia = null;
		NotizieLoader.notizie = null;
		assertTrue(Robolectric.buildActivity(ArticoloScreen.class).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(NotizieScreen.class).setup().get().isFinishing());
	}

	@Test
	public void primoApreLaPrimaNotiziaEIlMenuLeNotizie() throws Exception {
		ArticoloScreen articolo = daHome(Constraints.PRIMO, ArticoloScreen.class);
		assertEquals("Sagra", testo(articolo.getWindow().getDecorView(), R.id.tvTitolo));
		tocca(articolo, Constraints.NEWS);
		aperta(articolo, NotizieScreen.class);
	}

	@Test
	public void comuneElencaLeSueNotizie() throws Exception {
		ListView lista = daHome(Constraints.COMUNE, ComuneScreen.class).findViewById(R.id.notizieListView);
		assertEquals(1, lista.getAdapter().getCount());
		View riga = lista.getAdapter().getView(0, null, lista);
		assertEquals("Avviso", testo(riga, R.id.notiziaTitle));
		assertEquals("Sindaco", testo(riga, R.id.notiziaAuthor));
	}

	@Test
	public void feedIlleggibileMostraToastENonApre() throws Exception {
		sito.remove("/notizie.xml");
		HomeScreen home = home();
		tocca(home, Constraints.NEWS);
		assertEquals("Impossibile scaricare le notizie", attendi(ShadowToast::getTextOfLatestToast));
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void bannerRuotanoEApronoIlLink() throws Exception {
		ArticoloScreen articolo = daHome(Constraints.PRIMO, ArticoloScreen.class);
		LinearLayout banner = articolo.findViewById(R.id.bannerLL);
		View primo = banner.getChildAt(0);
		assertNotNull(primo);
		View secondo = attendi(() -> banner.getChildAt(0) != primo ? banner.getChildAt(0) : null);
		assertNotNull(secondo);
		secondo.performClick();
		Intent link = shadowOf(articolo).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertTrue(link.getDataString().matches(BuildConfig.SITO + "banner(1|2|3_spettacolo|4_spettacolo)"));
		BannerManager.getInstance().clearBanners();
		BannerManager.getInstance().load();
		assertEquals(0, banner.getChildCount());
	}
}

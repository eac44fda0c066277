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
import android.widget.SlidingDrawer;

import com.quanotia.utils.Constraints;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	static HomeScreen home() {
		return Robolectric.buildActivity(HomeScreen.class).setup().get();
	}

	/** tocca la voce del menu (la griglia content) */
	static void tocca(Activity schermata, int voce) {
		((GridView) schermata.findViewById(R.id.content)).performItemClick(null, voce, voce);
	}

	/** attende il lavoro in background ed esegue il looper principale finché c'è un valore */
	static <T> T attendi(Supplier<T> valore) throws InterruptedException {
		T v = null;
		for (int i = 0; i < 200 && v == null; i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
			v = valore.get();
		}
		return v;
	}

	/** la schermata che da ha avviato, aperta */
	static <T extends Activity> T aperta(Activity da, Class<T> classe) throws InterruptedException {
		Intent intent = attendi(() -> shadowOf(da).getNextStartedActivity());
		assertEquals(classe.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(classe, intent).setup().get();
	}

	/** la schermata aperta dalla voce della home */
	static <T extends Activity> T daHome(int voce, Class<T> classe) throws InterruptedException {
		HomeScreen home = home();
		tocca(home, voce);
		return aperta(home, classe);
	}

	static int immagine(Activity schermata, int id) {
		return shadowOf(((ImageView) schermata.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void homeMostraLeSeiVoci() {
		GridView content = home().findViewById(R.id.content);
		int[] voci = { R.drawable.primo, R.drawable.news, R.drawable.meteo, R.drawable.contatti, R.drawable.foto, R.drawable.comune };
		assertEquals(6, content.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			ImageView voce = (ImageView) content.getAdapter().getView(i, null, content);
			assertEquals(voci[i], shadowOf(voce.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void senzaReteNotizieEMeteoNonPartono() {
		HomeScreen home = home();
		shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (int voce : new int[] { Constraints.NEWS, Constraints.METEO }) {
			ShadowToast.reset();
			tocca(home, voce);
			assertEquals("Connessione internet non disponibile", ShadowToast.getTextOfLatestToast());
		}
		shadowOf(getMainLooper()).idle();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertFalse(home.isFinishing());
	}

	@Test
	public void meteoCaricaLaPaginaDelSito() throws Exception {
		HomeScreen home = home();
		tocca(home, Constraints.METEO);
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
			assertEquals(1, trovate.size());
		}
	}

	@Test
	public void fotoScorreFinoAiBordi() throws Exception {
		FotoScreen foto = daHome(Constraints.FOTO, FotoScreen.class);
		View sinistra = foto.findViewById(R.id.left_arrow_imageview);
		View destra = foto.findViewById(R.id.right_arrow_imageview);
		sinistra.performClick();
		assertEquals(R.drawable.belv_01, immagine(foto, R.id.selected_imageview));
		assertEquals(R.drawable.arrow_left_disabled, immagine(foto, R.id.left_arrow_imageview));
		destra.performClick();
		assertEquals(R.drawable.belv_02, immagine(foto, R.id.selected_imageview));
		assertEquals(R.drawable.arrow_left_enabled, immagine(foto, R.id.left_arrow_imageview));
		sinistra.performClick();
		assertEquals(R.drawable.belv_01, immagine(foto, R.id.selected_imageview));
		for (int i = 0; i < 15; i++) {
			destra.performClick();
		}
		assertEquals(R.drawable.pano_05, immagine(foto, R.id.selected_imageview));
		assertEquals(R.drawable.arrow_right_disabled, immagine(foto, R.id.right_arrow_imageview));
	}

	@Test
	public void menuDiFotoApreContattiENonSeStessa() throws Exception {
		FotoScreen foto = Robolectric.buildActivity(FotoScreen.class).setup().get();
		SlidingDrawer drawer = foto.findViewById(R.id.drawer);
		drawer.open();
		tocca(foto, Constraints.FOTO);
		assertFalse(drawer.isOpened());
		assertFalse(foto.isFinishing());
		drawer.open();
		tocca(foto, Constraints.CONTATTI);
		assertFalse(drawer.isOpened());
		assertTrue(foto.isFinishing());
		aperta(foto, ContattiScreen.class);
	}
}

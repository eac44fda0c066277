/*
 * Shows one feed item in full (title, author, image, and its text with HTML removed) and fills the
 * banner strip at the bottom. The item is read from the static field rather than from the intent,
 * so a screen rebuilt without it has nothing to show and closes at once.
 */
package com.quanotia;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.core.BannerManager;
import com.ads.core.BannerView;
import com.quanotia.core.Notizia;
import com.quanotia.ui.MenuScreen;
import com.quanotia.utils.Constraints;
import com.quanotia.utils.HtmlRemover;

public class ArticoloScreen extends MenuScreen {

	/** la notizia da mostrare, scelta da Notizia.apri */
	public static Notizia notizia;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Checked after super.onCreate but before creaSchermata or any read of the item's fields,
		// so a null item never reaches the views.
		if (notizia == null) {
			// ricreata dopo la chiusura del processo
			finish();
			return;
		}
		creaSchermata(R.layout.activity_articolo_screen, Constraints.PRIMO);
		((TextView) findViewById(R.id.tvTitolo)).setText(notizia.titolo);
		((TextView) findViewById(R.id.tvAutore)).setText(notizia.autore);
		((ImageView) findViewById(R.id.immagine)).setImageBitmap(notizia.immagine);
		((TextView) findViewById(R.id.testotv)).setText(HtmlRemover.removeHtml(notizia.testo));

		// The manager comes from getInstance instead of being built here, so its context,
		// container and banner list are all reset for this screen before the four banners are
		// added; load is called only once every banner is in.
		BannerManager banner = BannerManager.getInstance();
		banner.setContext(this);
		banner.setContainerLayout(findViewById(R.id.bannerLL));
		banner.clearBanners();
		for (int id : new int[] { R.drawable.banner1, R.drawable.banner2, R.drawable.banner3_spettacolo, R.drawable.banner4_spettacolo }) {
			ImageView immagine = new ImageView(this);
			immagine.setImageResource(id);
			immagine.setMinimumHeight(100);
			// Each banner links to the site plus its drawable's entry name, e.g.
			// R.drawable.banner1 gives SITO + "banner1".
			banner.addBanner(new BannerView(immagine, BuildConfig.SITO + getResources().getResourceEntryName(id)));
		}
		banner.load();
	}
}

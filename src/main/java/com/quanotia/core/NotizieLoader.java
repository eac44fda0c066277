/*
 * Downloads an RSS feed off the main thread and turns each item into a Notizia, fetching and
 * scaling its image. Back on the main thread it either shows an error toast or passes the list to
 * apri. The default apri stores the list in a static field, then starts the target screen, which
 * reads it in onCreate.
 */
package com.quanotia.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quanotia.BuildConfig;
import com.quanotia.ComuneScreen;
import com.quanotia.utils.ImageUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Legge il feed RSS della schermata target e poi la apre */
public class NotizieLoader extends AsyncTask<Void, Void, List<Notizia>> {

	/**
	 * Written by apri on the main thread, just before the list screen starts.
	 */
	public static List<Notizia> notizie;

	protected Activity context;
	private Class<?> target;

	public NotizieLoader(Activity context, Class<?> target) {
		this.context = context;
		this.target = target;
	}

	@Override
	protected List<Notizia> doInBackground(Void... params) {
		// Only ComuneScreen picks comune.xml; every other target, ArticoloScreen included, reads
		// notizie.xml.
		String feed = BuildConfig.SITO + (target == ComuneScreen.class ? "comune.xml" : "notizie.xml");
		List<Notizia> lista = new ArrayList<>();
		try (InputStream in = new URL(feed).openStream()) {
			for (Element item : Jsoup.parse(in, "UTF-8", feed, Parser.xmlParser()).select("item")) {
				Notizia notizia = new Notizia();
				notizia.titolo = item.select("title").text();
				// "dc|creator" is jsoup's namespace selector syntax and matches the element
				// written dc:creator.
				notizia.autore = item.select("dc|creator").text();
				notizia.testo = item.select("description").text();
				String url = item.select("enclosure").attr("url");
				if (!url.isEmpty()) {
					try (InputStream immagine = new URL(url).openStream()) {
						Bitmap bitmap = BitmapFactory.decodeStream(immagine);
						// decodeStream gives null for bytes it cannot decode, and such an item
						// keeps a null image.
						notizia.immagine = bitmap == null ? null : ImageUtils.scaleDownBitmap(bitmap, 100, context);
					} catch (IOException e) {
						// un'immagine che non si scarica lascia la notizia senza immagine
					}
				}
				lista.add(notizia);
			}
		} catch (IOException e) {
			// A null result tells onPostExecute that the feed itself failed, as opposed to a feed
			// with no items.
			return null;
		}
		return lista;
	}

	@Override
	protected void onPostExecute(List<Notizia> lista) {
		if (lista == null) {
			Toast.makeText(context, "Impossibile scaricare le notizie", Toast.LENGTH_SHORT).show();
		} else {
			apri(lista);
		}
	}

	protected void apri(List<Notizia> lista) {
		notizie = lista;
		context.startActivity(new Intent(context, target));
	}
}

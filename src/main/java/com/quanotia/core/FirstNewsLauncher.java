/*
 * With ArticoloScreen as target the loader reads notizie.xml; apri opens item 0 without storing
 * the list, so the feed needs at least one item.
 */
package com.quanotia.core;

import android.app.Activity;

import com.quanotia.ArticoloScreen;

import java.util.List;

/** Apre l'articolo della prima notizia */
public class FirstNewsLauncher extends NotizieLoader {

	public FirstNewsLauncher(Activity context) {
		super(context, ArticoloScreen.class);
	}

	@Override
	protected void apri(List<Notizia> lista) {
		lista.get(0).apri(context);
	}
}

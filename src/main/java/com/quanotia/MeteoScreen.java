/*
 * Loads the site's meteo.html page into the layout's WebView, in a sliding menu screen with METEO
 * as its entry.
 */
package com.quanotia;

import android.os.Bundle;
import android.webkit.WebView;

import com.quanotia.ui.MenuScreen;
import com.quanotia.utils.Constraints;

public class MeteoScreen extends MenuScreen {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		creaSchermata(R.layout.activity_meteo_screen, Constraints.METEO);
		WebView webView = findViewById(R.id.webView);
		webView.loadUrl(BuildConfig.SITO + "meteo.html");
	}
}

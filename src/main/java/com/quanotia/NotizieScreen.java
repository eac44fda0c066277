/*
 * Lists the items NotizieLoader read from notizie.xml, one notizia row per item, under the NEWS
 * menu entry.
 */
package com.quanotia;

import android.os.Bundle;

import com.quanotia.ui.ListaScreen;
import com.quanotia.utils.Constraints;

public class NotizieScreen extends ListaScreen {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		creaLista(R.layout.activity_news_screen, R.layout.notizia, Constraints.NEWS);
	}
}

/*
 * Lists the items NotizieLoader read from comune.xml, each drawn with the notizia_comune row
 * layout, under the COMUNE menu entry.
 */
package com.quanotia;

import android.os.Bundle;

import com.quanotia.ui.ListaScreen;
import com.quanotia.utils.Constraints;

public class ComuneScreen extends ListaScreen {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		creaLista(R.layout.activity_comune_screen, R.layout.notizia_comune, Constraints.COMUNE);
	}
}

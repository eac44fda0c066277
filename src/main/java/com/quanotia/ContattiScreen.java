/*
 * Shows the contacts layout in a sliding menu screen, with CONTATTI passed as its menu entry.
 */
package com.quanotia;

import android.os.Bundle;

import com.quanotia.ui.MenuScreen;
import com.quanotia.utils.Constraints;

public class ContattiScreen extends MenuScreen {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		creaSchermata(R.layout.activity_contatti_screen, Constraints.CONTATTI);
	}
}

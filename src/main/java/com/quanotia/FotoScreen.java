/*
 * Steps through a fixed gallery of fifteen drawables using two arrow views. The index selezionata
 * is the only state: onClick moves it by one within bounds, and mostra redraws the picture and
 * both arrows from it.
 */
package com.quanotia;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.quanotia.ui.MenuScreen;
import com.quanotia.utils.Constraints;

public class FotoScreen extends MenuScreen implements OnClickListener {

	/**
	 * Viewing order; the last index, 14, is where the right arrow turns disabled.
	 */
	private static final int[] foto = { R.drawable.belv_01, R.drawable.belv_02, R.drawable.belv_03,
			R.drawable.belv_04, R.drawable.belv_05, R.drawable.notte_01, R.drawable.notte_02,
			R.drawable.notte_03, R.drawable.notte_04, R.drawable.notte_05, R.drawable.pano_01,
			R.drawable.pano_02, R.drawable.pano_03, R.drawable.pano_04, R.drawable.pano_05 };

	private int selezionata = 0;
	private ImageView immagine;
	private View sinistra;
	private View destra;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		creaSchermata(R.layout.activity_foto_screen, Constraints.FOTO);
		immagine = findViewById(R.id.selected_imageview);
		sinistra = findViewById(R.id.left_arrow_imageview);
		destra = findViewById(R.id.right_arrow_imageview);
		sinistra.setOnClickListener(this);
		destra.setOnClickListener(this);
		// Draws index 0 at start, so the left arrow begins disabled.
		mostra();
	}

	@Override
	public void onClick(View v) {
		// Any view other than the left arrow counts as a step right; a move past either end is
		// dropped, e.g. a left tap at index 0 gives -1 and nothing changes.
		int nuova = v == sinistra ? selezionata - 1 : selezionata + 1;
		if (nuova >= 0 && nuova < foto.length) {
			selezionata = nuova;
			mostra();
		}
	}

	private void mostra() {
		immagine.setImageResource(foto[selezionata]);
		sinistra.setBackgroundResource(selezionata == 0 ? R.drawable.arrow_left_disabled : R.drawable.arrow_left_enabled);
		destra.setBackgroundResource(selezionata == foto.length - 1 ? R.drawable.arrow_right_disabled : R.drawable.arrow_right_enabled);
	}
}

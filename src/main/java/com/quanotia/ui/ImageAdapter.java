/*
 * Feeds the six-entry menu grid: each cell is a TextView with a drawable background and a label.
 * The grid position is what MenuScreen passes on as the chosen entry.
 */
package com.quanotia.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanotia.R;

public class ImageAdapter extends BaseAdapter {

	// nell'ordine di Constraints: PRIMO, NEWS, METEO, CONTATTI, FOTO, COMUNE
	private static final int[] immagini = { R.drawable.primo, R.drawable.news, R.drawable.meteo,
			R.drawable.contatti, R.drawable.foto, R.drawable.comune };
	/**
	 * Must stay the same length as immagini, because getCount reads immagini while getView indexes
	 * both arrays.
	 */
	private static final String[] voci = { "Prima notizia", "Notizie", "Meteo", "Contatti", "Foto", "Comune" };

	private Context context;

	public ImageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return immagini.length;
	}

	@Override
	public Object getItem(int position) {
		return immagini[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused and only restyled, so each property set below must be set on
		// every call or old values would carry over.
		TextView voce = convertView == null ? new TextView(context) : (TextView) convertView;
		voce.setBackgroundResource(immagini[position]);
		voce.setText(voci[position]);
		voce.setTextColor(Color.BLACK);
		voce.setHeight(150);
		return voce;
	}
}

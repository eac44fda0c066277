/*
 * Builds a list screen from the static list NotizieLoader stored. creaSchermata sets the layout
 * first; the list is then read once into a local that both the row adapter and the click listener
 * use. Tapping a row opens that item's article.
 */
package com.quanotia.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanotia.R;
import com.quanotia.core.Notizia;
import com.quanotia.core.NotizieLoader;

import java.util.List;

/** Elenco delle notizie lette da NotizieLoader, una riga (layout riga) per notizia */
public class ListaScreen extends MenuScreen {

	/**
	 * riga is the row layout inflated for each item; it is final because the inner adapter uses
	 * it.
	 */
	protected void creaLista(int layout, final int riga, int attivita) {
		creaSchermata(layout, attivita);
		final List<Notizia> notizie = NotizieLoader.notizie;
		// A null list means the loader has not run in this process, as when the screen is rebuilt
		// on its own, so the screen closes.
		if (notizie == null) {
			finish();
			return;
		}
		ListView lista = findViewById(R.id.notizieListView);
		lista.setAdapter(new ArrayAdapter<Notizia>(this, riga, notizie) {
			@Override
			public View getView(int position, View view, ViewGroup parent) {
				if (view == null) {
					view = getLayoutInflater().inflate(riga, parent, false);
				}
				Notizia notizia = notizie.get(position);
				((TextView) view.findViewById(R.id.notiziaTitle)).setText(notizia.titolo);
				((TextView) view.findViewById(R.id.notiziaAuthor)).setText(notizia.autore);
				ImageView immagine = (ImageView) view.findViewById(R.id.notiziaImage);
				// Row layouts without R.id.notiziaImage are allowed, and their rows simply show no
				// picture.
				if (immagine != null) {
					immagine.setImageBitmap(notizia.immagine);
				}
				return view;
			}
		});
		lista.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				notizie.get(position).apri(ListaScreen.this);
			}
		});
	}
}

/*
 * Base for the screens with the sliding menu. creaSchermata sets the layout and fills the grid,
 * and each grid tap goes to SlidingMenu.apriVoce with the tapped position, the drawer and this
 * screen's own entry.
 */
package com.quanotia.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.SlidingDrawer;

import com.quanotia.R;
import com.quanotia.utils.SlidingMenu;

/** Schermata con il menu a scomparsa (layout drawer) */
public class MenuScreen extends Activity implements OnItemClickListener {

	private SlidingDrawer drawer;
	private int attivita;

	protected void creaSchermata(int layout, int attivita) {
		// Must come before setContentView, so subclasses call creaSchermata after super.onCreate
		// and before any findViewById.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);
		this.attivita = attivita;
		drawer = findViewById(R.id.drawer);
		GridView content = findViewById(R.id.content);
		content.setAdapter(new ImageAdapter(this));
		content.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		SlidingMenu.apriVoce(this, position, drawer, attivita);
	}
}

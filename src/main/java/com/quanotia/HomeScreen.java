/*
 * Shows the app's main menu as a grid of tiles and opens the matching screen when one is tapped.
 * Tile positions are compared with the Constraints values, so the adapter's item order has to line
 * up with them. The entries that need the network check connectivity first and show a short toast
 * when it is missing. The loader-based entries leave this activity open, while the
 * ActivityLauncher entries finish it before launching.
 */
package com.quanotia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import com.quanotia.core.ActivityLauncher;
import com.quanotia.core.FirstNewsLauncher;
import com.quanotia.core.NotizieLoader;
import com.quanotia.ui.ImageAdapter;
import com.quanotia.utils.Constraints;
import com.quanotia.utils.Networking;

public class HomeScreen extends Activity implements OnItemClickListener {

	private GridView content;
	
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, otherwise Android rejects the window feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home_screen);
		
		content = findViewById(R.id.content);
		content.setAdapter(new ImageAdapter(this));
		content.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// Position is the zero-based tile index; for example the third tile, position 2, matches
		// METEO.
		switch (position) {
		case Constraints.PRIMO:
			if (Networking.isNetworkAvailable(this)) {
				new FirstNewsLauncher(this).execute();
			} else {
				Toast.makeText(this, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
			}
			break;

		case Constraints.NEWS:
			// pagina notizie
			if (Networking.isNetworkAvailable(this)) {
				new NotizieLoader(HomeScreen.this, NotizieScreen.class).execute();
			} else {
				Toast.makeText(this, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
			}
			break;
		case Constraints.CONTATTI:
			// pagina contatti
			setResult(RESULT_OK);
			// The activity is finished before it is handed to the launcher as its context;
			// contacts needs no connectivity check.
			HomeScreen.this.finish();
			new ActivityLauncher(HomeScreen.this, ContattiScreen.class).execute("");
			break;
		case Constraints.FOTO:
			// pagina foto
			setResult(RESULT_OK);
			HomeScreen.this.finish();
			new ActivityLauncher(HomeScreen.this, FotoScreen.class).execute("");
			break;
		case Constraints.METEO:
			// pagina meteo
			if (Networking.isNetworkAvailable(this)) {
				setResult(RESULT_OK);
				HomeScreen.this.finish();
				new ActivityLauncher(HomeScreen.this, MeteoScreen.class).execute("");
			} else {
				Toast.makeText(this, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
			}
			break;
		case Constraints.COMUNE:
			// pagina comune
			if (Networking.isNetworkAvailable(this)) {
				new NotizieLoader(HomeScreen.this, ComuneScreen.class).execute();
			} else {
				Toast.makeText(this, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
			}
			break;
		// Positions past 5 do nothing.
		default:break;
		}				
	}
}

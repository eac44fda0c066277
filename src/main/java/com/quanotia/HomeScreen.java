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
import com.quanotia.utils.Networking;

public class HomeScreen extends Activity implements OnItemClickListener {

	private GridView content;
	
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home_screen);
		
		content = (GridView) findViewById(R.id.content);
		ImageAdapter adaptser = new ImageAdapter(this);
		content.setAdapter(adaptser);
		content.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		switch (position) {
		case 0:
			boolean available = Networking.isNetworkAvailable(this);
			if (available) {
				FirstNewsLauncher task =  new FirstNewsLauncher(this);
				task.execute();
			} else {
				Toast.makeText(this, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
			}
			break;

		case 1:
			// pagina notizie
			boolean available1 = Networking.isNetworkAvailable(this);
			if (available1) {
				new NotizieLoader(HomeScreen.this, NotizieScreen.class).execute();
			} else {
				Toast.makeText(this, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
			}
			break;
		case 3:
			// pagina contatti
			setResult(-1);
			HomeScreen.this.finish();
			new ActivityLauncher(HomeScreen.this, ContattiScreen.class).execute("");
			break;
		case 4:
			// pagina foto
			setResult(-1);
			HomeScreen.this.finish();
			new ActivityLauncher(HomeScreen.this, FotoScreen.class).execute("");
			break;
		case 2:
			// pagina meteo
			boolean available2 = Networking.isNetworkAvailable(this);
			if (available2) {
				setResult(-1);
				HomeScreen.this.finish();
				new ActivityLauncher(HomeScreen.this, MeteoScreen.class).execute("");
			} else {
				Toast.makeText(this, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
			}
			break;
		case 5:
			// pagina comune
			boolean available3 = Networking.isNetworkAvailable(this);
			if (available3) {
				new NotizieLoader(HomeScreen.this, ComuneScreen.class).execute();
			} else {
				Toast.makeText(this, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
			}
			break;
		default:break;
		}				
	}
}

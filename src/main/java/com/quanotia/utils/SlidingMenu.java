/*
 * Handles a tap on an entry of a screen's sliding drawer menu, with the same choices as the home
 * grid. For each known entry the drawer is closed first. The target screen is opened only when the
 * tapped position differs from the caller's own, so picking the current screen just closes the
 * menu. Entries that need the network check connectivity and show a toast when it is missing.
 */
package com.quanotia.utils;

import android.app.Activity;
import android.widget.SlidingDrawer;
import android.widget.Toast;

import com.quanotia.ComuneScreen;
import com.quanotia.ContattiScreen;
import com.quanotia.FotoScreen;
import com.quanotia.MeteoScreen;
import com.quanotia.NotizieScreen;
import com.quanotia.core.ActivityLauncher;
import com.quanotia.core.FirstNewsLauncher;
import com.quanotia.core.NotizieLoader;

public class SlidingMenu {
			
	/**
	 * activity is the caller's own Constraints value and position is the tapped entry; a caller
	 * passing NEWS (1) that taps entry 1 only gets the drawer closed.
	 */
	public static void apriVoce(Activity context, int position, SlidingDrawer drawer, int activity) {
		switch (position) {
		case Constraints.PRIMO:
			drawer.close();
			if (activity != position) {
				if (Networking.isNetworkAvailable(context)) {
					new FirstNewsLauncher(context).execute();
				} else {
					Toast.makeText(context, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
				}
			}
			break;

		case Constraints.NEWS:
			drawer.close();
			if (activity != position) {
				if (Networking.isNetworkAvailable(context)) {
					new NotizieLoader(context, NotizieScreen.class).execute();
				} else {
					Toast.makeText(context, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case Constraints.METEO:
			drawer.close();
			if (activity != position) {
				if (Networking.isNetworkAvailable(context)) {
					context.setResult(Activity.RESULT_OK);
					// The caller is finished before it is passed to the launcher as its context,
					// unlike the NotizieLoader and FirstNewsLauncher entries, which keep it open.
					context.finish();
					new ActivityLauncher(context, MeteoScreen.class).execute("");
				} else {
					Toast.makeText(context, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
				}
			}

			break;
		case Constraints.CONTATTI:
			drawer.close();
			if (activity != position) {
				context.setResult(Activity.RESULT_OK);
				context.finish();
				new ActivityLauncher(context, ContattiScreen.class).execute("");
			}
			break;
		case Constraints.FOTO:
			drawer.close();
			if (activity != position) {
				context.setResult(Activity.RESULT_OK);
				context.finish();
				new ActivityLauncher(context, FotoScreen.class).execute("");
			}
			break;
		case Constraints.COMUNE:
			drawer.close();
			if (activity != position) {
				if (Networking.isNetworkAvailable(context)) {
					new NotizieLoader(context, ComuneScreen.class).execute();
				} else {
					Toast.makeText(context, "Connessione internet non disponibile", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		default:
			break;
		}

	}

}

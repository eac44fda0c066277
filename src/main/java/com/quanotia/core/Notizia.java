/*
 * One feed item; apri stores it in ArticoloScreen's static field before starting that screen,
 * whose onCreate reads it.
 */
package com.quanotia.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.quanotia.ArticoloScreen;

public class Notizia {

	public String titolo;
	public String autore;
	public String testo;
	public Bitmap immagine;

	public void apri(Activity context) {
		ArticoloScreen.notizia = this;
		context.startActivity(new Intent(context, ArticoloScreen.class));
	}
}

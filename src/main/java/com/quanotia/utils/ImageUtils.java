/*
 * Resizes a bitmap to a density-scaled height while keeping its aspect ratio.
 */
package com.quanotia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public class ImageUtils {

	public static Bitmap scaleDownBitmap(Bitmap photo, int newHeight, Context context) {

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		float densityMultiplier;
		// Screens taller than 480 px use 60% of density: density 2 and newHeight 100 give h 120.
		if (metrics.heightPixels > 480) {
			densityMultiplier = metrics.density * 0.6f;
		} else {
			densityMultiplier = metrics.density;
		}

		int h= (int) (newHeight * densityMultiplier);
		// A 400x200 photo then gets w 240.
		int w= (int) (h * photo.getWidth()/((double) photo.getHeight()));

		photo = Bitmap.createScaledBitmap(photo, w, h, true);

		return photo;
	}

}

/*
 * Starts a target activity through an AsyncTask whose background step does nothing, so
 * startActivity runs in onPostExecute on the main thread after the task completes.
 */
package com.quanotia.core;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

public class ActivityLauncher extends AsyncTask<String, Void, Void> {

	private Activity context;
	private Class<?> target;

	public ActivityLauncher(Activity context, Class<?> target) {
		this.context = context;
		this.target = target;
	}

	@Override
	protected Void doInBackground(String... params) {
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		context.startActivity(new Intent(context, target));
	}
}

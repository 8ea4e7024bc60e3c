package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the analytics tracker: no analytics service is part of this build, so it sends
 * nothing.
 */
public class EasyTracker {

	private static EasyTracker instancia;

	public static EasyTracker getInstance(Context context) {
		if (instancia == null) {
			instancia = new EasyTracker();
		}
		return instancia;
	}

	public void activityStop(Activity activity) {
	}
}

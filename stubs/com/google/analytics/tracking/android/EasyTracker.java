/*
 * A small working replacement for the analytics library's EasyTracker
 * (com.google.analytics.tracking.android), which no registry serves. Its collection server can't be
 * had, so each screen-view hit is written to the Android log, one line each, instead of being sent.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {

	private static EasyTracker sInstance;

	public static EasyTracker getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	public void activityStart(Activity activity) {
		Log.i("EasyTracker", "screen view start: " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", "screen view stop: " + activity.getClass().getName());
	}
}

package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.util.Log;

/**
 * Logs the app's events while enabled, and hands them to AnalyticsTracker.
 */
final class EventLogger {

	/**
	 * Switched by AnalyticsOptOutCallback when the analytics opt-out state is reported.
	 */
	private static boolean enabled = true;

	static void setEnabled(Context context, boolean enable) {
		enabled = enable;
	}

	static void log(String tag, String message) {
		if (enabled) {
			Log.i(tag, message);
		}
	}

	static void logEvent(String category, String action) {
		log(category, action);
		AnalyticsTracker.getInstance().sendEvent(category, action, null, null);
	}

	static void logCategory(String category) {
		log("Screen", category);
		AnalyticsTracker.getInstance().sendScreen(category);
	}
}

/*
 * Runs the same steps as AnalyticsOptInListener: negates the Boolean to get optOut, logs, forwards
 * optOut to the tracker singleton, and returns true to keep the change.
 */
package com.mivorio.dev242679.app259071;

import android.preference.Preference;

final class AnalyticsOptOutListener implements Preference.OnPreferenceChangeListener {
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		boolean optOut = !(Boolean) newValue;
		if (optOut) {
			EventLogger.log("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.v.a().c();
		}

		AnalyticsTracker.getInstance().setOptOut(optOut);

		if (!optOut) {
			EventLogger.log("Analytics", "Enabled in Prefs");
		}

		return true;
	}
}

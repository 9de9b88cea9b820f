/*
 * Reacts to a change of an analytics preference whose new value is a Boolean meaning enabled, and
 * always returns true so the preference keeps the change.
 */
package com.mivorio.dev242679.app259071;

import android.preference.Preference;

final class AnalyticsOptInListener implements Preference.OnPreferenceChangeListener {
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		// The cast throws for a non-Boolean value; true becomes optOut false.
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

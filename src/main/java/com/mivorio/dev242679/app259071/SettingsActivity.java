/*
 * Loads the preferences from R.xml.preferences under a Settings action bar title and attaches
 * AnalyticsOptOutListener to the "analytics" preference. Home starts ActivityLauncher's launch
 * intent when there is one, and the event is consumed either way.
 */
package com.mivorio.dev242679.app259071;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Settings: the analytics switch. Home in the action bar returns to the launcher.
 */
public class SettingsActivity extends SherlockPreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityLauncher.configureActionBar(getSupportActionBar());
		ActivityLauncher.setActionBarTitle(getSupportActionBar(), getString(R.string.settings));

		addPreferencesFromResource(R.xml.preferences);
		// The "analytics" key must stay in step with R.xml.preferences, because findPreference
		// returns null for an unknown key.
		findPreference("analytics").setOnPreferenceChangeListener(new AnalyticsOptOutListener());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent intent = ActivityLauncher.getLaunchIntent(this);
			if (intent != null) {
				startActivity(intent);
			}
			// Returns true even when there is no intent, so home never falls through to the
			// superclass.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

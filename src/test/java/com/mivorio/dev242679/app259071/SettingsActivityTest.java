/*
 * Launches SettingsActivity under Robolectric. One test taps the analytics checkbox and expects it
 * unchecked, with the opt-out listener logging "Disabled in Prefs" under the Analytics tag. The
 * other presses home and expects a DashboardActivity intent carrying FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.mivorio.dev242679.app259071;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Test
	public void uncheckingAnalyticsRunsTheOptOutListener() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		CheckBoxPreference analytics = (CheckBoxPreference) activity.findPreference("analytics");
		// The checkbox starts checked, so one tap must switch analytics off.
		assertTrue(analytics.isChecked());
		assertEquals(activity.getString(R.string.settings), activity.getSupportActionBar().getTitle());

		// A tap on the preference's row, as the settings list hands it on.
		activity.getPreferenceScreen().onItemClick(null, null, 0, 0);

		// Unchecked means the change listener returned true and let the new value through.
		assertFalse(analytics.isChecked());

		assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("Disabled in Prefs")));
		// The enabled message must not appear, so the listener saw only the new false value.
		assertFalse(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("Enabled in Prefs")));
	}

	@Test
	public void homeReturnsToTheLauncher() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
		// The mask tests this one flag, whatever other flags the launch intent sets.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}

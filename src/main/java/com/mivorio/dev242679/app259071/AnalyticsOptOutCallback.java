/*
 * AnalyticsTracker.init registers this listener; each call enables EventLogger when optOut is
 * false and disables it when optOut is true, using the tracker's application context.
 */
package com.mivorio.dev242679.app259071;

final class AnalyticsOptOutCallback implements com.google.analytics.tracking.android.as {

	final AnalyticsTracker tracker;
	
	AnalyticsOptOutCallback(AnalyticsTracker setTracker) {
		tracker = setTracker;
	}

	@Override
	public final void a(boolean optOut) {
		EventLogger.setEnabled(tracker.appContext, !optOut);
	}
}

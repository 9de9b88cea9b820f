/*
 * Lazily created singleton wrapping Google Analytics library objects, which init fills in; every
 * send method returns quietly while the tracker is missing or active is false.
 */
package com.mivorio.dev242679.app259071;

import android.content.Context;

public final class AnalyticsTracker {
    /**
     * Static, and read by init, sendEvent and setScreenName; while it is false, init assigns
     * nothing and no event or screen is sent.
     */
    private static boolean active = false;

    private com.google.analytics.tracking.android.ap trackerManager;
    private com.google.analytics.tracking.android.bn tracker;
    /**
     * Holds the application context rather than the caller's context; AnalyticsOptOutCallback also
     * reads it.
     */
    Context appContext;

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return TrackerHolder.instance;
    }

    public final void init(Context context) {

        // Taken before the assignment below, so it is true only when appContext was null on entry;
        // once a call has stored appContext, later calls skip this one-time setup and the
        // exception handler is not wrapped twice.
        boolean isInit = (appContext == null);

        if (context != null && active) {
            appContext = context.getApplicationContext();
            trackerManager = com.google.analytics.tracking.android.ap.a(context);
            tracker = trackerManager.a("UA-00000000-0");
            tracker.a(true);
            tracker.b("4.0.9");
        }

        if (isInit && tracker != null) {
            setDispatchListener(new AnalyticsOptOutCallback(this));
            com.google.analytics.tracking.android.v.a().a(5 * 60);
            // The current default handler is passed into the new one before it takes its place.
            Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(tracker,
                    com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), appContext));
        }
    }

    public final void setDispatchListener(com.google.analytics.tracking.android.as listener) {
        if (trackerManager != null) {
            trackerManager.a(listener);
        }
    }
    public final void sendScreen(String screenName) { setScreenName(screenName); }

    public final void sendEvent(String category, String action, String label, Long value) {
        if (tracker == null || !active) return;

        // A null label is replaced by the package name string; the other arguments pass through
        // unchanged.
        if(label == null) {
            label = "com.mivorio.dev242679.app259071";
        }

        tracker.a(category, action, label, value);
    }

    public final void setOptOut(boolean optOut) {
        if (trackerManager != null) {
            trackerManager.b(optOut);
        }
    }

    public final void sendEmptyEvent() {
        sendEvent("", "", "", Long.valueOf(0));
    }

    public final void setScreenName(String screenName) {
        if (tracker != null && active) {
            tracker.c(screenName);
        }
    }

    static final class TrackerHolder {
        public static final AnalyticsTracker instance = new AnalyticsTracker();
    }
}

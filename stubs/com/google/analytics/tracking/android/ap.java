// Stand-in for the Google Analytics client (no analytics server can be had here): the process-wide
// entry point that makes trackers and keeps the app's opt-out state.
package com.google.analytics.tracking.android;

import android.content.Context;

public class ap {
	private static ap instance;
	private boolean optOut;
	private as optOutListener;

	public static synchronized ap a(Context context) {
		if (instance == null) instance = new ap();
		return instance;
	}

	public bn a(String trackingId) {
		return new bn(trackingId, this);
	}

	// The listener is told the current opt-out state now and after every change.
	public synchronized void a(as listener) {
		optOutListener = listener;
		listener.a(optOut);
	}

	public synchronized void b(boolean optOut) {
		this.optOut = optOut;
		if (optOutListener != null) optOutListener.a(optOut);
	}

	synchronized boolean isOptedOut() {
		return optOut;
	}
}

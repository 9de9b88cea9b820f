// Stand-in for the Google Analytics client (no analytics server can be had here): the listener
// that is told the app's opt-out state.
package com.google.analytics.tracking.android;

public interface as {
	void a(boolean optOut);
}

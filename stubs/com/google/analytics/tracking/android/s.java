// Stand-in for the Google Analytics client (no analytics server can be had here): the handler that
// reports an uncaught exception as a hit, dispatches, then passes it to the handler it replaced.
package com.google.analytics.tracking.android;

import android.content.Context;

public class s implements Thread.UncaughtExceptionHandler {
	private final bn tracker;
	private final v dispatcher;
	private final Thread.UncaughtExceptionHandler previous;

	public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
		this.tracker = tracker;
		this.dispatcher = dispatcher;
		this.previous = previous;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		tracker.send("exception " + throwable);
		dispatcher.c();
		if (previous != null) previous.uncaughtException(thread, throwable);
	}
}

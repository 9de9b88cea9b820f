// Stand-in for the Google Analytics client (no analytics server can be had here): the dispatcher.
// Hits wait in memory; a dispatch drops them, since nothing is sent over the network.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public class v {
	private static final v instance = new v();
	private final List<String> hits = new ArrayList<String>();
	private int dispatchPeriodSeconds;

	public static v a() {
		return instance;
	}

	public synchronized void a(int seconds) {
		dispatchPeriodSeconds = seconds;
	}

	public synchronized void c() {
		hits.clear();
	}

	synchronized void queue(String hit) {
		hits.add(hit);
	}
}

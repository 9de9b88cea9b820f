// Stand-in for the Google Analytics client (no analytics server can be had here): a tracker. Its
// hits go to the dispatcher's memory queue, none while the app is opted out.
package com.google.analytics.tracking.android;

public class bn {
	private final String trackingId;
	private final ap owner;
	private boolean flag;
	private String appVersion;

	bn(String trackingId, ap owner) {
		this.trackingId = trackingId;
		this.owner = owner;
	}

	public void a(boolean value) {
		flag = value;
	}

	public void b(String appVersion) {
		this.appVersion = appVersion;
	}

	public void c(String screenName) {
		send("screen " + screenName);
	}

	public void a(String category, String action, String label, Long value) {
		send("event " + category + "/" + action + "/" + label + "/" + value);
	}

	void send(String hit) {
		if (!owner.isOptedOut()) v.a().queue(trackingId + " " + appVersion + " " + hit);
	}
}

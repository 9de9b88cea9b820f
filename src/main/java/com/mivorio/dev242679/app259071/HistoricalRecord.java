package com.mivorio.dev242679.app259071;

import android.content.ComponentName;

/**
 * One past choice of a share target: the activity, when it was chosen and how much it counts.
 */
final class HistoricalRecord {

	final ComponentName componentName;
	final long time;
	final float weight;

	HistoricalRecord(ComponentName componentName, long time, float weight) {
		this.componentName = componentName;
		this.time = time;
		this.weight = weight;
	}
}

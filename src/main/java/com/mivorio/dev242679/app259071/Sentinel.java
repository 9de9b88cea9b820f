/*
 * Singleton with a private constructor; its holder class creates the instance on first access.
 */
package com.mivorio.dev242679.app259071;

public final class Sentinel {

	private Sentinel() {
	}

	static final class SentinelHolder {
		public static final Sentinel instance = new Sentinel();
	}

}

/*
 * isEnabled returns false unconditionally; flagA and flagB are shared mutable statics starting at
 * zero.
 */
package com.mivorio.dev242679.app259071;

public final class FeatureFlags {
	
	public static boolean isEnabled()
	{		
		return false;
	}
	
	public static int flagA = 0;
	public static int flagB = 0;
}

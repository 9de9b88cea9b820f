package com.mivorio.dev242679.app259071;

public abstract interface VisibilityCheck {
	
	/**
	 * Single check; callers treat true as available.
	 */
	public abstract boolean isAvailable();
}

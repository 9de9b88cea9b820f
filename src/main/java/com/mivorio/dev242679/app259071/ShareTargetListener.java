package com.mivorio.dev242679.app259071;

public abstract interface ShareTargetListener {
	
	/**
	 * Asked when a share target is chosen. True means the listener takes over the choice.
	 */
	public abstract boolean onShareTargetSelected();
}

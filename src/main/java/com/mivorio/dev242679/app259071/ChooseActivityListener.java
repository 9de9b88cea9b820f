package com.mivorio.dev242679.app259071;

/**
 * Asked by ActivityChooserModel before a choice is recorded. True means the choice is taken over,
 * so nothing is recorded or started.
 */
interface ChooseActivityListener {
	public boolean onChooseActivity();
}

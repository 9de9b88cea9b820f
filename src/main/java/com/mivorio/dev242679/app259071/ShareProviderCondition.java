/*
 * Choose listener that defers to the provider's share listener; with none set it returns false, so
 * the model records the choice and returns the intent.
 */
package com.mivorio.dev242679.app259071;

final class ShareProviderCondition implements ChooseActivityListener {
	
	final ShareActionProvider provider;

	ShareProviderCondition(ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public final boolean onChooseActivity() {
		boolean result = false;
		
		if (provider.shareListener != null) {
			result = provider.shareListener.onShareTargetSelected();
		}
		
		return result;
	}
}

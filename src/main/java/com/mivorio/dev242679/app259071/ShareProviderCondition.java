package com.mivorio.dev242679.app259071;

final class ShareProviderCondition implements HistoryObserver {
	
	final ShareActionProvider provider;

	ShareProviderCondition(ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public final boolean canShare() {
		// False when the provider has no share listener; otherwise the listener decides.
		boolean result = false;
		
		if (provider.shareListener != null) {
			result = provider.shareListener.isAvailable();
		}
		
		return result;
	}
}

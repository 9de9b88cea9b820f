/*
 * Menu click handler that uses the item id as the activity index in the shared model for the
 * provider's history file. It starts the returned intent unless the choose listener took over, and
 * always reports the click as handled.
 */
package com.mivorio.dev242679.app259071;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
	
	final ShareActionProvider provider;

	ShareMenuItemClickListener(ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		Intent intent = ActivityChooserModel.getInstance(provider.context, provider.historyFileName).chooseActivity(item.getItemId());
		if (intent != null) {
			provider.context.startActivity(intent);
		}
		return true;
	}
}

/*
 * Dialog button handler that opens the reader app's page in the app store AppMarket detects,
 * ignoring the dialog and button index. Each branch passes AppMarket.open a store-specific link
 * and a web address.
 */
package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.content.DialogInterface;

final class ReaderInstallListener implements DialogInterface.OnClickListener {
	
	final Pdf14130 pdf;
	final Context context;

	ReaderInstallListener(Pdf14130 pdf, Context context) {
		this.pdf = pdf;
		this.context = context;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		if (AppMarket.isAmazon()) {
			AppMarket.open(context, "amzn://apps/android?p=com.adobe.reader", "http://www.amazon.com/gp/mas/dl/android?p=com.adobe.reader");
		} else if (AppMarket.isSamsung()) {
			// This store's link is built from the package id, and its web address is a search
			// rather than the app's own page.
			final String appId = AppMarket.samsungAppLink("com.adobe.reader");
			AppMarket.open(context, appId, "http://www.samsungapps.com/topApps/search.as?q=PDF");
		} else {
			AppMarket.open(context, "market://details?id=com.adobe.reader", "https://play.google.com/store/apps/details?id=com.adobe.reader");
		}
	}
}

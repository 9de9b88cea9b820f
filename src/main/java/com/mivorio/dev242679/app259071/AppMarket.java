package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Store links for the store the app was built for (AppStore.getCurrent()).
 */
final class AppMarket {

	static boolean isAmazon() {
		return AppStore.getCurrent() == AppStore.AMAZON_APP_STORE;
	}

	static boolean isSamsung() {
		return AppStore.getCurrent() == AppStore.SAMSUNG_APP_STORE;
	}

	static String samsungAppLink(String packageName) {
		return "samsungapps://ProductDetail/" + packageName;
	}

	/**
	 * Views the store link, or the web address when no installed activity takes the store link.
	 */
	static void open(Context context, String storeLink, String webAddress) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			intent.setData(Uri.parse(webAddress));
		}
		context.startActivity(intent);
	}
}

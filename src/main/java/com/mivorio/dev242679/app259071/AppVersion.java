/*
 * Reads this app's versionName from the package manager for the given context.
 */
package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

final class AppVersion {
	static String getVersionName(Context context) {
		// Returned unchanged if the package lookup throws NameNotFoundException.
		String versionName = "";
		try {
			PackageInfo version = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			versionName = version.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}
}

package com.mivorio.dev242679.app259071;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's application. Keeps the application context for classes that have none, such as
 * PDFAssetProvider's error messages.
 */
public class MivorioAcraApplication extends Application {

	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		AnalyticsTracker.getInstance().init(this);
	}

	public static Context getAppContext() {
		return appContext;
	}
}

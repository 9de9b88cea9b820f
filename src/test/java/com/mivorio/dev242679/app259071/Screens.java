package com.mivorio.dev242679.app259071;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * What the tests do as the host: start the launcher, find views on screen, register other apps.
 */
final class Screens {

	static DashboardActivity launch() {
		return org.robolectric.Robolectric.buildActivity(DashboardActivity.class).setup().get();
	}

	static ListView dashboard(Activity activity) {
		ListView list = find(activity.getWindow().getDecorView(), ListView.class);
		list.layout(0, 0, 480, 4000);
		return list;
	}

	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) return type.cast(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Runs the main looper until the condition holds: work arrives from background threads. */
	static void idleUntil(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 500 && !condition.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Registers another app's activity that takes the action, with the MIME type or URI scheme given. */
	static ComponentName install(String packageName, String action, String type, String scheme) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ComponentName component = new ComponentName(packageName, packageName + ".Main");
		IntentFilter filter = new IntentFilter(action);
		filter.addCategory("android.intent.category.DEFAULT");
		if (type != null) filter.addDataType(type);
		if (scheme != null) filter.addDataScheme(scheme);
		shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
		shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
		return component;
	}
}

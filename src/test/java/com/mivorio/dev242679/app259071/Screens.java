package com.mivorio.dev242679.app259071;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
		return find(activity.getWindow().getDecorView(), ListView.class);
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

	/** A row's icon has arrived: the empty bitmap set while its load is pending has no size. */
	static boolean iconLoaded(View row) {
		Drawable icon = ((ImageView) row.findViewById(R.id.dashboard_thumbnail)).getDrawable();
		return icon != null && icon.getIntrinsicWidth() > 0;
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

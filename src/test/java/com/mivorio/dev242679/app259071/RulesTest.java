/*
 * Unit checks of small rules used elsewhere in the app. DrawableTarget must apply an icon only
 * when the view's tag still holds the target's key. ActivityLauncher must give the launcher no
 * intent to itself. WeightedSorter must rank entries by decayed per-package counts, and
 * LruDrawableCache must store a sizeless drawable at width 1. The analytics opt-out must switch
 * EventLogger's output.
 */
package com.mivorio.dev242679.app259071;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void drawableTargetDropsAnIconForARetaggedView() {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		Drawable icon = new ColorDrawable(0xFF1976D2);
		view.setTag(Integer.valueOf(3));

		// Tag 3 against key 2 means the view now belongs to another load, so this icon must be
		// dropped.
		new DrawableTarget(view, 2).onDrawableLoaded(icon);
		assertNull(view.getDrawable());

		new DrawableTarget(view, 3).onDrawableLoaded(icon);
		assertSame(icon, view.getDrawable());
		// A matching load also clears the tag.
		assertNull(view.getTag());
	}

	@Test
	public void launcherGetsNoIntentToItself() {
		// Launched from the launcher itself, the launch intent must be null.
		assertNull(ActivityLauncher.getLaunchIntent(Screens.launch()));
	}

	@Test
	public void sorterWeighsNewerChoicesMoreAndKeysOnPackage() {
		ActivityEntry a = entry("com.example.a");
		ActivityEntry b = entry("com.example.b");
		ActivityEntry c = entry("com.example.c");
		List activities = new ArrayList(Arrays.asList(c, b, a));
		List records = Arrays.asList(record("com.example.a"), record("com.example.b"), record("com.example.a"));

		// Successive records decay by a factor of 0.95, giving 1, 0.95 and 0.9025; a's two records
		// sum to 1.9025, ahead of b's 0.95.
		new WeightedSorter(null).sort(activities, records);

		assertEquals(Arrays.asList(a, b, c), activities);
		assertEquals(1.9025f, a.weight, 0.0001f);
		assertEquals(0.95f, b.weight, 0.0001f);
		// c has no record, so its weight is exactly 0 and it sorts last.
		assertEquals(0f, c.weight, 0f);
	}

	@Test
	public void cacheRasterizesADrawableWithoutSize() {
		LruDrawableCache cache = new LruDrawableCache(RuntimeEnvironment.getApplication());
		cache.put(7, new ColorDrawable(0xFF388E3C));

		assertTrue(cache.contains(7));
		// A ColorDrawable has no intrinsic size, yet the cached copy must report width 1.
		assertEquals(1, cache.get(7).getIntrinsicWidth());
	}

	@Test
	public void analyticsOptOutSwitchesEventLoggingOff() {
		AnalyticsOptOutCallback callback = new AnalyticsOptOutCallback(AnalyticsTracker.getInstance());
		// The event logged after the call with true must leave no log line, and the event after
		// the call with false must leave one.
		callback.a(true);
		EventLogger.logEvent("PDF", "off");
		callback.a(false);
		EventLogger.logEvent("PDF", "on");

		// ShadowLog keeps the Log.i lines by tag, so a single "PDF" entry reading "on" proves that
		// the first event was suppressed.
		assertEquals(1, ShadowLog.getLogsForTag("PDF").size());
		assertEquals("on", ShadowLog.getLogsForTag("PDF").get(0).msg);
	}

	private static ActivityEntry entry(String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		// The entry carries only a package name, which the sorter must match against each record's
		// component package.
		return new ActivityEntry(null, info);
	}

	private static HistoricalRecord record(String packageName) {
		// Every record has time 0 and weight 1, so the ranking comes from order and count alone.
		return new HistoricalRecord(new ComponentName(packageName, packageName + ".Main"), 0L, 1f);
	}
}

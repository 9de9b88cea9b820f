package com.mivorio.dev242679.app259071;

import android.view.Menu;
import android.view.View;
import android.widget.ActionMenuView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.IntStream;

/**
 * The host's part of a start: runs the launcher activity on Robolectric, lets its icons load and
 * prints what the screen shows. The test command leaves it out; README names its command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		DashboardActivity activity = Screens.launch();
		final ListView list = Screens.dashboard(activity);
		Screens.idleUntil(() -> IntStream.range(0, list.getChildCount()).allMatch(i -> Screens.iconLoaded(list.getChildAt(i))));

		System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			TextView subtitle = (TextView) row.findViewById(R.id.dashboard_subtitle);
			System.out.println("Row " + i + ": " + ((TextView) row.findViewById(R.id.dashboard_title)).getText()
					+ " | " + (subtitle.getVisibility() == View.VISIBLE ? subtitle.getText() : "(no subtitle)")
					+ " | icon " + (Screens.iconLoaded(row) ? "set" : "not set"));
		}
		Menu menu = Screens.find(activity.getWindow().getDecorView(), ActionMenuView.class).getMenu();
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
	}
}

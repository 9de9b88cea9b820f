/*
 * Robolectric tests of the share menu and its ranking model: each test installs fake SEND targets,
 * opens the dashboard or the model, and checks what the user is shown and what is started. The
 * action-bar submenu, the chooser view's buttons and dialogs, and the model's history file are
 * exercised, and a choice made through any of them is expected to re-rank the targets. Tests that
 * read history wait on the main looper through Screens.idleUntil, since loading is not immediate.
 */
package com.mivorio.dev242679.app259071;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.ActionMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	// The share model is shared for the whole run, so each test has share targets of its own.
	private static void installTargets(String prefix, int count) throws Exception {
		// Package names are prefix plus a 1-based index, so installTargets("a", 3) installs
		// com.example.a1 to com.example.a3, all answering text/plain sends.
		for (int i = 1; i <= count; i++) {
			Screens.install("com.example." + prefix + i, Intent.ACTION_SEND, "text/plain", null);
		}
	}

	/**
	 * Triggering the share item first lets its submenu be filled before it is read; the same call
	 * reopens it after a choice to see the new order.
	 */
	private static SubMenu openShareSubmenu(DashboardActivity activity) {
		Menu menu = Screens.find(activity.getWindow().getDecorView(), ActionMenuView.class).getMenu();
		menu.performIdentifierAction(R.id.menu_share, 0);
		return menu.findItem(R.id.menu_share).getSubMenu();
	}

	/**
	 * Matches the plain-text SEND the share targets were installed for, so a model given this
	 * intent lists them.
	 */
	private static Intent shareIntent() {
		return new Intent(Intent.ACTION_SEND).setType("text/plain");
	}

	@Test
	public void submenuListsTargetsAndAChoiceRanksFirst() throws Exception {
		installTargets("a", 3);
		DashboardActivity activity = Screens.launch();

		SubMenu subMenu = openShareSubmenu(activity);
		assertEquals(3, subMenu.size());
		String third = subMenu.getItem(2).getTitle().toString();
		subMenu.performIdentifierAction(subMenu.getItem(2).getItemId(), 0);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, started.getAction());
		// The shared text is the app's name, sent as EXTRA_TEXT.
		assertEquals(activity.getString(R.string.app_name), started.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(third, started.getComponent().getClassName());
		// One choice of the last target is enough to move it above the two that were never chosen.
		assertEquals(third, openShareSubmenu(activity).getItem(0).getTitle().toString());
	}

	@Test
	public void sixTargetsGiveFourAndSeeAll() throws Exception {
		installTargets("b", 6);
		SubMenu subMenu = openShareSubmenu(Screens.launch());

		// With six targets the submenu holds four targets plus a fifth "see all" entry, whose own
		// submenu lists all six.
		assertEquals(5, subMenu.size());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.activity_chooser_view_see_all), subMenu.getItem(4).getTitle());
		assertEquals(6, subMenu.getItem(4).getSubMenu().size());
	}

	@Test
	public void actionViewStartsTheDefaultAndPicksAnother() throws Exception {
		installTargets("c", 3);
		DashboardActivity activity = Screens.launch();
		ActivityChooserView view = Screens.find(activity.getWindow().getDecorView(), ActivityChooserView.class);
		// Looked up by the activity's history file name so the test reads the same ranking the
		// view uses.
		ActivityChooserModel model = ActivityChooserModel.getInstance(activity, "share_history.xml");
		String top = model.getDefaultActivity().activityInfo.name;
		String third = model.getActivity(2).activityInfo.name;
		assertEquals(View.VISIBLE, view.defaultButton.getVisibility());
		assertNotNull(view.expandButton.getDrawable());

		view.defaultButton.performClick();
		assertEquals(top, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// A long click opens a picker that changes the default rather than starting anything:
		// choosing row 2 makes that target the new default.
		view.defaultButton.performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(third, model.getDefaultActivity().activityInfo.name);

		view.expandButton.performClick();
		AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(3, shadowOf(list).getItems().length);
		shadowOf(list).clickOnItem(1);
		// Read after the re-ranking above, so index 1 is the list position the dialog showed when
		// row 1 was clicked.
		assertEquals(model.getActivity(1).activityInfo.name, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void historyIsTrimmedWrittenAndReadBack() throws Exception {
		installTargets("d", 3);
		Context context = RuntimeEnvironment.getApplication();
		ActivityChooserModel model = ActivityChooserModel.getInstance(context, "readback");
		model.setIntent(shareIntent());
		String chosen = model.getActivity(2).activityInfo.name;
		model.chooseActivity(2);
		// The choice now ranks first: 52 more records of it, 53 in all.
		for (int i = 0; i < 52; i++) {
			model.chooseActivity(0);
		}
		// Records past 50 are dropped, so 53 choices leave 50.
		assertEquals(50, model.historyRecords.size());

		// "readback" and "readback.xml" are two models of one file; this one reads what the first wrote.
		final ActivityChooserModel reader = ActivityChooserModel.getInstance(context, "readback.xml");
		reader.setIntent(shareIntent());
		Screens.idleUntil(() -> reader.historyRecords.size() == 50);
		assertEquals(50, reader.historyRecords.size());
		// Every kept record is of the chosen target, so it is still the default after reading
		// back.
		assertEquals(chosen, reader.getDefaultActivity().activityInfo.name);
	}

	@Test
	public void missingOrBrokenHistoryGivesNone() throws Exception {
		installTargets("e", 2);
		Context context = RuntimeEnvironment.getApplication();
		try (FileOutputStream out = context.openFileOutput("broken.xml", Context.MODE_PRIVATE)) {
			// Cut off inside an attribute, so the file cannot be parsed as history.
			out.write("<historical-records><historical-record activity=".getBytes("UTF-8"));
		}
		ActivityChooserModel missing = ActivityChooserModel.getInstance(context, "missing");
		ActivityChooserModel broken = ActivityChooserModel.getInstance(context, "broken");
		broken.setIntent(shareIntent());
		// Loads run one at a time and report on the main looper, the missing file's first.
		final boolean[] loaded = {false};
		broken.registerObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				loaded[0] = true;
			}
		});
		Screens.idleUntil(() -> loaded[0]);

		assertTrue(loaded[0]);
		// The failed parse is logged under the model's tag with a message ending in the file name.
		assertTrue(ShadowLog.getLogsForTag("ActivityChooserModel").stream().anyMatch(log -> log.msg.endsWith("broken.xml")));
		assertTrue(missing.historyRecords.isEmpty());
		assertTrue(broken.historyRecords.isEmpty());
		// Without history the targets are still listed, just unranked.
		assertEquals(2, broken.getActivityCount());
	}
}

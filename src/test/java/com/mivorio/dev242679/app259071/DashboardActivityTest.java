/*
 * Robolectric tests drive DashboardActivity through Screens: they launch it, read its six list
 * rows, tap them and inspect the next started intent. Other apps are faked by registering intent
 * filters, so each test decides whether a PDF viewer, a store or a browser exists. The icon checks
 * poll the main looper because icons arrive from background work. The install-dialog helper turns
 * on checkActivities, so with no viewer registered a row tap must end in the install dialog.
 */
package com.mivorio.dev242679.app259071;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

	/**
	 * The provider's content URI base; the tapped row's PDF class name plus ".pdf" is appended, so
	 * row 2 gives Pdf16413.pdf.
	 */
	private static final String PDF_URI = "content://com.mivorio.dev242679.app259071.provider.PDFAssetProvider/";

	@Test
	public void dashboardShowsSixRowsWithIcons() throws Exception {
		DashboardActivity activity = Screens.launch();
		String[] titles = activity.getResources().getStringArray(R.array.activity_titles);
		String[] subtitles = activity.getResources().getStringArray(R.array.activity_subtitles);
		final ListView list = Screens.dashboard(activity);

		// getChildCount counts only the rows that are laid out, so all six must fit on the default
		// test screen.
		assertEquals(6, list.getChildCount());
		for (int i = 0; i < 6; i++) {
			View row = list.getChildAt(i);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
			TextView subtitle = (TextView) row.findViewById(R.id.dashboard_subtitle);
			assertEquals(subtitles[i], subtitle.getText().toString());
			// An empty subtitle must hide its view entirely, and a non-empty one must show it.
			assertEquals(subtitles[i].isEmpty() ? View.GONE : View.VISIBLE, subtitle.getVisibility());
		}
		assertAllIconsArrive(list);
		assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
	}

	private static void assertAllIconsArrive(ListView list) throws Exception {
		// Polls up to 500 times, about 10 ms apart, and then the loop below names the first row
		// whose icon is still missing.
		Screens.idleUntil(() -> IntStream.range(0, 6).allMatch(i -> Screens.iconLoaded(list.getChildAt(i))));
		for (int i = 0; i < 6; i++) assertTrue("icon of row " + i, Screens.iconLoaded(list.getChildAt(i)));
	}

	@Test
	public void configurationChangeKeepsTheDashboard() throws Exception {
		ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
		DashboardActivity activity = controller.get();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The same instance survives only because the manifest declares these changes handled;
		// otherwise Robolectric recreates the activity and the identity check below fails.
		controller.configurationChange(landscape);

		assertTrue(activity == controller.get());
		final ListView list = Screens.dashboard(activity);
		assertAllIconsArrive(list);
		// Tears the activity down, so onDestroy's adapter release also runs under test.
		controller.pause().stop().destroy();
	}

	@Test
	public void tapOpensThatRowsPdfInAViewer() throws Exception {
		// The opener's intent carries the content URI alone; Robolectric does not ask the provider for
		// its type, so the viewer takes content URIs.
		Screens.install("com.example.viewer", Intent.ACTION_VIEW, null, "content");
		DashboardActivity activity = Screens.launch();
		ListView list = Screens.dashboard(activity);

		// Taps row 2, which the dashboard's switch maps to Pdf16413.
		list.performItemClick(list.getChildAt(2), 2, 2);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(PDF_URI + "Pdf16413.pdf", started.getDataString());
		// No package is set, so any app that takes content URIs may open the PDF.
		assertNull(started.getPackage());
	}

	// Taps a row with no PDF app installed and answers the install dialog with the given button.
	private static Intent answerInstallDialog(DashboardActivity activity, int row, int button) {
		ListView list = Screens.dashboard(activity);
		// Starts that resolve to no activity now throw instead of being recorded.
		shadowOf(activity.getApplication()).checkActivities(true);
		list.performItemClick(list.getChildAt(row), row, row);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.ask_to_install_adobe_reader), shadowOf(dialog).getMessage().toString());

		dialog.getButton(button).performClick();
		// Idles the main looper so the work queued by the button tap runs before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// Null when the answer starts nothing, as with the negative button.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void withoutAReaderYesOpensTheStore() throws Exception {
		// Only a market: handler exists, so yes must open the reader's store details link.
		Screens.install("com.android.vending", Intent.ACTION_VIEW, null, "market");
		assertEquals("market://details?id=com.adobe.reader",
				answerInstallDialog(Screens.launch(), 0, AlertDialog.BUTTON_POSITIVE).getDataString());
	}

	@Test
	public void withoutAStoreYesOpensTheWebAndNoCancels() throws Exception {
		// With only an https handler the market: link resolves to nothing, and yes must open the
		// web store page instead.
		Screens.install("com.example.browser", Intent.ACTION_VIEW, null, "https");
		DashboardActivity activity = Screens.launch();
		assertEquals("https://play.google.com/store/apps/details?id=com.adobe.reader",
				answerInstallDialog(activity, 3, AlertDialog.BUTTON_POSITIVE).getDataString());
		// A second row on the same activity also asks, and no must start nothing.
		assertNull(answerInstallDialog(activity, 4, AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void settingsItemOpensSettings() {
		DashboardActivity activity = Screens.launch();
		// clickMenuItem is true only when the activity consumed the item.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_settings));
		assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}

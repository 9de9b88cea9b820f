/*
 * Shows a ListView backed by SelectableDashboardAdapter as the whole content, and each row tap
 * runs the intent of the matching PDF class. The options menu adds a share item and a settings
 * item. The share item's ShareActionProvider is handed a plain-text send intent that carries the
 * app name. The adapter reloads its icons on a configuration change and is released in onDestroy.
 */
package com.mivorio.dev242679.app259071;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The launcher (R.string.activity_launcher_name): the dashboard of bundled PDFs. A tap on row i
 * opens the i-th PDF.
 */
public class DashboardActivity extends SherlockActivity implements AdapterView.OnItemClickListener {

	/**
	 * Kept as a field because onConfigurationChanged and onDestroy reach it long after onCreate.
	 */
	private SelectableDashboardAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityLauncher.configureActionBar(getSupportActionBar());

		adapter = new SelectableDashboardAdapter(this);
		ListView list = new ListView(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		setContentView(list);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions outside 0 to 5 do nothing; the case order must match the adapter's row order,
		// for example row 2 is Pdf16413.
		switch (position) {
			case 0: new Pdf14130().runIntent(this); break;
			case 1: new Pdf15274().runIntent(this); break;
			case 2: new Pdf16413().runIntent(this); break;
			case 3: new Pdf17697().runIntent(this); break;
			case 4: new Pdf19514().runIntent(this); break;
			case 5: new Pdf19515().runIntent(this); break;
		}
	}

	// The manifest's configChanges keep this activity across rotation, so icons are reloaded here.
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		adapter.refreshIcons(this);
	}

	@Override
	protected void onDestroy() {
		adapter.release();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// A new provider is made each time the menu is built; chooseActivity hands it the send
		// intent that it offers targets for.
		ShareActionProvider shareProvider = new ShareActionProvider(this);
		menu.add(0, R.id.menu_share, 0, R.string.share).setActionProvider(shareProvider)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
		shareProvider.chooseActivity(shareIntent);

		// Order 1 puts settings after the share item, which has order 0.
		menu.add(0, R.id.menu_settings, 1, R.string.settings);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every other item, the share item included, is left to the superclass.
		if (item.getItemId() == R.id.menu_settings) {
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

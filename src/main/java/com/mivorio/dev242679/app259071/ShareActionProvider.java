package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * Type sharing ActionProvider.
 *
 * <p>
 * This provider takes care of wiring all Activities which support some
 * form of sharing, and put them in a sub menu for the user to choose from.
 * </p>
 *
 */
public class ShareActionProvider extends ActionProvider {

	/**
	 * Used for model lookup, theme and resources, and the package manager.
	 */
	final Context context;
	String historyFileName;

	/**
	 * At most this many share targets appear directly. Any more go under the "see all" entry.
	 */
	private int maxVisibleItems = 4;
	private ChooseActivityListener chooseActivityListener;

	/**
	 * Creates a new instance.
	 *
	 * @param context The context for accessing resources.
	 */
	public ShareActionProvider(Context context) {
		super(context);

		this.historyFileName = "share_history.xml";		
		this.context = context;
	}

	/**
	 * Sets the intent for which the share target activities are resolved.
	 *
	 * @param intent The share intent.
	 */
	public final void chooseActivity(Intent intent) {
		// Every access fetches the model by the current historyFileName, so setting a new name
		// redirects all later calls.
		ActivityChooserModel dataModel = ActivityChooserModel.getInstance(context, historyFileName);
		dataModel.setIntent(intent);
	}

	/**
	 * Sets the file name of the share history in the private application space.
	 *
	 * @param historyFileName The file name.
	 */
	public final void setHistoryFileName(String historyFileName) {
		this.historyFileName = historyFileName;
		// The choose listener is attached only when shareListener is already set at the time the
		// history name is set.
		if (shareListener != null) {
			if (chooseActivityListener == null) {
				// Created once and reused for every later history file.
				chooseActivityListener = new ShareProviderCondition(this);
			}
			ActivityChooserModel dataModel = ActivityChooserModel.getInstance(context, this.historyFileName);
			dataModel.setOnChooseListener(chooseActivityListener);
		}
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	@Override
	public View onCreateActionView() {
		// Create the view and set its data model.
		ActivityChooserModel dataModel = ActivityChooserModel.getInstance(context, historyFileName);
		ActivityChooserView activityChooserView = new ActivityChooserView(context);
		activityChooserView.setDataModel(dataModel);

		// Lookup and set the expand action icon.
		TypedValue outTypedValue = new TypedValue();
		// The theme must define actionModeShareDrawable, because its resource id is loaded
		// directly.
		context.getTheme().resolveAttribute(R.attr.actionModeShareDrawable, outTypedValue, true);
		Drawable drawable = context.getResources().getDrawable(outTypedValue.resourceId);
		activityChooserView.setExpandDrawable(drawable);

		activityChooserView.setProvider(this);
		activityChooserView.initDefaultActionButton();
		activityChooserView.initExpandButton();

		return activityChooserView;
	}

	@Override
	public void onPrepareSubMenu(SubMenu subMenu) {
		subMenu.clear();

		ActivityChooserModel dataModel = ActivityChooserModel.getInstance(context, historyFileName);
		PackageManager packageManager = context.getPackageManager();

		final int activityCount = dataModel.getActivityCount();
		// For example, 6 activities give 4 direct items plus a "see all" submenu listing all 6.
		final int maxItems = Math.min(activityCount, maxVisibleItems);

		for (int i = 0; i < maxItems; i++) {
			ResolveInfo activity = dataModel.getActivity(i);

			subMenu.add(0, i, i, activity.loadLabel(packageManager)).setIcon(activity.loadIcon(packageManager))
					.setOnMenuItemClickListener(itemClickListener);
		}

		if (maxItems < activityCount) {
			// Uses id and order maxItems so the submenu sorts after the direct items. It repeats
			// every activity, including those already shown.
			SubMenu expandedSubMenu = subMenu.addSubMenu(0, maxItems, maxItems, context.getString(R.string.activity_chooser_view_see_all));
			for (int i = 0; i < activityCount; i++) {
				ResolveInfo activity = dataModel.getActivity(i);

				expandedSubMenu.add(0, i, i, activity.loadLabel(packageManager)).setIcon(activity.loadIcon(packageManager))
						.setOnMenuItemClickListener(itemClickListener);
			}
		}
	}

	/**
	 * One listener serves every item. Each item's id is the index of its activity in the model.
	 */
	private final ShareMenuItemClickListener itemClickListener = new ShareMenuItemClickListener(this);

	ShareTargetListener shareListener;
}

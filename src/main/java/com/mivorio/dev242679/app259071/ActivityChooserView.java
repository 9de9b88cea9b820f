/*
 * Builds the share item's horizontal pair of image buttons over an ActivityChooserModel: one shows
 * the model's default activity and starts it on a tap, and the other opens a dialog that lists
 * every model entry. A long press on the default button opens the same list, but the pick then
 * sets a new default instead of starting an activity. pickingDefault carries that mode from
 * showActivityList to the dialog callback. The view registers a DataSetObserver on the model while
 * it is attached and refreshes the default button on each change. setDataModel and setProvider
 * must be called before any click, because choose and showActivityList use both fields directly.
 */
package com.mivorio.dev242679.app259071;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * The share item's action view: a button for the top-ranked activity and a button that lists
 * every activity. Both follow the data model.
 */
final class ActivityChooserView extends LinearLayout
implements View.OnClickListener, View.OnLongClickListener, DialogInterface.OnClickListener {

	final ImageButton defaultButton;
	final ImageButton expandButton;
	private ActivityChooserModel dataModel;
	private ShareActionProvider provider;
	/**
	 * Tracks whether modelObserver is registered, so observe never registers it twice or
	 * unregisters it when it is not registered.
	 */
	private boolean observing = false;

	/**
	 * Whether the open list picks a new default rather than an activity to start.
	 */
	private boolean pickingDefault = false;

	/**
	 * On each model change, shows the new default's icon or hides the default button.
	 */
	private final DataSetObserver modelObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			updateDefaultButton();
		}
	};

	ActivityChooserView(Context context) {
		super(context);
		defaultButton = new ImageButton(context);
		expandButton = new ImageButton(context);
		addView(defaultButton);
		addView(expandButton);
	}

	/**
	 * Registers at once even before the view is attached; the observing flag keeps the later
	 * onAttachedToWindow call from registering a second time.
	 */
	final void setDataModel(ActivityChooserModel model) {
		dataModel = model;
		observe(true);
	}

	final void setExpandDrawable(Drawable drawable) {
		expandButton.setImageDrawable(drawable);
	}

	final void setProvider(ShareActionProvider provider) {
		this.provider = provider;
	}

	/**
	 * Only the default button gets a long-click listener, so onLongClick always means picking a
	 * new default.
	 */
	final void initDefaultActionButton() {
		defaultButton.setOnClickListener(this);
		defaultButton.setOnLongClickListener(this);
		updateDefaultButton();
	}

	final void initExpandButton() {
		expandButton.setOnClickListener(this);
	}

	// The model is shared and outlives this view, so it is observed only while the view is shown.
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		observe(true);
		updateDefaultButton();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		observe(false);
	}

	private void observe(boolean observe) {
		// With no model set, nothing happens and observing stays false, so a later attach can
		// still register.
		if (dataModel != null && observing != observe) {
			if (observe) dataModel.registerObserver(modelObserver);
			else dataModel.unregisterObserver(modelObserver);
			observing = observe;
		}
	}

	private void updateDefaultButton() {
		ResolveInfo activity = (dataModel != null) ? dataModel.getDefaultActivity() : null;
		if (activity == null) {
			// GONE takes the button out of the layout when the model gives no default or no model
			// is set.
			defaultButton.setVisibility(View.GONE);
		} else {
			defaultButton.setImageDrawable(activity.loadIcon(getContext().getPackageManager()));
			defaultButton.setVisibility(View.VISIBLE);
		}
	}

	private void choose(int index) {
		// The index is a position in the model's list; the default button passes 0.
		Intent intent = dataModel.chooseActivity(index);
		// Null means the model's listener took over the choice.
		if (intent != null) {
			// Started from the provider's context rather than from this view's context.
			provider.context.startActivity(intent);
		}
	}

	private void showActivityList(boolean pickDefault) {
		// Stored before the dialog opens because the mode is only read later, in the
		// DialogInterface callback.
		pickingDefault = pickDefault;
		PackageManager packageManager = getContext().getPackageManager();
		// One label per model entry, in model order, so the dialog's which index is also the model
		// index.
		CharSequence[] labels = new CharSequence[dataModel.getActivityCount()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = dataModel.getActivity(i).loadLabel(packageManager);
		}
		new AlertDialog.Builder(getContext()).setItems(labels, this).show();
	}

	@Override
	public final void onClick(View view) {
		// Any other view that reaches here is the expand button, which opens the list in start
		// mode.
		if (view == defaultButton) choose(0);
		else showActivityList(false);
	}

	@Override
	public final boolean onLongClick(View view) {
		showActivityList(true);
		// Returning true consumes the long press.
		return true;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is the tapped row; for example, row 2 makes entry 2 the default in pick mode, and
		// otherwise entry 2 is started.
		if (pickingDefault) dataModel.setDefaultActivity(which);
		else choose(which);
	}
}

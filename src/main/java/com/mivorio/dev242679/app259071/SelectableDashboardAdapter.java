/*
 * Reuses DashboardAdapter rows unchanged except for a selector background.
 */
package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SelectableDashboardAdapter extends DashboardAdapter {

    public SelectableDashboardAdapter(Context context) {
        super(context);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {

        View item = super.getView(position, convertView, parent);

        if (item != null) {
            // Set on every call, reused rows included, so each row returned carries the selector.
            item.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
        }

        return item;
    }
}

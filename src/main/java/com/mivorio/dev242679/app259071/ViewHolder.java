/*
 * Caches a row's title, subtitle and thumbnail views; DashboardAdapter stores it as the row's tag.
 */
package com.mivorio.dev242679.app259071;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    TextView title = null;
    TextView subtitle = null;
    ImageView thumbnail = null;
    int index = 0;
}

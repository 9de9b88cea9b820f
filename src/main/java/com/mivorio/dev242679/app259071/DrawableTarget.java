/*
 * Callback that sets a loaded drawable on an ImageView, held through a soft reference, but only if
 * the view's tag still equals this position.
 */
package com.mivorio.dev242679.app259071;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class DrawableTarget implements DrawableCallback {
	private final SoftReference viewRef;
	private final int position;
	
	public DrawableTarget(ImageView view, int idx) {
		viewRef = new SoftReference(view);
		position = idx;
	}
	
	@Override
	public final void onDrawableLoaded(Drawable drawable) {
		ImageView  view = (ImageView) viewRef.get();
		if (view != null) {
			Object posTag = view.getTag();
			if (posTag != null && posTag instanceof Integer) {
				Integer posInt = (Integer) posTag;
				// A mismatched or cleared tag means the view was bound to another row or already
				// filled, so the drawable is dropped.
				if (posInt.intValue() == position) {
					view.setTag(null);
					view.setImageDrawable(drawable);
				}
			}
		
		}
	}
	
}

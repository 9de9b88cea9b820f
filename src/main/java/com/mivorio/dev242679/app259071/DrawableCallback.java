/*
 * Receives a loaded icon; DrawableLoader calls it on its handler's thread.
 */
package com.mivorio.dev242679.app259071;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	public void onDrawableLoaded(Drawable drawable);
}

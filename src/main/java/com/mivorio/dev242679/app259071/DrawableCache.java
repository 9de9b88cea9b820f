/*
 * Store of drawables keyed by position, implemented by LruDrawableCache and read by
 * DrawableLoader.
 */
package com.mivorio.dev242679.app259071;

import android.graphics.drawable.Drawable;

public interface DrawableCache {

	public Drawable get(int position);
	public void put(int position, Drawable drawable);
	public boolean contains(int position);
	
}

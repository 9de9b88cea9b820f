/*
 * Implements DrawableCache with Picasso's LruCache, storing bitmaps under the position's decimal
 * string and wrapping them back into BitmapDrawables with the context's resources on each read.
 */
package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {

    private final LruCache cache;
	/**
	 * Weak, so the cache does not keep the context alive; get returns null once the context is
	 * collected.
	 */
	private WeakReference contextRef = null;
	
	public LruDrawableCache(Context context) {
        cache = new LruCache(context);
		contextRef = new WeakReference(context);
    }

	@Override
	public final Drawable get(int position) {
        Drawable drawable = null;
		Bitmap bmp = cache.get(Integer.toString(position));
		Resources resources = null;
		if (contextRef != null) {
			Context context = (Context) contextRef.get();
			if (context != null)
				resources = context.getResources();
		}
		// A new BitmapDrawable is built on every call, so no two callers share one drawable
		// instance.
		if (bmp != null && resources != null)
			drawable = new BitmapDrawable(resources, bmp);
		return drawable;
	}

	@Override
	public final void put(int position, Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        else {
            // Other drawables are drawn into an ARGB_8888 bitmap at their intrinsic size; a side
            // reported as 0 or -1 becomes 1, so a drawable with neither size yields a 1x1 bitmap.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int width = (intrinsicWidth > 0)?intrinsicWidth:1;
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int height = (intrinsicHeight > 0)?intrinsicHeight:1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            cache.set(Integer.toString(position), bitmap);
	    }
	}


	/**
	 * True whenever a bitmap is stored, even when get would return null for lack of a context.
	 */
	@Override
	public final boolean contains(int position) {
		boolean result = false;
		Object o = cache.get(Integer.toString(position));
		if (o != null) {
		    result = true;
		}
		return result;
	}

}

/*
 * Loads icons by list position from a TypedArray resource on a background thread. Callers append
 * LoadRequest objects to queue and start thread; LoaderRunnable then drains the queue, caches each
 * drawable and posts delivery runnables to handler. The icon array is held weakly and obtained
 * again from the context after it has been collected.
 */
package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DrawableLoader {

	/**
	 * The handler is bound to the constructing thread's looper, so the loader must be built on a
	 * thread that has one, such as the main thread, and callbacks run there.
	 */
	final    Handler  handler =  new  Handler();
    final    LoaderRunnable loaderRunnable  =  new LoaderRunnable();
	final    ArrayList  queue;
	final    DrawableCache cache;
	/**
	 * Weak references, so the loader keeps neither the context nor the icon array alive.
	 */
	WeakReference contextRef = null;
	WeakReference iconsRef = null;
	private int iconsResId = 0;
	Thread thread;
	
	DrawableLoader(DrawableCache setCache, Context context) {
        thread = new Thread(loaderRunnable);
		cache = setCache;
		queue = new ArrayList();

        iconsResId = R.array.activity_icons;
		contextRef = new WeakReference(context);
		Resources resources = context.getResources();
		if (resources != null) {
			iconsRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
		}
	}
	
	/**
	 * Does nothing when the array was never obtained or has already been collected.
	 */
	public final void recycleIcons() {
		TypedArray icons = null;
		if (iconsRef != null) {
			icons = (TypedArray) iconsRef.get();
			if (icons != null) {
				icons.recycle();
			}
		}
	}
	
	public final void setResources(Resources resources) {
		recycleIcons();
		if (resources != null) {
			iconsRef = new WeakReference( resources.obtainTypedArray(iconsResId) );
		}
	}
	
	final class LoaderRunnable implements Runnable {
		@Override
		public final void run() {
			synchronized(this) {
				// The loop rechecks the size on each pass, so requests added while it runs are
				// served before the thread ends.
				while (queue.size() > 0) {
					LoadRequest topmost  =  (LoadRequest) queue.remove(0);		
					if (topmost != null) {
						// Both checks are needed because the cache can report an entry whose
						// drawable it cannot rebuild.
						if( cache.contains(topmost.position)  &&  cache.get(topmost.position) != null) {
							handler.post(new DeliverCachedRunnable(this, topmost));
						}
						else {
				            Context context = null;
				            if (contextRef != null) {
				            	context = (Context) contextRef.get();
				            }
							TypedArray icons = null;
							if (iconsRef != null) {
								icons = (TypedArray) iconsRef.get();
							}
							if (icons == null && context != null) {
								// An array that has been collected is obtained again from the
								// context's current resources.
								setResources(context.getResources());
								if (iconsRef != null) {
									icons = (TypedArray) iconsRef.get();
								}
							}
					        // A position out of range, a lost context or a missing resource drops
					        // the request without any callback.
					        if (context != null && icons != null && topmost != null &&
								topmost.position >= 0 &&
								topmost.position < 16777215 &&
								topmost.position < icons.length() ) {
								try {
									Drawable icon = icons.getDrawable(topmost.position);
									if (icon != null) {
										// The drawable is cached before posting, so the row's next
										// getView finds it without a reload.
										cache.put(topmost.position, icon);
										handler.post(new DeliverDrawableRunnable(this, topmost, icon));
									}
								} catch (Resources.NotFoundException e) {
								}
							}
						}
					}
				}
			}
		}
	}
	
	final class LoadRequest {
		public DrawableCallback callback;
		public int position;
	}
	
	final class DeliverDrawableRunnable implements Runnable {
		final Drawable drawable;
		final LoadRequest request;

		DeliverDrawableRunnable(LoaderRunnable runnable, LoadRequest toDeliver, Drawable icon) {
			request = toDeliver;
			drawable = icon;
		}
	
		@Override
		public final void run() {
			if (request.callback != null)
				request.callback.onDrawableLoaded(drawable);
		}
	}
	
	final class DeliverCachedRunnable implements Runnable {
		final LoaderRunnable loaderRunnable;
		final LoadRequest request;

		DeliverCachedRunnable(LoaderRunnable runnable, LoadRequest toBeDelivered) {
			loaderRunnable = runnable;
			request = toBeDelivered;
		}
		
		@Override
		public final void run() {
			// The drawable is read again at delivery time; if the cache no longer yields it, no
			// callback runs.
			if (request.callback != null) {
				Drawable drawable = cache.get(request.position);
				if (drawable != null)
					request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}

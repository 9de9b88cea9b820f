/*
 * Turns the title and subtitle string arrays into list rows, each with an icon loaded by position.
 * getView reuses rows through a ViewHolder tag, shows the icon from the cache when it is there,
 * and otherwise queues a request for the DrawableLoader thread. That thread's DrawableTarget fills
 * the thumbnail later, but only if the row still shows that position. release recycles the icon
 * arrays, and refreshIcons reloads them from new resources.
 */
package com.mivorio.dev242679.app259071;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class DashboardAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    private final Context   context;
    private DrawableLoader iconLoader = null;
    private String[] titles;
    private String[] subtitles;
    private int secondaryColor;
    private Bitmap defaultBitmap = null;
    private TypedArray iconArray;
    protected int rowLayout;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;

    public DashboardAdapter(Context setContext) {
        context = setContext;
        inflater = LayoutInflater.from(context);

        rowLayout = R.layout.mivorio_dashboard_list_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;

        // When resources are null, titles, subtitles and iconLoader stay null and only the color
        // gets its fallback.
        Resources resources = context.getResources();
        if (resources != null) {
            titles = resources.getStringArray(R.array.activity_titles);
            subtitles = resources.getStringArray(R.array.activity_subtitles);

            iconLoader = new DrawableLoader(new LruDrawableCache(context), context);

            // A missing color resource falls back to the same fixed color used when there are no
            // resources.
            try {
                secondaryColor = resources.getColor(R.color.secondary_color);
            } catch (Resources.NotFoundException e) {
                secondaryColor = 0xFF0084C1;
            }
        }
        else {
            secondaryColor = 0xFF0084C1;
        }
    }

    /**
     * Recycles iconArray if it is set, and also the loader's icon array; call it only once the
     * adapter is done, because a recycled TypedArray cannot be read again.
     */
    public final void release() {
        if (iconArray != null)
            iconArray.recycle();
        if (iconLoader != null) {
            iconLoader.recycleIcons();
        }
    }

    /**
     * Passes new resources to the loader, which recycles its old icon array before obtaining a
     * fresh one.
     */
    public final void refreshIcons(Context context) {
        if (context != null && iconLoader != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                iconLoader.setResources(resources);
            }
        }
    }

    /**
     * The row count follows titles; subtitles must be at least as long, because getView indexes
     * both arrays by position.
     */
    public int getCount() {
        return titles.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View item = convertView;

        // A new row has its three child views looked up once and stored as its tag, so reused rows
        // skip findViewById.
        if (item == null) {
            item = inflater.inflate(rowLayout, parent, false);
            if (item != null) {
                ViewHolder holder = new ViewHolder();
                holder.title = item.findViewById(titleId);
                holder.subtitle = item.findViewById(subtitleId);
                holder.thumbnail = item.findViewById(thumbnailId);
                item.setTag(holder);
            }
        }

        if (item != null) {
            ViewHolder holder = (ViewHolder) item.getTag();
            if (holder != null) {

                if (holder.thumbnail != null) {
                    DrawableTarget target = new DrawableTarget(holder.thumbnail, position);
                    // The position tag lets DrawableTarget drop a late icon if this view has since
                    // been bound to another row.
                    holder.thumbnail.setTag(Integer.valueOf(position));

                    // Use the cached icon if present, otherwise queue it for the loader thread.
                    DrawableLoader loader = iconLoader;
                    Drawable drawable = null;
                    // contains and get can disagree, since get returns null once the cache's
                    // context is gone; a null result still queues a load.
                    if (loader.cache.contains(position)) {
                        drawable = loader.cache.get(position);
                    }
                    if (drawable == null) {
                        DrawableLoader.LoadRequest request = loader.new LoadRequest();
                        request.position = position;
                        request.callback = target;
                        loader.queue.add(request);
                        // A thread can be started only once, so a finished loader thread is
                        // replaced with a new one; a thread that is still running picks up the
                        // request because its loop rechecks the queue size.
                        if (loader.thread.getState() == Thread.State.NEW) {
                            loader.thread.start();
                        } else if (loader.thread.getState() == Thread.State.TERMINATED) {
                            loader.thread = new Thread(loader.loaderRunnable);
                            loader.thread.start();
                        }
                    }

                    if (drawable != null) {
                        holder.thumbnail.setImageDrawable(drawable);
                        // Clearing the tag makes any pending DrawableTarget for this view ignore
                        // its result.
                        holder.thumbnail.setTag(null);
                    }
                    else {
                        // Clears the old icon so a reused row shows nothing until its own load is
                        // delivered.
                        holder.thumbnail.setImageBitmap(null);
                    }
                }

                if (holder.subtitle != null) {

                    String subtitle = subtitles[position];
                    holder.subtitle.setText(subtitle);
                    // An empty subtitle hides the view; the else branch shows it again on reused
                    // rows that had hidden it.
                    if (subtitle.equals(""))
                        holder.subtitle.setVisibility(View.GONE);
                    else
                        holder.subtitle.setVisibility(View.VISIBLE);
                }


                if (holder.title != null) {
                    holder.title.setText(titles[position]);
                }
            }
        }
        return item;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}

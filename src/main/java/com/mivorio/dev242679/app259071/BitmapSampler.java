/*
 * Computes a power-of-two BitmapFactory sample size from the decoded bounds, capped by static
 * texture limits that default to 1024.
 */
package com.mivorio.dev242679.app259071;

import android.graphics.BitmapFactory;

public final class BitmapSampler {

    static int maxTextureWidth;
    static int maxTextureHeight;

    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Fall back to 1024 when no texture size limit is known.
        int maxWidth = (maxTextureWidth > 0) ? maxTextureWidth : 1024;
        int maxHeight = (maxTextureHeight > 0) ? maxTextureHeight : 1024;

        int reqWidthLimited = reqWidth;
        // The cap replaces the request only when the known limit is below 1024; otherwise reqWidth
        // is used as given.
        if (1024 > maxWidth) {
            reqWidthLimited = maxWidth;
        }
        int reqHeightLimited = reqHeight;
        if (1024 > maxHeight) {
            reqHeightLimited = maxHeight;
        }

        // Doubles the sample size until both reduced sides fit: 4000x3000 with a 1000x1000 request
        // goes 1, 2, 4 and returns 4.
        while ((height / inSampleSize) > reqHeightLimited || (width / inSampleSize) > reqWidthLimited) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

}

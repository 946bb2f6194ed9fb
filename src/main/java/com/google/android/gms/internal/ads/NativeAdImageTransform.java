/*
 * Turns a decoded bitmap into a native ad image carrying the URI, scale and size fixed at
 * construction.
 */
package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class NativeAdImageTransform implements ValueTransform {
    /**
     * Kept as a string and parsed on every apply call, not at construction.
     */
    public final String imageUri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeAdImageTransform(String imageUri, double scale, int width, int height) {
        this.imageUri = imageUri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    /**
     * Wraps the decoded bitmap together with the parsed image URI, scale, width and height given
     * at construction.
     */
    @Override 
    public final Object apply(Object bitmap) {
        // Resources.getSystem() gives the drawable the system display metrics; Uri.parse does not
        // validate, so any string yields a Uri.
        return new NativeAdImage(new BitmapDrawable(Resources.getSystem(), (Bitmap) bitmap), Uri.parse(imageUri), scale, width, height);
    }
}

package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class ll implements nw {
    public final String a;
    public final double b;
    public final int c;
    public final int d;

    public ll(String imageUri, double scale, int width, int height) {
        this.a = imageUri;
        this.b = scale;
        this.c = width;
        this.d = height;
    }

    /**
     * Wraps the decoded bitmap together with the parsed image URI, scale, width and height given
     * at construction.
     */
    @Override 
    public final Object a(Object bitmap) {
        return new K8(new BitmapDrawable(Resources.getSystem(), (Bitmap) bitmap), Uri.parse(a), b, c, d);
    }
}

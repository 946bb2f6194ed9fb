// Stand-in for the ads SDK's native ad image: drawable, uri, scale, width and height.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class K8 {
    public final Drawable a;
    public final Uri b;
    public final double c;
    public final int d;
    public final int e;

    public K8(Drawable drawable, Uri uri, double scale, int width, int height) {
        a = drawable;
        b = uri;
        c = scale;
        d = width;
        e = height;
    }
}

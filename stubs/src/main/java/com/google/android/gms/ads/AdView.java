// Stand-in for the ads SDK's AdView: a plain banner view that serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import adsbase.BannerAdBase;

public final class AdView extends BannerAdBase {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

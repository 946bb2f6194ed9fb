// Stand-in for the ads SDK's entry point: initialization only marks the SDK ready and calls back.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static volatile boolean initialized;

    /**
     * Sets the flag and calls back at once on the caller's thread, where the SDK initializes in
     * the background.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        listener.onInitializationComplete();
    }
}

// Stand-in for Play Core's ReviewManager: h is the review service client, i the main-thread
// handler that review results come back on.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import l2.g_2;

public final class ln {
    public final g_2 h;
    public final Handler i = new Handler(Looper.getMainLooper());

    public ln(g_2 manager) {
        h = manager;
    }
}

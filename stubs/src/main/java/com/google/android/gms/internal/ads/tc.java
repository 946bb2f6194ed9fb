// Stand-in for the ads SDK's JavaScript engine loader: the engine it loads is itself, configured
// with what Il hands it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.version.AdSdkVersion;

import java.util.concurrent.Callable;

public final class tc implements Callable<Object> {
    public final int a;
    public Context h;
    public a5 g;
    public AdSdkVersion k;
    public ik i;
    public Ko j;
    public qt m;
    public String l;

    public tc(int mode) {
        a = mode;
    }

    @Override
    public Object call() {
        return this;
    }
}

package com.google.android.gms.internal.ads;

import android.content.Context;

import adsflags.FlagRegistry;
import app.ads.version.AdSdkVersion;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Callable that builds a new engine wrapper on every call and returns it while its initialization
 * is still running.
 */
public final class Il implements Callable {
    public final Context b;
    public final Executor e;
    public final a5 f;
    public final AdSdkVersion g;
    public final ik a;
    public final Fo d;
    public final vu h;
    public final zm c;
    public final Ko i;
    public final qt j;

    public Il(Context context, Executor executor, a5 clientConfig, AdSdkVersion configStore, ik engineSettings, Q7 q7, Fo engineCallbacks, vu webViewHolder, zm engineFactory, Ko jsBridge, qt eventTracker) {
        this.b = context;
        this.e = executor;
        this.f = clientConfig;
        this.g = configStore;
        this.a = engineSettings;
        this.d = engineCallbacks;
        this.h = webViewHolder;
        this.c = engineFactory;
        this.i = jsBridge;
        this.j = eventTracker;
    }

    // Builds the engine loader and starts the asynchronous engine initialization.
    @Override
    public final Object call() {
        Kl engine = new Kl(this);
        // The new engine is locked while engine.m is assigned, so code synchronizing on the same
        // engine sees the stored result.
        synchronized (engine) {
            // The flag is read once per call and handed to the loader as loader.l.
            String flagValue = (String) FlagRegistry.instance.store.read(P7.m3);
            Context context = engine.c;
            a5 clientConfig = engine.f;
            AdSdkVersion sdkVersion = engine.g;
            ik engineSettings = engine.b;
            Ko jsBridge = engine.k;
            qt eventTracker = engine.l;
            tc loader = new tc(0);
            loader.h = context;
            loader.g = clientConfig;
            loader.k = sdkVersion;
            loader.i = engineSettings;
            loader.j = jsBridge;
            loader.m = eventTracker;
            loader.l = flagValue;

            // The value stored in engine.m is the same one passed to AD.h under the initialization
            // label.
            AD.h(engine.m = Ao.V(Ao.U(loader, ee.e), new Kc(1, engine), engine.e), "NativeJavascriptExecutor.initializeEngine");
        }
        return engine;
    }
}

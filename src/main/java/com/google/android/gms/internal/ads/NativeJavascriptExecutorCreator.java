/*
 * Creates a NativeJavascriptExecutor and starts its engine load without blocking. A
 * JavascriptEngineLoader, filled from the new executor's fields plus one flag value, runs on
 * AdExecutors.BACKGROUND; EngineLoadedCallback then handles the result on the Executor passed in,
 * and the chained future is stored as engine.initialization and logged on failure. Callers wait on
 * that future, not on call().
 */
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
public final class NativeJavascriptExecutorCreator implements Callable {
    public final Context context;
    public final Executor executor;
    public final ClientConfig clientConfig;
    public final AdSdkVersion sdkVersion;
    public final EngineSettings engineSettings;
    public final EngineCallbacks engineCallbacks;
    public final WebViewHolder webViewHolder;
    public final EngineFactory engineFactory;
    public final JsBridge jsBridge;
    public final EventTracker eventTracker;

    /**
     * Only stores references; nothing loads until call(), and each call starts a separate load.
     */
    public NativeJavascriptExecutorCreator(Context context, Executor executor, ClientConfig clientConfig, AdSdkVersion sdkVersion, EngineSettings engineSettings, Q7 q7, EngineCallbacks engineCallbacks, WebViewHolder webViewHolder, EngineFactory engineFactory, JsBridge jsBridge, EventTracker eventTracker) {
        this.context = context;
        this.executor = executor;
        this.clientConfig = clientConfig;
        this.sdkVersion = sdkVersion;
        this.engineSettings = engineSettings;
        this.engineCallbacks = engineCallbacks;
        this.webViewHolder = webViewHolder;
        this.engineFactory = engineFactory;
        this.jsBridge = jsBridge;
        this.eventTracker = eventTracker;
    }

    // Builds the engine loader and starts the asynchronous engine initialization.
    @Override
    public final Object call() {
        // The engine takes its fields from this creator; the test shows engine.context and
        // engine.sdkVersion are the same objects.
        NativeJavascriptExecutor engine = new NativeJavascriptExecutor(this);
        // The new engine is locked while engine.initialization is assigned, so code synchronizing on the same
        // engine sees the stored result.
        synchronized (engine) {
            // The flag is read once per call and handed to the loader as loader.engineFlag.
            String flagValue = (String) FlagRegistry.instance.store.read(AdFlag.NATIVE_JAVASCRIPT_ENGINE);
            Context context = engine.context;
            ClientConfig clientConfig = engine.clientConfig;
            AdSdkVersion sdkVersion = engine.sdkVersion;
            EngineSettings engineSettings = engine.engineSettings;
            JsBridge jsBridge = engine.jsBridge;
            EventTracker eventTracker = engine.eventTracker;
            // Every loader field is set before the submission below, because once submitted the
            // loader is read on the background thread.
            JavascriptEngineLoader loader = new JavascriptEngineLoader(0);
            loader.context = context;
            loader.clientConfig = clientConfig;
            loader.sdkVersion = sdkVersion;
            loader.engineSettings = engineSettings;
            loader.jsBridge = jsBridge;
            loader.eventTracker = eventTracker;
            // EngineLoadedCallback mode 1 receives the loader's result; the test shows it leaves
            // the loader in engine.loadedEngine and completes with the engine itself.
            loader.engineFlag = flagValue;

            // The value stored in engine.initialization is the same one passed to
            // FutureLogger.logFailure under the initialization label.
            FutureLogger.logFailure(engine.initialization = Futures.transform(Futures.submit(loader, AdExecutors.BACKGROUND), new EngineLoadedCallback(1, engine), engine.executor), "NativeJavascriptExecutor.initializeEngine");
        }
        // Returned before initialization finishes; engine.initialization.get() is how a caller
        // waits, as the test does with a five-second limit.
        return engine;
    }
}

// Stand-in for the ads SDK's JavaScript engine wrapper: what NativeJavascriptExecutorCreator hands
// it, and the engine once loaded (initialization completes then).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.version.AdSdkVersion;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class NativeJavascriptExecutor {
    public final Context context;
    public final ClientConfig clientConfig;
    public final AdSdkVersion sdkVersion;
    public final EngineSettings engineSettings;
    public final JsBridge jsBridge;
    public final EventTracker eventTracker;
    public final Executor executor;
    public CompletableFuture<Object> initialization;
    public volatile Object loadedEngine;

    public NativeJavascriptExecutor(NativeJavascriptExecutorCreator creator) {
        context = creator.context;
        clientConfig = creator.clientConfig;
        sdkVersion = creator.sdkVersion;
        engineSettings = creator.engineSettings;
        jsBridge = creator.jsBridge;
        eventTracker = creator.eventTracker;
        executor = creator.executor;
    }
}

// Stand-in for the ads SDK's JavaScript engine loader: the engine it loads is itself, configured
// with what NativeJavascriptExecutorCreator hands it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.version.AdSdkVersion;

import java.util.concurrent.Callable;

public final class JavascriptEngineLoader implements Callable<Object> {
    public final int mode;
    public Context context;
    public ClientConfig clientConfig;
    public AdSdkVersion sdkVersion;
    public EngineSettings engineSettings;
    public JsBridge jsBridge;
    public EventTracker eventTracker;
    public String engineFlag;

    public JavascriptEngineLoader(int mode) {
        this.mode = mode;
    }

    @Override
    public Object call() {
        return this;
    }
}

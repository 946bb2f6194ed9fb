// Stand-in for the ads SDK's engine callback: mode 1 hands the loaded engine to its
// NativeJavascriptExecutor.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public final class EngineLoadedCallback implements Function<Object, Object> {
    public final int mode;
    public final Object target;

    public EngineLoadedCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(Object engine) {
        NativeJavascriptExecutor wrapper = (NativeJavascriptExecutor) target;
        wrapper.loadedEngine = engine;
        return wrapper;
    }
}

// Stand-in for the ads SDK's engine callback: mode 1 hands the loaded engine to its Kl.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public final class Kc implements Function<Object, Object> {
    public final int a;
    public final Object b;

    public Kc(int mode, Object target) {
        a = mode;
        b = target;
    }

    @Override
    public Object apply(Object engine) {
        Kl wrapper = (Kl) b;
        wrapper.loadedEngine = engine;
        return wrapper;
    }
}

// Stand-in for the ads SDK's flags: each flag has a default value that the registry reads.
package com.google.android.gms.internal.ads;

public final class P7 {
    public static final P7 m3 = new P7("native_javascript_engine");

    public final Object defaultValue;

    public P7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

// Stand-in for the ads SDK's flags: each flag has a default value that the registry reads.
package com.google.android.gms.internal.ads;

public final class AdFlag {
    public static final AdFlag NATIVE_JAVASCRIPT_ENGINE = new AdFlag("native_javascript_engine");

    public final Object defaultValue;

    public AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

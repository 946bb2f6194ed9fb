// Stand-in for the ads SDK's one-argument transform.
package com.google.android.gms.internal.ads;

public interface ValueTransform {
    Object apply(Object input);
}

// Stand-in for the ads SDK's future logging: a failure is logged under the future's label.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.CompletableFuture;

public final class AD {
    public static void h(CompletableFuture<Object> future, String label) {
        future.whenComplete((result, failure) -> {
            if (failure != null) {
                Log.e("Ads", label, failure);
            }
        });
    }
}

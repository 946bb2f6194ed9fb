// Stand-in for the ads SDK's future logging: a failure is logged under the future's label.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.CompletableFuture;

public final class FutureLogger {
    public static void logFailure(CompletableFuture<Object> future, String label) {
        future.whenComplete((result, failure) -> {
            if (failure != null) {
                Log.e("Ads", label, failure);
            }
        });
    }
}

// Stand-in for the ads SDK's future helpers, handed on to java.util.concurrent.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class Futures {
    /** Runs the task on the executor. */
    public static CompletableFuture<Object> submit(Callable<?> task, Executor executor) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                return task.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor);
    }

    /** Transforms the input's result on the executor. */
    public static CompletableFuture<Object> transform(CompletableFuture<Object> input,
            Function<Object, Object> transform, Executor executor) {
        return input.thenApplyAsync(transform, executor);
    }
}

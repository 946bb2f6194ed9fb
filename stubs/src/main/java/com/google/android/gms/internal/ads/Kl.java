// Stand-in for the ads SDK's JavaScript engine wrapper: what Il hands it, and the engine once
// loaded (m completes then).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.version.AdSdkVersion;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Kl {
    public final Context c;
    public final a5 f;
    public final AdSdkVersion g;
    public final ik b;
    public final Ko k;
    public final qt l;
    public final Executor e;
    public CompletableFuture<Object> m;
    public volatile Object loadedEngine;

    public Kl(Il il) {
        c = il.b;
        f = il.f;
        g = il.g;
        b = il.a;
        k = il.i;
        l = il.j;
        e = il.e;
    }
}

// Stand-in for Play Core's listener that ends a request on its connection: the source leaves the
// requests under way and the count goes down.
package com.google.android.gms.internal.ads;

import m2.i;

import tasks.CompletionListener;
import tasks.PendingResult;
import tasks.ResultSource;

public final class Fl implements CompletionListener {
    public final i a;
    public final int b;
    public final ResultSource c;

    public Fl(i connection, int mode, ResultSource source) {
        a = connection;
        b = mode;
        c = source;
    }

    @Override
    public void onComplete(PendingResult task) {
        synchronized (a.f) {
            a.e.remove(c);
        }
        a.k.decrementAndGet();
    }
}

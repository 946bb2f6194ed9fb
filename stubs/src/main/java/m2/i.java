// Stand-in for Play Core's connection to the Play Store's review service (the host): the requests
// under way (e, guarded by f), how many are counted in (k), and the handler requests run on.
package m2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import P2.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.ResultSource;

public final class i {
    public final Object f = new Object();
    public final List<ResultSource> e = new ArrayList<>();
    public final AtomicInteger k = new AtomicInteger();
    public final b_2 b = new b_2("ReviewService");
    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public i(Context context) {
        this.context = context;
    }

    public Handler a() {
        return handler;
    }
}

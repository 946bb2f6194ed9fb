// Stand-in for Play Core's connection to the Play Store's review service (the host): the requests
// under way (guarded by lock), how many are counted in, and the handler requests run on.
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.ResultSource;

public final class ReviewServiceConnection {
    public final Object lock = new Object();
    public final List<ResultSource> requests = new ArrayList<>();
    public final AtomicInteger requestCount = new AtomicInteger();
    public final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewServiceConnection(Context context) {
        this.context = context;
    }

    public Handler getHandler() {
        return handler;
    }
}

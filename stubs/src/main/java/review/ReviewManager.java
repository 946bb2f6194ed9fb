// Stand-in for Play Core's ReviewManager: the review service client, and the main-thread handler
// that review results come back on.
package review;

import android.os.Handler;
import android.os.Looper;

public final class ReviewManager {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewService service) {
        this.service = service;
    }
}

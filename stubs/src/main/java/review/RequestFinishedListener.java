// Stand-in for Play Core's listener that ends a request on its connection: the source leaves the
// requests under way and the count goes down.
package review;

import tasks.CompletionListener;
import tasks.PendingResult;
import tasks.ResultSource;

public final class RequestFinishedListener implements CompletionListener {
    public final ReviewServiceConnection connection;
    public final int mode;
    public final ResultSource source;

    public RequestFinishedListener(ReviewServiceConnection connection, int mode, ResultSource source) {
        this.connection = connection;
        this.mode = mode;
        this.source = source;
    }

    @Override
    public void onComplete(PendingResult task) {
        synchronized (connection.lock) {
            connection.requests.remove(source);
        }
        connection.requestCount.decrementAndGet();
    }
}

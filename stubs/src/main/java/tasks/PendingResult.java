// Stand-in for Play Core's Task: completes with a result or an exception; listeners run on the
// main thread, at once when the task is already complete.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PendingResult {
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        complete(value, null);
    }

    public void setException(Exception failure) {
        complete(null, failure);
    }

    public void addCompletionListener(CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // On a task that is already complete, the listener runs at once on the calling thread;
        // Play Core's Task instead posts it through its main-thread executor.
        listener.onComplete(this);
    }

    private void complete(Object value, Exception failure) {
        List<CompletionListener> waiting;
        synchronized (this) {
            result = value;
            exception = failure;
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (CompletionListener listener : waiting) {
            mainHandler.post(() -> listener.onComplete(this));
        }
    }
}

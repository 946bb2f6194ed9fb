// Stand-in for Play Core's TaskCompletionSource: whoever holds it completes its task.
package tasks;

public final class ResultSource {
    public final PendingResult task = new PendingResult();
}

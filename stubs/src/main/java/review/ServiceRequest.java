// Stand-in for Play Core's requests to the Play Store (the host). Mode 1 runs its payload once
// connected; mode 0 is the Play Store's answer to a review request: a pending intent for its page
// of the app, completing the source with a ReviewFlowData.
package review;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import tasks.ResultSource;

public final class ServiceRequest implements Runnable {
    public final Object owner;
    public final ResultSource source;
    public final Object payload;
    public final int mode;

    public ServiceRequest(Object owner, ResultSource source, Object payload, int mode) {
        this.owner = owner;
        this.source = source;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                ((Runnable) payload).run();
                return;
            default:
                // Unlike Play Core, which asks the Play Store's review service for the flow, this
                // stub builds the Play Store page intent itself.
                ReviewService service = (ReviewService) owner;
                Intent review = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.packageName))
                        .setPackage("com.android.vending");
                PendingIntent confirmation = PendingIntent.getActivity(service.connection.context, 0, review,
                        PendingIntent.FLAG_IMMUTABLE);
                source.task.setResult(new ReviewFlowData(confirmation, false));
        }
    }
}

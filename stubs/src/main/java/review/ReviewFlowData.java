// Stand-in for Play Core's ReviewInfo as the Play Store hands it: the review screen's intent, and
// whether the flow is to be skipped.
package review;

import android.app.PendingIntent;

public final class ReviewFlowData extends ReviewData {
    public final PendingIntent confirmationIntent;
    public final boolean skipFlow;

    public ReviewFlowData(PendingIntent confirmationIntent, boolean skipFlow) {
        this.confirmationIntent = confirmationIntent;
        this.skipFlow = skipFlow;
    }
}

// Stand-in for Play Core's requests to the Play Store (the host). Mode 1 runs its payload once
// connected; mode 0 is the Play Store's answer to a review request: a pending intent for its page
// of the app, completing the source with a ReviewFlowData.
package l2;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import review.ReviewFlowData;

import tasks.ResultSource;

public final class e_2 implements Runnable {
    public final Object a;
    public final ResultSource b;
    public final Object c;
    public final int d;

    public e_2(Object owner, ResultSource source, Object payload, int mode) {
        a = owner;
        b = source;
        c = payload;
        d = mode;
    }

    @Override
    public void run() {
        switch (d) {
            case 1:
                ((Runnable) c).run();
                return;
            default:
                g_2 manager = (g_2) a;
                Intent review = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + manager.b))
                        .setPackage("com.android.vending");
                PendingIntent confirmation = PendingIntent.getActivity(manager.a.context, 0, review,
                        PendingIntent.FLAG_IMMUTABLE);
                b.task.setResult(new ReviewFlowData(confirmation, false));
        }
    }
}

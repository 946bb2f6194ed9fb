// Stand-in for androidx.core's ActivityCompat permission request over the platform call.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    /**
     * Goes straight to the platform call, without androidx's rejection of null or empty permission
     * names.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

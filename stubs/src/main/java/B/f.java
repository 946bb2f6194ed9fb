// Stand-in for androidx.core's permission helpers (ContextCompat / ActivityCompat) over the
// platform calls.
package B;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class f {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void h(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

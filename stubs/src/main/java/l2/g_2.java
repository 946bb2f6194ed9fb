// Stand-in for Play Core's review service client: a is the connection to the Play Store, made only
// when the "com.android.vending" app is installed; b is the asking app's package.
package l2;

import android.content.Context;
import android.content.pm.PackageManager;

import P2.b_2;

import m2.i;

public final class g_2 {
    public static final b_2 c = new b_2("ReviewService");
    public final i a;
    public final String b;

    public g_2(Context context) {
        b = context.getPackageName();
        i connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new i(context);
        } catch (PackageManager.NameNotFoundException e) {
            // no Play Store app: no connection
        }
        a = connection;
    }
}

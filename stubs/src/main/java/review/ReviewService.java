// Stand-in for Play Core's review service client: the connection to the Play Store, made only when
// the "com.android.vending" app is installed, and the asking app's package.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ReviewService {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");
    public final ReviewServiceConnection connection;
    public final String packageName;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
        ReviewServiceConnection connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new ReviewServiceConnection(context);
        } catch (PackageManager.NameNotFoundException e) {
            // no Play Store app: no connection
        }
        this.connection = connection;
    }
}

// Stand-in for zxing-android-embedded's IntentIntegrator, under its obfuscated name: the scan
// request's settings, read back by Scanner.startScan.
package E2;

import android.app.Activity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static final int f = 49374;

    public final Activity a;
    public final Map<String, Object> b = new HashMap<>();
    public Collection<String> c;
    public Class<?> d;
    public int e = f;

    public a_2(Activity activity) {
        a = activity;
    }
}

// Stand-in for zxing-android-embedded's IntentIntegrator, whose fields the library keeps private:
// the scan request's settings, read back by Scanner.startScan.
package scanning;

import android.app.Activity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class IntentIntegrator {
    public static final int REQUEST_CODE = 49374;

    public final Activity activity;
    public final Map<String, Object> moreExtras = new HashMap<>();
    public Collection<String> desiredBarcodeFormats;
    public Class<?> captureActivity;
    public int requestCode = REQUEST_CODE;

    public IntentIntegrator(Activity activity) {
        this.activity = activity;
    }
}

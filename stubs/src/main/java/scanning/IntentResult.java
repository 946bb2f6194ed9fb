// Stand-in for zxing-android-embedded's IntentResult, whose constructor the library keeps to its
// package: contents holds the scanned text, null for a cancelled scan.
package scanning;

import android.content.Intent;

public final class IntentResult {
    public final String contents;

    public IntentResult(String contents, String formatName, byte[] rawBytes, Integer orientation,
            String errorCorrectionLevel, String barcodeImagePath, Intent intent) {
        // Only contents is kept; the library's IntentResult stores every argument.
        this.contents = contents;
    }
}

// Stand-in for zxing-android-embedded's IntentResult, under its obfuscated name: b holds the
// scanned text, null for a cancelled scan.
package m;

import android.content.Intent;

public final class f1 {
    public final Object b;

    public f1(String contents, String formatName, byte[] rawBytes, Integer orientation, String errorCorrectionLevel,
            String barcodeImagePath, Intent intent) {
        b = contents;
    }
}

// Stand-in for the QR encoder library: zxing core encodes, this paints the modules into a bitmap.
package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public class QrBitmapBuilder {
    public int foregroundColor;
    public int backgroundColor;
    public String contents;
    public boolean hasContents;
    public int dimension;
    public BarcodeFormat format;

    /** A bitmap dimension x dimension, modules in foregroundColor; null when there is nothing to encode. */
    public Bitmap encodeAsBitmap() throws WriterException {
        if (!hasContents) {
            return null;
        }
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension,
                Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}

/*
 * Handles a button on the creation screen in one of two ways, chosen by mode. Mode 0 saves the QR
 * image currently shown to the media store and opens a share chooser for it. Any other mode reads
 * the text field, sizes a QR code to the screen, encodes it with QrBitmapBuilder and passes the
 * bitmap to the activity's addWatermark. Both paths read from the Creation activity given at
 * construction and report problems with a toast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.renvozo.qrcodegenerator.Creation;

import qrcode.QrBitmapBuilder;

public final class CreationActionListener implements View.OnClickListener {
    /**
     * 0 means share and any other value means generate.
     */
    public final int mode;

    public final Creation creation;

    public CreationActionListener(Creation activity, int mode) {
        this.mode = mode;
        creation = activity;
    }

    @Override
    public final void onClick(View view) {
        Creation creation = this.creation;
        switch (mode) {
            case 0:
                Drawable drawable = creation.qrImageView.getDrawable();
                // A null drawable means no code has been generated yet, so there is nothing to
                // share.
                if (drawable == null) {
                    Toast.makeText(creation, "Enter some text to generate QR Code", Toast.LENGTH_SHORT).show();
                } else {
                    // The cast assumes the image view holds a BitmapDrawable; any other drawable
                    // type would throw ClassCastException.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // save the bitmap to the media store
                    String url = MediaStore.Images.Media.insertImage(creation.getContentResolver(), bitmap, "Image Description", null);
                    // no URL means the store could not save it, so there is nothing to share
                    if (url == null) {
                        Toast.makeText(creation, "Could not save the QR Code image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // uri to the image
                    Uri uri = Uri.parse(url);
                    // initialize sharing Intent
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/jpeg");
                    // add image to Intent
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Show Share Dialog
                    creation.startActivity(Intent.createChooser(intent, "Share Image"));
                }
                // Returning here keeps the share path from running into the generate path.
                return;
            default:
                // Only an empty string is rejected; text made only of spaces passes and is
                // encoded.
                if (TextUtils.isEmpty(creation.inputEditText.getText().toString())) {
                    Toast.makeText(creation, "Enter some text to generate QR Code", Toast.LENGTH_SHORT).show();
                } else {
                    WindowManager manager = (WindowManager) creation.getSystemService(Context.WINDOW_SERVICE);
                    Display display = manager.getDefaultDisplay();

                    Point point = new Point();
                    display.getSize(point);
                    int width = point.x;
                    int height = point.y;
                    // Uses three quarters of the shorter screen side, e.g. 1080 by 1920 gives
                    // 1080, then 1080 * 3 / 4 = 810.
                    int dimen = width < height ? width : height;
                    dimen = dimen * 3 / 4;

                    String qrData = creation.inputEditText.getText().toString();
                    QrBitmapBuilder qrgEncoder = new QrBitmapBuilder();
                    qrgEncoder.foregroundColor = Color.WHITE;
                    qrgEncoder.backgroundColor = Color.BLACK;
                    qrgEncoder.contents = null;
                    qrgEncoder.hasContents = false;
                    qrgEncoder.dimension = dimen;
                    qrgEncoder.format = BarcodeFormat.QR_CODE;
                    // The text is already known to be non-empty, so contents is always set here
                    // and hasContents becomes true.
                    if (qrData != null && qrData.length() > 0) {
                        qrgEncoder.contents = qrData;
                    }
                    String contents = qrgEncoder.contents;
                    qrgEncoder.hasContents = contents != null && contents.length() > 0;
                    // These values replace the earlier ones: white for the background, black for
                    // the modules.
                    qrgEncoder.backgroundColor = Color.WHITE;
                    qrgEncoder.foregroundColor = Color.BLACK;

                    // On an encoding failure, for example text too long for a QR code, no new code is
                    // shown and the user is told.
                    try {
                        // An exception from encoding or from addWatermark is caught, logged under
                        // the tag "Tag", and reported to the user with a toast.
                        creation.addWatermark(qrgEncoder.encodeAsBitmap());
                    } catch (Exception e) {
                        Log.e("Tag", e.toString());
                        Toast.makeText(creation, "Could not generate QR Code", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
}

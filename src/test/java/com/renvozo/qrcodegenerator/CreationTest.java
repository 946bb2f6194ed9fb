/*
 * Robolectric tests of the Creation screen: generating a code from typed text and decoding it
 * back, the empty-text prompt, sharing the saved image through the media store including a failed
 * save, and the bottom navigation. The helpers drive the screen through its own views, so each
 * assertion sees what a user tap would produce.
 */
package com.renvozo.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.ByteArrayOutputStream;

import callbacks.Dispatcher;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationTest {
    private Creation creation;

    @Before
    public void open() {
        creation = Robolectric.setupActivity(Creation.class);
    }

    private Bitmap generate(String text) {
        creation.inputEditText.setText(text);
        creation.generateButton.performClick();
        BitmapDrawable shown = (BitmapDrawable) creation.qrImageView.getDrawable();
        // A null drawable comes back as null, which is how the empty-text test sees that no code
        // was shown.
        return shown == null ? null : shown.getBitmap();
    }

    /**
     * Decodes only the top size-by-size square, leaving out the watermark strip below the code.
     */
    private static String decode(Bitmap image, int size) throws Exception {
        int[] pixels = new int[size * size];
        image.getPixels(pixels, 0, size, 0, 0, size, size);
        return new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels)))).getText();
    }

    @Test
    public void generateShowsAWatermarkedCodeThatDecodesToTheText() throws Exception {
        Point display = new Point();
        creation.getWindowManager().getDefaultDisplay().getSize(display);
        // The code side is three quarters of the shorter display side, with integer division: a
        // 480 by 800 display gives 360.
        int size = Math.min(display.x, display.y) * 3 / 4;
        // The second string mixes accented letters, CJK and a symbol, checking that non-ASCII text
        // survives the round trip.
        for (String text : new String[] {"https://example.com/a?b=1", "Grüße aus Köln, 二维码 ✓"}) {
            Bitmap image = generate(text);
            assertEquals(size, image.getWidth());
            // The strip adds 15% of the side, truncated: for 360 that is 54, so the image is 414
            // high.
            assertEquals(size + (int) (size * 0.15), image.getHeight());
            assertEquals(text, decode(image, size));
        }
        // the strip below the code is black, with the white watermark text in its middle
        Bitmap image = generate("strip");
        // The first row below the code, at column 0, is black.
        assertEquals(Color.BLACK, image.getPixel(0, size + 1));
        boolean whiteText = false;
        for (int x = 0; x < size; x++) {
            // Scans the strip's middle row, 7.5% of the side below the code: 27 rows for a side of
            // 360.
            whiteText |= image.getPixel(x, size + (int) (size * 0.075)) == Color.WHITE;
        }
        assertTrue(whiteText);
    }

    @Test
    public void emptyTextAsksForTextAndShowsNoCode() {
        // With empty input the image view holds no drawable, so the helper returns null.
        assertNull(generate(""));
        assertEquals("Enter some text to generate QR Code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheSavedImage() {
        // Sharing before any code exists only shows the prompt and starts nothing.
        creation.footerText.performClick();
        assertEquals("Enter some text to generate QR Code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(creation).getNextStartedActivity());

        // the media store has no provider here: its first insert gets id 1, kept in this stream
        Uri saved = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Bytes written to that URI land in the jpeg stream.
        shadowOf(creation.getContentResolver()).registerOutputStream(saved, jpeg);
        generate("share me");
        creation.footerText.performClick();
        Intent chooser = shadowOf(creation).getNextStartedActivity();
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(saved, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved bytes are a JPEG.
        assertEquals((byte) 0xFF, jpeg.toByteArray()[0]);
        assertEquals((byte) 0xD8, jpeg.toByteArray()[1]);

        // the store can't open the next image, so the insert gives no URL: nothing is shared and
        // the user is told
        shadowOf(creation.getContentResolver()).registerOutputStreamSupplier(
                Uri.parse("content://media/external/images/media/2"), () -> {
                    throw new IllegalStateException("no room for the image");
                });
        // The same code is shared again; its insert gets id 2, whose stream supplier throws.
        creation.footerText.performClick();
        assertNull(shadowOf(creation).getNextStartedActivity());
        assertEquals("Could not save the QR Code image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomNavigationOpensTheOtherScreensAndKeepsCreateSelected() {
        BottomNavigationView navigation = creation.findViewById(R.id.bottom_navigation);
        // setSelectedItemId runs the listener as a tap would.
        navigation.setSelectedItemId(R.id.renvozo_generator);
        assertEquals(MainActivity.class.getName(),
                shadowOf(creation).getNextStartedActivity().getComponent().getClassName());
        navigation.setSelectedItemId(R.id.renvozo_scanner);
        assertEquals(Scanner.class.getName(),
                shadowOf(creation).getNextStartedActivity().getComponent().getClassName());
        navigation.setSelectedItemId(R.id.create);
        // Selecting create, the current screen, starts nothing.
        assertNull(shadowOf(creation).getNextStartedActivity());

        Dispatcher listener = new Dispatcher(24, creation);
        // Calling the listener directly checks its return: true keeps create selected, false for
        // the other items.
        assertTrue(listener.onItemSelected(new RoboMenuItem(R.id.create)));
        assertFalse(listener.onItemSelected(new RoboMenuItem(R.id.renvozo_scanner)));
    }
}

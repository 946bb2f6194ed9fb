/*
 * Robolectric checks that the home, creation and scanner screens inflate the views their fields
 * refer to. It also checks that ads are initialized, that each banner receives a load request, and
 * that the home screen lays out behind the system bars with light bar styling.
 */
package com.renvozo.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void theThreeScreensOpenWithTheirViewsAndLoadTheirBanner() {
        // Without this reset an earlier test could leave the flag true, and the check below would
        // pass even if none of these screens initialized ads.
        MobileAds.initialized = false; // set by any screen opened before, in this class loader
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(main.primaryButton);
        assertNotNull(main.secondaryButton);
        Creation creation = Robolectric.setupActivity(Creation.class);
        assertNotNull(creation.qrImageView);
        assertNotNull(creation.inputEditText);
        assertNotNull(creation.generateButton);
        assertNotNull(creation.footerText);
        Scanner scanner = Robolectric.setupActivity(Scanner.class);
        assertNotNull(scanner.resultText);
        assertNotNull(scanner.scanButton);

        assertTrue(MobileAds.initialized);
        for (Activity activity : new Activity[] {main, creation, scanner}) {
            AdView adView = activity.findViewById(R.id.adView);
            // Each screen's layout has its own adView; a banner that never got a load request
            // leaves request null, and this line then throws.
            assertEquals(8, adView.request.options.mode);
        }
    }

    @Test
    public void homeScreenDrawsEdgeToEdge() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int flags = main.getWindow().getDecorView().getSystemUiVisibility();
        // Masks out other visibility bits, such as LAYOUT_STABLE, so only the two layout flags are
        // required.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION,
                flags & (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION));
        // light content: dark bar icons and the light scrim behind the navigation bar
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, flags & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // The light scrim means the bar was not treated as dark and its icons could turn dark,
        // which EdgeToEdgeApi21 alone never allows.
        assertEquals(EdgeToEdge.DEFAULT_LIGHT_SCRIM, main.getWindow().getNavigationBarColor());
        // Among the EdgeToEdge setups, only Api30 picks ALWAYS; Api28 and Api29 pick SHORT_EDGES.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
                main.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }
}

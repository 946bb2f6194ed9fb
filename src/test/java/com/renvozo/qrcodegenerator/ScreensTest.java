package com.renvozo.qrcodegenerator;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void theThreeScreensOpenWithTheirViews() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(main.primaryButton);
        assertNotNull(main.secondaryButton);
        Creation creation = Robolectric.setupActivity(Creation.class);
        assertNotNull(creation.qrImageView);
        assertNotNull(creation.footerText);
        Scanner scanner = Robolectric.setupActivity(Scanner.class);
        assertNotNull(scanner.resultText);
        assertNotNull(scanner.scanButton);
    }
}

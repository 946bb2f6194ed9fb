/*
 * Robolectric tests for the options menus of the three screens: rating and sharing through store
 * links, opening the site, the two information dialogs, and the fallback for unknown items. The
 * clicked helper empties the start queue first so the intent it returns is the one the menu item
 * produced.
 */
package com.renvozo.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * Store page prefix; each test appends the package name it expects.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private static Intent clicked(Activity activity, int itemId) {
        // The empty body is intended: each call pops one intent until none is left.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what opening the screen started
        }
        // True means the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(itemId));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // no app handles market: links here, so nothing opens and nothing crashes
        shadowOf(main.getApplication()).checkActivities(true);
        // With activity checks on, starting an intent nothing resolves throws, so getting null
        // here with no exception shows the click was handled without a start.
        assertNull(clicked(main, R.id.rateApp));
        // Checks off again so later starts are recorded without needing a handler.
        shadowOf(main.getApplication()).checkActivities(false);
        Intent scanner = clicked(Robolectric.setupActivity(Scanner.class), R.id.rateApp);
        assertEquals(Intent.ACTION_VIEW, scanner.getAction());
        assertEquals(STORE + "com.renvozo.qrcodegenerator", scanner.getDataString());
        Intent creation = clicked(Robolectric.setupActivity(Creation.class), R.id.rate_us);
        // Creation's rate item links to a different package than the other two screens.
        assertEquals(STORE + "com.samplestudio.qrcodegenerator", creation.getDataString());
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        Intent chooser = clicked(Robolectric.setupActivity(MainActivity.class), R.id.shareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // endsWith because the shared text may carry words before the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "com.renvozo.qrcodegenerator"));
    }

    @Test
    public void websiteAndHelpOpenTheSite() {
        assertEquals("https://developer-site.example",
                clicked(Robolectric.setupActivity(MainActivity.class), R.id.visitWebsite).getDataString());
        assertEquals("https://samplestudio.example",
                clicked(Robolectric.setupActivity(Creation.class), R.id.help).getDataString());
    }

    /**
     * Opens the dialog from the menu, checks its title and message, presses OK and checks it
     * closed.
     */
    private static void assertDialogClosesOnOk(Activity activity, int itemId, String title, String message) {
        clicked(activity, itemId);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work, such as the dismissal, before the closed check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void infoDialogsShowAndCloseOnEveryScreen() {
        // Same build text on every screen.
        String build = "Version Name: 1.0\nVersion Code: 1";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertDialogClosesOnOk(main, R.id.developer_information, "Developer Info",
                "Name: Sample Studio\nWebsite: developer-site.example\nEmail: contact@developer-site.example");
        assertDialogClosesOnOk(main, R.id.build_info, "App Build Info", build);
        Scanner scanner = Robolectric.setupActivity(Scanner.class);
        assertDialogClosesOnOk(scanner, R.id.developer_information, "Developer Info",
                "Name: Sample Studio\nWebsite: developer-site.example\nEmail: contact@developer-site.example");
        assertDialogClosesOnOk(scanner, R.id.build_info, "App Build Info", build);
        Creation creation = Robolectric.setupActivity(Creation.class);
        // Creation uses its own item ids and a different message text.
        assertDialogClosesOnOk(creation, R.id.dev_info, "Developer Info",
                "Name: Sample Studio\nWebsite: samplestudio.example\nEmail: contact@samplestudio.example");
        assertDialogClosesOnOk(creation, R.id.app_info, "App Build Info", build);
    }

    @Test
    public void otherItemsGoToTheBaseActivity() {
        // An unknown id, here 1, goes to the base activity's handler, which returns false.
        assertFalse(Robolectric.setupActivity(Creation.class).onOptionsItemSelected(new RoboMenuItem(1)));
    }
}

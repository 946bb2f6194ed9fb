/*
 * Robolectric tests of the Scanner activity: its camera permission request, the QR scan it starts,
 * how scan results and cancels are handled, and its copy and navigation controls. openWithCamera
 * grants the permission before the activity is built, so the scan starts at once.
 * assertScanStarted pops the next activity started for result and checks that it is that scan.
 */
package com.renvozo.qrcodegenerator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    private static Scanner openWithCamera() {
        // Granting must come before setupActivity; without it the activity asks for the permission
        // under request code 1 instead of scanning, as the first test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.setupActivity(Scanner.class);
    }

    private static void assertScanStarted(Scanner scanner) {
        ShadowActivity.IntentForResult scan = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(49374, scan.requestCode);
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
    }

    @Test
    public void cameraPermissionIsAskedForAndStartsTheScan() {
        Scanner scanner = Robolectric.setupActivity(Scanner.class);
        ShadowActivity.PermissionsRequest request = shadowOf(scanner).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(CAMERA, request.requestedPermissions);
        // Without draining it, assertScanStarted would read this entry and fail on the request
        // code.
        shadowOf(scanner).getNextStartedActivityForResult(); // the permission request itself
        // Robolectric never answers the request itself, so the test calls the callback with a
        // grant, as the user's approval would.
        scanner.onRequestPermissionsResult(1, CAMERA, new int[] {PackageManager.PERMISSION_GRANTED});
        assertScanStarted(scanner);
        assertFalse(scanner.isFinishing());

        assertScanStarted(openWithCamera());
    }

    @Test
    public void deniedOrInterruptedPermissionClosesTheScreen() {
        // Runs once with an explicit denial and once with empty results, which Android delivers
        // when the permission dialog is interrupted; both must count as a refusal.
        for (int[] grants : new int[][] {{PackageManager.PERMISSION_DENIED}, {}}) {
            Scanner scanner = Robolectric.setupActivity(Scanner.class);
            scanner.onRequestPermissionsResult(1, CAMERA, grants);
            assertEquals("Camera permission is required", ShadowToast.getTextOfLatestToast());
            assertTrue(scanner.isFinishing());
        }
    }

    @Test
    public void scanIntentAsksForALockedQrCodeScan() {
        Intent scan = shadowOf(openWithCamera()).getNextStartedActivityForResult().intent;
        assertEquals("QR_CODE", scan.getStringExtra("SCAN_FORMATS"));
        assertEquals("Scan a QR code", scan.getStringExtra("PROMPT_MESSAGE"));
        assertTrue(scan.getBooleanExtra("SCAN_ORIENTATION_LOCKED", false));
        // The mask makes extra bits irrelevant. With FLAG_ACTIVITY_NEW_TASK also set, flags & mask
        // still equals mask. With only CLEAR_TOP set, it equals CLEAR_TOP and the assertion fails.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        assertEquals(flags, scan.getFlags() & flags);
    }

    @Test
    public void scanResultIsShownAndACancelGoesHome() {
        Scanner scanner = openWithCamera();
        Intent scan = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // receiveResult feeds the result to onActivityResult under the request code recorded for
        // this intent.
        shadowOf(scanner).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "hello QR"));
        assertEquals("hello QR", scanner.resultText.getText().toString());

        // another request code is not a scan
        scanner.onActivityResult(7, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "other"));
        assertEquals("hello QR", scanner.resultText.getText().toString());

        // A cancel and an OK without a SCAN_RESULT extra both count as a cancelled scan: each
        // shows the toast, opens MainActivity and keeps the earlier text.
        for (int resultCode : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            scanner.onActivityResult(49374, resultCode, new Intent());
            assertEquals("Scan cancelled", ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity removes what it reads, so the second round sees only the
            // launch made by its own result.
            assertEquals(MainActivity.class.getName(),
                    shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
            assertEquals("hello QR", scanner.resultText.getText().toString());
        }
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() {
        Scanner scanner = openWithCamera();
        scanner.resultText.setText("to copy");
        // Clicking scanButton is what copies the shown text, as the clipboard check below expects.
        scanner.scanButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) scanner.getSystemService(Context.CLIPBOARD_SERVICE);
        // Robolectric keeps the clipboard in memory, so the clip can be read straight back; if
        // there were no clip, the next line would throw.
        ClipData clip = clipboard.getPrimaryClip();
        assertEquals("Copied Text", clip.getDescription().getLabel().toString());
        assertEquals("to copy", clip.getItemAt(0).getText().toString());
    }

    @Test
    public void bottomNavigationGoesHomeFromTheGeneratorItem() {
        Scanner scanner = openWithCamera();
        // Drained first, so the null check below can only mean that reselecting the scanner item
        // started nothing.
        shadowOf(scanner).getNextStartedActivity(); // the scan
        BottomNavigationView navigation = scanner.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.renvozo_scanner);
        assertNull(shadowOf(scanner).getNextStartedActivity());
        navigation.setSelectedItemId(R.id.renvozo_generator);
        assertEquals(MainActivity.class.getName(),
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
    }
}

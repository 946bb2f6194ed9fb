/*
 * Runs the QR scanning screen. onCreate lays out a result text and a scan button, starts a
 * background task, loads a banner ad and wires the bottom navigation. It then either starts a scan
 * at once, if camera permission is already held, or asks for it with request code 1, and
 * onRequestPermissionsResult either starts the scan or closes the screen. startScan builds the
 * scan intent and launches it for a result. onActivityResult either writes the scanned text into
 * resultText or, on cancel, returns to MainActivity.
 */
package com.renvozo.qrcodegenerator;

import adsbase.AdLoadRequest;
import adsbase.BannerAdBase;

import app.listeners.ConstantsWarmer;
import app.listeners.DialogDismissListener;
import app.listeners.FieldActionListener;

import callbacks.Dispatcher;

import dialogs.DialogBuilder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import scanning.IntentIntegrator;
import scanning.IntentResult;

import tasks.BackgroundTask;

import ui.BaseActivity;
import ui.InfoDialog;

/**
 * resultText is filled by onActivityResult, so onCreate must have run findViewById before any scan
 * result can arrive.
 */
public class Scanner extends BaseActivity {
    public Button scanButton;
    public TextView resultText;
    /**
     * Used by the build-info dialog as the fallback version, giving "0" for the name and 0 for the
     * code.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Builds the scan intent from an IntentIntegrator: only the QR_CODE format, a prompt message
     * and locked orientation.
     */
    public final void startScan() { // method for starting scan

        // The integrator carries the launching activity, the format list and the extra map that
        // the rest of startScan turns into one intent.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        // With a single entry the joined SCAN_FORMATS value below is just "QR_CODE"; a list like
        // ["QR_CODE", "EAN_13"] would give "QR_CODE,EAN_13".
        intentIntegrator.desiredBarcodeFormats = Arrays.asList("QR_CODE");
        intentIntegrator.moreExtras.put("PROMPT_MESSAGE", "Scan a QR code");
        intentIntegrator.moreExtras.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);

        // Without a capture activity set on the integrator, the scan falls back to the library's
        // CaptureActivity class.
        if (intentIntegrator.captureActivity == null) {
            intentIntegrator.captureActivity = CaptureActivity.class;
        }
        // The intent names the capture class explicitly and also carries the scan action string.
        Intent intent = new Intent(intentIntegrator.activity, intentIntegrator.captureActivity);
        intent.setAction("com.google.zxing.client.android.SCAN");
        if (intentIntegrator.desiredBarcodeFormats != null) {
            StringBuilder joinedString = new StringBuilder();
            Iterator<String> formatIterator = intentIntegrator.desiredBarcodeFormats.iterator();
            while (formatIterator.hasNext()) {
                String format = formatIterator.next();
                // A comma is added only before the second and later formats, so the result never
                // starts or ends with one.
                if (joinedString.length() > 0) {
                    joinedString.append(',');
                }
                joinedString.append(format);
            }
            intent.putExtra("SCAN_FORMATS",
                    joinedString.toString());
        }

        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // Each extra is copied with the putExtra overload for its runtime type. PROMPT_MESSAGE is
        // a String, so it reaches the final toString branch, and SCAN_ORIENTATION_LOCKED takes the
        // Boolean branch.
        Iterator<Map.Entry<String, Object>> extrasIterator = intentIntegrator.moreExtras.entrySet().iterator();

        while (extrasIterator.hasNext()) {
            Map.Entry<String, Object> entry = extrasIterator.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof int[]) {
                intent.putExtra(key, (int[]) value);
            } else if (value instanceof long[]) {
                intent.putExtra(key, (long[]) value);
            } else if (value instanceof boolean[]) {
                intent.putExtra(key, (boolean[]) value);
            } else if (value instanceof double[]) {
                intent.putExtra(key, (double[]) value);
            } else if (value instanceof float[]) {
                intent.putExtra(key, (float[]) value);
            } else if (value instanceof String[]) {
                intent.putExtra(key, (String[]) value);
            } else {
                intent.putExtra(key, value.toString());
            }
        }
        // The result returns to onActivityResult with request code intentIntegrator.requestCode.
        intentIntegrator.activity.startActivityForResult(intent, intentIntegrator.requestCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) { // method for checking activity result
        // Stays null unless the request code is the integrator's, which routes the call to super
        // below.
        IntentResult result = null;

        // Only the integrator's request code is read as a scan. Any other code leaves result null
        // and is passed to super.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String contents = intent.getStringExtra("SCAN_RESULT");
                String formatName = intent.getStringExtra("SCAN_RESULT_FORMAT");
                byte[] rawBytes = intent.getByteArrayExtra("SCAN_RESULT_BYTES");
                // Integer.MIN_VALUE is the default when no orientation extra was sent, so it is
                // turned into a null orientation rather than a real angle.
                int intentOrientation = intent.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                Integer orientation = (intentOrientation == Integer.MIN_VALUE) ? null : intentOrientation;
                String errorCorrectionLevel = intent.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                String barcodeImagePath = intent.getStringExtra("SCAN_RESULT_IMAGE_PATH");
                result = new IntentResult(contents, formatName, rawBytes, orientation, errorCorrectionLevel,
                        barcodeImagePath, intent);
            } else {
                // Any result code other than RESULT_OK, cancel included, gives a result with null
                // contents, which is handled as a cancelled scan below.
                result = new IntentResult(null, null, null, null, null, null, intent);
            }
        }
        // A null result means the request was not a scan; a result with null contents means the
        // scan did not finish with RESULT_OK.
        if (result != null) {
            String contents = result.contents;
            if (contents == null) {
                Toast.makeText(this, "Scan cancelled", Toast.LENGTH_LONG).show();
                // A cancelled scan sends the user back to the generator screen, and
                // overridePendingTransition(0, 0) removes the switch animation.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                overridePendingTransition(0, 0);
            } else {
                // Only the decoded text is shown; format, bytes and the other fields in the result
                // are not used here.
                resultText.setText(contents);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) { //code runs dynamically when Scanner is created
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner); //sets the content view of the activity

        // initialize view variables
        resultText = findViewById(R.id.result_text); // initialize resultText
        scanButton = findViewById(R.id.scan_button); // initialize scanButton


        // Same background task type as MainActivity but with code 7, started on its own thread so
        // onCreate does not wait for it.
        new Thread(new BackgroundTask(7, this)).start(); // run a background task on a new thread

        MobileAds.initialize(this, new ConstantsWarmer(2)); // set up MobileAds for the current context

        // The ad request is built from a Dispatcher with code 8, the same setup MainActivity uses.
        BannerAdBase adView = findViewById(R.id.adView); // get the AdView element from your layout
        Dispatcher builder = new Dispatcher(8); // create the request options
        adView.loadRequest(new AdLoadRequest(builder)); // load ads into the AdView

        scanButton.setOnClickListener(new FieldActionListener(0, this));

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // The scanner item is selected before the listener is attached, so setting it cannot
        // trigger the navigation handler.
        bottomNavigationView.setSelectedItemId(R.id.renvozo_scanner);
        // Picking the generator item opens MainActivity with no animation. Returning true only for
        // the scanner item keeps that item shown as selected, and any other item returns false.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.renvozo_generator) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                overridePendingTransition(0, 0);
            }
            return itemId == R.id.renvozo_scanner;
        });

        // Request code 1 here must match the check in onRequestPermissionsResult, which starts the
        // scan once the user grants access.
        String cameraPermission = Manifest.permission.CAMERA;

        if (ContextCompat.checkSelfPermission(this, cameraPermission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{cameraPermission}, 1);
        } else {
            // Permission is already held, so the camera scan opens as soon as the screen is
            // created.
            startScan();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handle item selection
        if (id == R.id.rateApp) {
            // intent to open the Play Store app page
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.renvozo.qrcodegenerator"));
            startActivity(intent);
            return true;
        }

        if (id == R.id.shareApp) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
            intent.putExtra(Intent.EXTRA_TEXT,
                    "This is am awesome app for creating and scanning QR-Codes. " + "https://play.google.com/store/apps/details?id="
                            + getPackageName());
            // The chooser lets the user pick the target app for the plain-text share.
            startActivity(Intent.createChooser(intent, "Share App Via"));
            return true;
        }

        if (id == R.id.visitWebsite) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer-site.example"));
            startActivity(intent);
            return true;
        }

        if (id == R.id.developer_information) {

            // The dismiss listener gets code 4 here and 5 in the build dialog, while MainActivity
            // uses 2 and 3 for the same two dialogs.
            InfoDialog alertDialog = new DialogBuilder(this).create();
            alertDialog.setTitle("Developer Info");
            alertDialog.setMessageText("Name: Sample Studio" + "\n" + "Website: developer-site.example" + "\n" + "Email: contact@developer-site.example");
            alertDialog.setIconResource(R.drawable.ic_info);
            alertDialog.setDismissListener(new DialogDismissListener(4, alertDialog));
            alertDialog.show();
            return true;
        }

        if (id == R.id.build_info) {
            InfoDialog alertDialog = new DialogBuilder(this).create();
            alertDialog.setTitle("App Build Info");
            // Name and code are looked up in two separate try blocks, so each falls back to
            // INITIAL_VALUE on its own if the package lookup fails.
            String versionName = INITIAL_VALUE + ""; //constant = 0
            int versionCode = 0;
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),
                        PackageManager.GET_META_DATA);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = INITIAL_VALUE + "";
            }

            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),
                        PackageManager.GET_META_DATA);
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                versionCode = INITIAL_VALUE;
            }

            alertDialog.setMessageText("Version Name: " + versionName + "\n" + "Version Code: " + versionCode);
            alertDialog.setIconResource(R.drawable.ic_settings);
            alertDialog.setDismissListener(new DialogDismissListener(5, alertDialog));
            alertDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            // The screen then shows a toast and finishes instead of scanning.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                Toast.makeText(this, "Camera permission is required", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }
}//end of class

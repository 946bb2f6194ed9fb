/*
 * Backs the screen where users create codes. onCreate binds the views, starts a background thread,
 * starts ad setup, loads a banner, selects the create tab and wires the footer and generate button
 * to listeners. addWatermark takes a bitmap, adds a black strip below it with centred text and
 * shows the result in qrImageView, so it needs onCreate to have bound that view first. The options
 * menu opens store or web pages, a share chooser, or one of two info dialogs.
 */
package com.renvozo.qrcodegenerator;

import tasks.BackgroundTask;

import dialogs.DialogBuilder;

import adsbase.AdLoadRequest;
import adsbase.BannerAdBase;

import callbacks.Dispatcher;

import app.listeners.ConstantsWarmer;
import app.listeners.CreationActionListener;
import app.listeners.DialogDismissListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ui.BaseActivity;
import ui.InfoDialog;

public class Creation extends BaseActivity {
    /**
     * These view fields are null until onCreate binds them.
     */
    public ImageView qrImageView;
    public EditText inputEditText;
    public Button generateButton;
    public TextView footerText;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        qrImageView = findViewById(R.id.qrImageView);
        inputEditText = findViewById(R.id.inputEditText);
        generateButton = findViewById(R.id.generateButton);
        footerText = findViewById(R.id.footer_text);

        // Each onCreate call starts a new plain thread, including when the activity is recreated.
        new Thread(new BackgroundTask(5, this)).start();

        //Initializing Ads
        MobileAds.initialize(this, new ConstantsWarmer(0));
        // The banner load is requested right after initialize is called, without waiting for its
        // completion listener.
        BannerAdBase adView = findViewById(R.id.adView);
        Dispatcher requestConfig = new Dispatcher(8);
        adView.loadRequest(new AdLoadRequest(requestConfig));

        // The footer and the generate button use the same listener type and differ only in the int
        // passed with it (NONE here, 1 below).
        footerText.setOnClickListener(new CreationActionListener(this, NONE));

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // The tab is selected before the listener is attached, so the Dispatcher does not receive
        // this initial selection.
        bottomNavigationView.setSelectedItemId(R.id.create);
        bottomNavigationView.setOnNavigationItemSelectedListener(new Dispatcher(24, this));

        generateButton.setOnClickListener(new CreationActionListener(this, 1));
    }

    public static final int NONE = 0;

    public final void addWatermark(Bitmap originalBitmap) {
        //Watermark strip below the code
        int watermarkHeight = (int) (originalBitmap.getHeight() * 0.15);
        Bitmap watermarkedBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight() + watermarkHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(watermarkedBitmap);

        // Filling black first makes the strip black, and the original drawn at 0,0 then covers the
        // top part.
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        float density = getResources().getDisplayMetrics().density;

        // The text aims for 10% of the original height (50px for 500px), leaving a margin inside
        // the 15% strip.
        int actualWatermarkHeight = (int) (originalBitmap.getHeight() * 0.1);
        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(48);

        Rect bounds = new Rect();
        textPaint.getTextBounds("samplestudio.example", 0, "samplestudio.example".length(), bounds);
        // This scales the measured size linearly: if text at size 48 measures 34px high, a 50px
        // target gives 48 * 50 / 34, about 70.6.
        float textSize = textPaint.getTextSize() * actualWatermarkHeight / bounds.height();
        textPaint.setTextSize(textSize);

        Rect textBounds = new Rect();
        textPaint.getTextBounds("samplestudio.example", 0, "samplestudio.example".length(), textBounds);

        float xPos, yPos;
        // Both halves use integer division before the subtraction, so the x position is whole
        // pixels.
        xPos = (canvas.getWidth() / 2) - (textBounds.width() / 2);
        // drawText takes a baseline, so adding half the text height to the strip's midpoint
        // roughly centres the glyphs vertically.
        yPos = originalBitmap.getHeight() + (watermarkHeight / 2) + (textBounds.height() / 2);
        canvas.drawText("samplestudio.example", xPos, yPos, textPaint);

        // Nothing is returned; the watermarked bitmap only reaches the user through the image
        // view.
        qrImageView.setImageBitmap(watermarkedBitmap);
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rate_us) {
            // The rating link uses a fixed package id, while the share text below is built from
            // the running package name.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.samplestudio.qrcodegenerator")));
            return true;
        }
        if (id == R.id.share_app) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
            intent.putExtra(Intent.EXTRA_TEXT,
                    "This is am awesome app for creating and scanning QR-Codes. https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, "Share App Via"));
            return true;
        }
        if (id == R.id.help) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://samplestudio.example")));
            return true;
        }
        if (id == R.id.dev_info) {
            InfoDialog dialog = new DialogBuilder(this).create();
            dialog.setTitle("Developer Info");
            dialog.setMessageText("Name: Sample Studio"
                    + "\nWebsite: samplestudio.example"
                    + "\nEmail: contact@samplestudio.example");
            dialog.setIconResource(R.drawable.ic_script_text_24dp);
            dialog.setDismissListener(new DialogDismissListener(0, dialog));
            dialog.show();
            return true;
        }
        if (id == R.id.app_info) {
            InfoDialog dialog = new DialogBuilder(this).create();
            dialog.setTitle("App Build Info");
            // If the package lookup fails, the dialog shows "0" and 0.
            String versionName = "0";
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // keep the default
            }
            int versionCode = 0;
            try {
                // This second lookup is separate, so each failure keeps only its own default.
                versionCode = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // keep the default
            }
            dialog.setMessageText("Version Name: " + versionName
                            + "\nVersion Code: " + versionCode);
            dialog.setIconResource(R.drawable.ic_settings_24dp);
            dialog.setDismissListener(new DialogDismissListener(1, dialog));
            dialog.show();
            return true;
        }
        // Items not handled above go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}

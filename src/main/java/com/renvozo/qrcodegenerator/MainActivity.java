package com.renvozo.qrcodegenerator;

import adsbase.AdLoadRequest;
import adsbase.BannerAdBase;

import app.listeners.ConstantsWarmer;
import app.listeners.DialogDismissListener;
import app.listeners.MainMenuHandler;
import app.listeners.NavigationClickListener;

import callbacks.Dispatcher;

import dialogs.DialogBuilder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi21;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import review.PlayCoreLogger;
import review.RequestFinishedListener;
import review.ReviewErrorCodes;
import review.ReviewException;
import review.ReviewManager;
import review.ReviewService;
import review.ReviewServiceConnection;
import review.ServiceRequest;

import tasks.BackgroundTask;
import tasks.PendingResult;
import tasks.ResultSource;

import ui.BaseActivity;
import ui.InfoDialog;

/**
 * Home screen for the generator. onCreate sets up edge-to-edge drawing, the buttons, bottom
 * navigation, ads and an in-app review request, in that order.
 */
public class MainActivity extends BaseActivity {
    public Button secondaryButton;
    public Button primaryButton;
    public static final int DEFAULT_VALUE = 0;

    public ReviewManager reviewManager; // manager for the in-app review request

    @Override
    public final void onCreate(Bundle savedInstanceState) { //code runs dynamically when MainActivity is created
        super.onCreate(savedInstanceState);

        // edge to edge
        Function1<Resources, Boolean> detector = SystemBarStyle.NIGHT_MODE_DETECTOR; // decides from the resources whether a scrim counts as dark
        SystemBarStyle statusBarStyle = new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, detector); // style with both colors transparent

        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.DEFAULT_LIGHT_SCRIM, EdgeToEdge.DEFAULT_DARK_SCRIM, detector); // style with the two scrim colors

        View view = getWindow().getDecorView(); // get the root view of the current window
        Resources resources = view.getResources(); // get the resources from the current view
        boolean statusBarIsDark = detector.invoke(resources); // detect if the status bar's scrim is considered dark or not
        boolean navigationBarIsDark = detector.invoke(resources); // detect if the navigation bar's scrim is dark or not

        EdgeToEdgeImpl edgeToEdgeImpl; // implementation chosen by the SDK level
        int sdk = Build.VERSION.SDK_INT; // get SDK
        // SDK checks run from highest to lowest, so each device gets the newest implementation its
        // level allows; anything below 26 falls back to EdgeToEdgeApi21.
        edgeToEdgeImpl = sdk >= 30 ? new EdgeToEdgeApi30() : sdk >= 29 ? new EdgeToEdgeApi29() : sdk >= 28 ? new EdgeToEdgeApi28() : sdk >= 26 ? new EdgeToEdgeApi26() : new EdgeToEdgeApi21(); // initialize edgeToEdgeImpl
        Window window = getWindow(); // get the current window
        // Arguments go in pairs, status bar style first and navigation bar style second, each
        // followed later by its own dark flag in the same order.
        edgeToEdgeImpl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark); // set edge-to-edge display on the current window
        // The cutout mode is adjusted after setUp, so the styles are set before edge-to-edge is
        // applied.
        edgeToEdgeImpl.adjustLayoutInDisplayCutoutMode(window); // apply edge-to-edge display to the current window


        // The layout must be set before any findViewById below, which returns null until the views
        // are inflated.
        setContentView(R.layout.activity_main); // set the content view of the activity to the layout defined in activity_main.xml

        // initialize button variables
        primaryButton = findViewById(R.id.primary_button); // get the primary button by its id
        secondaryButton = findViewById(R.id.secondary_button); // get the secondary button by its id

        // Both buttons use NavigationClickListener and differ only in the int passed, 0 here and 1
        // below.
        primaryButton.setOnClickListener(new NavigationClickListener(this, 0)); // set click listener for primary button

        secondaryButton.setOnClickListener(new NavigationClickListener(this, 1)); // set click listener for secondary button

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation); // get the bottom navigation view by its id
        // The item is selected before the listener is attached, so this first selection does not
        // reach MainMenuHandler.
        bottomNavigationView.setSelectedItemId(R.id.renvozo_generator); // set the selected item in bottom navigation view
        bottomNavigationView.setOnNavigationItemSelectedListener(new MainMenuHandler(this, 0)); // set navigation item selection handler for bottom navigation item


        // Runs on its own thread so onCreate does not wait for it.
        new Thread(new BackgroundTask(6, this)).start(); // run a background task on a new thread

        MobileAds.initialize(this, new ConstantsWarmer(1)); // set up MobileAds for the current context

        BannerAdBase adView = findViewById(R.id.adView); // get the AdView element from your layout
        Dispatcher builder = new Dispatcher(8); // create the request options
        adView.loadRequest(new AdLoadRequest(builder)); // load ads into the AdView

        // initializing ReviewManager instance
        Context context = getApplicationContext(); // get the application context
        Context appContext = context.getApplicationContext(); // get the application context of that context
        // If the application context reports no application context of its own, the first one is
        // kept.
        if (appContext != null) { // if that context is not null
            context = appContext; // use it instead
        }
        ReviewService service = new ReviewService(context); // create the review service client with the context
        this.reviewManager = new ReviewManager(service); // initialize reviewManager with the service client

        PlayCoreLogger logger = ReviewService.LOGGER; // get the logger instance
        logger.debug("requestInAppReview (%s)", service.packageName); // log the in-app review request as a debug message

        PendingResult reviewTask; // task that carries the result of the review request
        // With no service connection no request is sent. The task is failed at once with code -1,
        // so the result handler attached below still runs.
        if (service.connection == null) { // if the Play Store app is either not installed or not verified

            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version"));
            }
            // fail the task with review error code -1
            Integer errorCode = -1;
            HashMap<Integer, String> errorNames = ReviewErrorCodes.NAMES;
            // If ReviewErrorCodes.NAMES has no entry for -1 the text is "Review Error(-1): " with
            // nothing after it; otherwise the error name and a reference anchor taken from
            // ReviewErrorCodes.ANCHORS are appended.
            String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                    !errorNames.containsKey(errorCode) ? ""
                    : errorNames.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + ReviewErrorCodes.ANCHORS.get(errorCode) + ")");
            Status status = new Status(-1, message, null);
            reviewTask = new PendingResult();
            reviewTask.setException(new ReviewException(status));
        } else {
            ResultSource completionSource = new ResultSource(); // source that completes the review task
            PendingResult pendingTask = completionSource.task; // get the task of the source
            ReviewServiceConnection connection = service.connection; // get the service connection
            ServiceRequest reviewRequest = new ServiceRequest(service, completionSource, completionSource, 0); // request to run on the service
            // Adding the source to the active list and attaching its completion callback happen
            // together under the connection's lock, the same lock used for the connect count below.
            synchronized (connection.lock) { // synchronize on the connection's lock
                connection.requests.add(completionSource); // add the source to the list of active tasks
                pendingTask.addCompletionListener(new RequestFinishedListener(connection, 25, completionSource)); // add a completion callback to the task
            }
            synchronized (connection.lock) { // synchronize on the connection's lock again
                // getAndIncrement returns the old count, so the first request sees 0 and logs
                // nothing; every later request logs that it is already connected.
                if (connection.requestCount.getAndIncrement() > 0) { // if the service is already connected
                    PlayCoreLogger serviceLogger = connection.logger; // get the logger
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayCoreLogger.format(serviceLogger.tag, "Already connected to the service.")); // log the message
                    }
                }
            }
            ServiceRequest connectRequest = new ServiceRequest(connection, completionSource, reviewRequest, 1); // wraps the review request
            // Work against the service runs on the connection's handler, not inline in onCreate.
            connection.getHandler().post(connectRequest); // post it to the connection's handler
            reviewTask = completionSource.task;
        }
        // handle the result of the review request
        reviewTask.addCompletionListener(new MainMenuHandler(this, 1));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handle item selection
        if (id == R.id.rateApp) {
            // intent to open the Play Store app page
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With no app for market: links startActivity throws ActivityNotFoundException. It is
            // caught so the menu keeps working and nothing opens.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // ignored when no app can open the store page
            }
            return true;
        }

        if (id == R.id.shareApp) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share App");
            intent.putExtra(Intent.EXTRA_TEXT,
                    "This is am awesome app for creating and scanning QR-Codes. " + "https://play.google.com/store/apps/details?id="
                            + getPackageName());
            // The chooser makes the user pick the target app each time.
            startActivity(Intent.createChooser(intent, "Share App Via"));
            return true;
        }

        if (id == R.id.visitWebsite) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer-site.example"));
            startActivity(intent);
            return true;
        }

        if (id == R.id.developer_information) {

            InfoDialog alertDialog = new DialogBuilder(this).create();
            alertDialog.setTitle("Developer Info");
            alertDialog.setMessageText("Name: Sample Studio" + "\n" + "Website: developer-site.example" + "\n" + "Email: contact@developer-site.example");
            alertDialog.setIconResource(R.drawable.ic_info);
            alertDialog.setDismissListener(new DialogDismissListener(2, alertDialog));
            alertDialog.show();
            return true;
        }

        if (id == R.id.build_info) {
            InfoDialog alertDialog = new DialogBuilder(this).create();
            alertDialog.setTitle("App Build Info");
            String versionName = "";
            int versionCode = 0;
            // Looks up this app's own package. On NameNotFoundException versionName becomes "0"
            // and versionCode 0.
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),
                        PackageManager.GET_META_DATA);
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = "0";
            }

            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),
                        PackageManager.GET_META_DATA);
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                versionCode = 0;
            }

            alertDialog.setMessageText("Version Name: " + versionName + "\n" + "Version Code: " + versionCode);
            alertDialog.setIconResource(R.drawable.ic_settings);
            alertDialog.setDismissListener(new DialogDismissListener(3, alertDialog));
            alertDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
}

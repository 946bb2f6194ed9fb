/*
 * Robolectric tests of the in-app review flow the main screen starts on opening: without the store
 * app it logs and stays quiet, with it the flow runs through the wrapper activity to the thanks
 * toast, and a flow result with nothing to launch goes straight to the thanks toast.
 */
package com.renvozo.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.listeners.MainMenuHandler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import review.ReviewFlowData;
import review.ReviewResultReceiver;
import review.ReviewServiceConnection;

import tasks.PendingResult;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    /**
     * The thanks toast text exactly as the app shows it.
     */
    private static final String THANKS = "Injoy using QR-Codes";

    private static MainActivity openAndIdle() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Idling runs what opening the screen posted, so the review request has finished before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void withoutThePlayStoreTheRequestFailsQuietly() {
        MainActivity main = openAndIdle();
        // With no store app installed no connection is made.
        assertNull(main.reviewManager.service.connection);
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log ->
                log.msg.endsWith("Play Store app is either not installed or not the official version")));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withThePlayStoreTheReviewFlowRunsThroughTheWrapper() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a package with the store's name is enough for the service to connect here.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        MainActivity main = openAndIdle();
        ReviewServiceConnection connection = main.reviewManager.service.connection;
        // By now the queued request has been sent and the counter has returned to zero.
        assertTrue(connection.requests.isEmpty());
        assertEquals(0, connection.requestCount.get());

        Intent flow = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        // The wrapper needs the confirmation intent, window flags and the receiver that reports
        // back.
        assertTrue(flow.getParcelableExtra("confirmation_intent") instanceof PendingIntent);
        assertTrue(flow.hasExtra("window_flags"));
        assertTrue(flow.getParcelableExtra("result_receiver") instanceof ReviewResultReceiver);
        assertNull(ShadowToast.getTextOfLatestToast());

        // the wrapper shows the review screen and answers through the receiver
        PlayCoreDialogWrapperActivity wrapper =
                Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).setup().get();
        // The wrapper starts the store's review screen for a result.
        Intent reviewScreen = shadowOf(wrapper).getNextStartedActivityForResult().intent;
        assertEquals("com.android.vending", reviewScreen.getPackage());
        shadowOf(wrapper).receiveResult(reviewScreen, Activity.RESULT_OK, null);
        // Idling delivers the receiver's callback, which shows the thanks toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wrapper.isFinishing());
        assertEquals(THANKS, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSkippedFlowThanksWithoutOpeningAnything() {
        MainActivity main = openAndIdle();
        PendingResult info = new PendingResult();
        // Flow data with no pending intent gives the handler nothing to launch.
        info.setResult(new ReviewFlowData(null, true));
        // The handler is called directly with an already completed result.
        new MainMenuHandler(main, 1).onComplete(info);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(THANKS, ShadowToast.getTextOfLatestToast());
    }
}

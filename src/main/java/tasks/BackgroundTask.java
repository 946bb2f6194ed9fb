/*
 * Runs ads SDK initialization for one activity, passing a ConstantsWarmer as the completion
 * listener.
 */
package tasks;

import android.app.Activity;

import app.listeners.ConstantsWarmer;

import com.google.android.gms.ads.MobileAds;

/**
 * Initializes the ads SDK off the main thread for one screen. Modes 5, 6 and 7 stand for
 * Creation, MainActivity and Scanner, the same order as ConstantsWarmer's 0, 1 and 2.
 */
public final class BackgroundTask implements Runnable {
    public final int mode;

    public final Activity activity;

    public BackgroundTask(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // mode - 5 maps 5, 6 and 7 to 0, 1 and 2; mode 6 gives ConstantsWarmer(1).
        MobileAds.initialize(activity, new ConstantsWarmer(mode - 5));
    }
}

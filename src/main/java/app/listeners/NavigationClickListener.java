/*
 * Starts the create activity for mode 0, and the scanner activity for any other mode, from the
 * main activity given at construction whenever the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.renvozo.qrcodegenerator.Creation;
import com.renvozo.qrcodegenerator.MainActivity;
import com.renvozo.qrcodegenerator.Scanner;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;

    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Reading the constant initializes MainActivity, and getClass throws
                // NullPointerException if the activity is null.
                int value = MainActivity.DEFAULT_VALUE;
                activity.getClass();
                activity.startActivity(new Intent(activity, Creation.class));
                return;
            default:
                int value2 = MainActivity.DEFAULT_VALUE;
                activity.getClass();
                activity.startActivity(new Intent(activity, Scanner.class));
                return;
        }
    }
}

/*
 * Waits for initialization to complete, then reads a static constant of one activity class so that
 * class is loaded and initialized. The class is chosen by the index given at construction.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.renvozo.qrcodegenerator.Creation;
import com.renvozo.qrcodegenerator.MainActivity;
import com.renvozo.qrcodegenerator.Scanner;

public final class ConstantsWarmer implements OnInitializationCompleteListener {
    public final int index;

    public ConstantsWarmer(int index) {
        this.index = index;
    }

    @Override
    public final void onInitializationComplete() {
        warmUpClasses();
    }

    // Reads a static field so that the selected activity class is initialized.
    public final void warmUpClasses() {
        // Index 0 selects Creation, index 1 selects MainActivity, and any other value, negatives
        // included, selects Scanner.
        switch (index) {
            case 0:
                int none = Creation.NONE;
                return;
            case 1:
                int value = MainActivity.DEFAULT_VALUE;
                return;
            default:
                int init = Scanner.INITIAL_VALUE;
                return;
        }
    }
}

/*
 * Turns a bottom-navigation tap into a screen switch: for mode 24 it starts the chosen activity
 * from its Creation target, and its boolean result decides whether the navigation bar marks the
 * tapped item selected.
 */
package callbacks;

import android.content.Intent;
import android.view.MenuItem;

import com.renvozo.qrcodegenerator.Creation;
import com.renvozo.qrcodegenerator.MainActivity;
import com.renvozo.qrcodegenerator.R;
import com.renvozo.qrcodegenerator.Scanner;

import navigation.MenuItemListener;

/**
 * Mode 8 is the ad request's options and carries none. Mode 24 is Creation's bottom navigation:
 * the generator item opens MainActivity, the scanner item opens Scanner, and only the create item
 * is kept selected.
 */
public final class Dispatcher implements MenuItemListener {
    public final int mode;

    /**
     * Read only by mode 24, which casts it to Creation, so that mode needs a non-null Creation
     * here.
     */
    public final Object target;

    public Dispatcher(int mode) {
        this(mode, null);
    }

    public Dispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onItemSelected(MenuItem menuItem) {
        switch (mode) {
            case 24:
                Creation creation = (Creation) target;
                int itemId = menuItem.getItemId();
                if (itemId == R.id.renvozo_generator) {
                    creation.startActivity(new Intent(creation.getApplicationContext(), MainActivity.class));
                    // Zero enter and exit animations make the new screen appear without a
                    // transition.
                    creation.overridePendingTransition(0, 0);
                } else if (itemId == R.id.renvozo_scanner) {
                    creation.startActivity(new Intent(creation.getApplicationContext(), Scanner.class));
                    creation.overridePendingTransition(0, 0);
                }
                // True only for the create item; generator and scanner return false after starting
                // their screen, so create stays highlighted.
                return itemId == R.id.create;
            default:
                return false;
        }
    }
}

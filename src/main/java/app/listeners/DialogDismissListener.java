/*
 * Handles a dialog button press by cancelling an InfoDialog or by finishing the activity held by
 * an ExitPrompt, chosen by mode. The button pressed is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.renvozo.qrcodegenerator.Creation;
import com.renvozo.qrcodegenerator.MainActivity;
import com.renvozo.qrcodegenerator.Scanner;

import prompt.ExitPrompt;

import ui.InfoDialog;

/**
 * Modes 0 to 5 need an InfoDialog target. Any other mode needs an ExitPrompt and finishes its
 * activity. A target of the wrong type throws ClassCastException.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Also decides which activity class has a static constant read before the dialog is cancelled.
     */
    public final int mode;

    public final Object target;

    public DialogDismissListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                // Modes 0 to 5 differ only in the constant they read, which forces Creation,
                // MainActivity or Scanner to be initialized. Each of them then cancels the same
                // InfoDialog target.
                int none = Creation.NONE;
                ((InfoDialog) target).cancel();
                return;
            case 1:
                int none2 = Creation.NONE;
                ((InfoDialog) target).cancel();
                return;
            case 2:
                int value = MainActivity.DEFAULT_VALUE;
                ((InfoDialog) target).cancel();
                return;
            case 3:
                int value2 = MainActivity.DEFAULT_VALUE;
                ((InfoDialog) target).cancel();
                return;
            case 4:
                int init = Scanner.INITIAL_VALUE;
                ((InfoDialog) target).cancel();
                return;
            case 5:
                int init2 = Scanner.INITIAL_VALUE;
                ((InfoDialog) target).cancel();
                return;
            // Finishes the activity stored in the ExitPrompt, closing that screen.
            default:
                ((ExitPrompt) target).activity.finish();
        }
    }
}

package app.listeners;

import android.content.DialogInterface;

import com.renvozo.qrcodegenerator.Creation;
import com.renvozo.qrcodegenerator.MainActivity;
import com.renvozo.qrcodegenerator.Scanner;

import dialog.PromptDialog;
import prompt.ExitPrompt;

/**
 * Modes 0 to 5 need a PromptDialog target. Any other mode needs an ExitPrompt and finishes its
 * activity. A target of the wrong type throws ClassCastException.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final Object target;

    public DialogDismissListener(int i, Object obj) {
        mode = i;
        target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            // Each case reads a static field first, which initializes that activity class before
            // the dialog is cancelled.
            case 0:
                int none = Creation.NONE;
                ((PromptDialog) target).cancel();
                return;
            case 1:
                int none2 = Creation.NONE;
                ((PromptDialog) target).cancel();
                return;
            case 2:
                int value = MainActivity.DEFAULT_VALUE;
                ((PromptDialog) target).cancel();
                return;
            case 3:
                int value2 = MainActivity.DEFAULT_VALUE;
                ((PromptDialog) target).cancel();
                return;
            case 4:
                int init = Scanner.INITIAL_VALUE;
                ((PromptDialog) target).cancel();
                return;
            case 5:
                int init2 = Scanner.INITIAL_VALUE;
                ((PromptDialog) target).cancel();
                return;
            default:
                ((ExitPrompt) target).activity.finish();
        }
    }
}

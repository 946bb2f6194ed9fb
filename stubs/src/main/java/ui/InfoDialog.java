// Stand-in for AppCompat's AlertDialog, on the platform AlertDialog: a message, an icon and one
// positive "OK" button.
package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InfoDialog extends AlertDialog {
    public InfoDialog(Context context) {
        super(context);
    }

    public void setMessageText(CharSequence message) {
        setMessage(message);
    }

    public void setIconResource(int resId) {
        setIcon(resId);
    }

    public void setDismissListener(DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, "OK", listener);
    }
}

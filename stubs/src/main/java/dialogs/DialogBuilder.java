// Stand-in for AppCompat's AlertDialog.Builder: creates the screens' info dialogs.
package dialogs;

import android.content.Context;

import ui.InfoDialog;

public class DialogBuilder {
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public InfoDialog create() {
        return new InfoDialog(context);
    }
}

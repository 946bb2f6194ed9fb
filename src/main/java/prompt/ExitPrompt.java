/*
 * A plain holder whose final activity field is set once at construction and read by the listener.
 */
package prompt;

import android.app.Activity;

/** The target of DialogDismissListener's default mode: its button finishes this activity. */
public final class ExitPrompt {
    public final Activity activity;

    public ExitPrompt(Activity activity) {
        this.activity = activity;
    }
}

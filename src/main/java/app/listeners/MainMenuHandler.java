/*
 * Acts on the main activity in two roles. As a menu listener it starts the create or scan activity
 * for the matching item and ignores mode. As a task completion listener, mode 1 takes the review
 * info result and launches the review confirmation dialog, then registers a mode 2 handler on the
 * flow's task. Any mode other than 1 shows a closing toast when its task completes.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.renvozo.qrcodegenerator.Creation;
import com.renvozo.qrcodegenerator.MainActivity;
import com.renvozo.qrcodegenerator.R;
import com.renvozo.qrcodegenerator.Scanner;

import navigation.MenuItemListener;
import review.ReviewData;
import review.ReviewFlowData;
import review.ReviewManager;
import review.ReviewResultReceiver;
import tasks.CompletionListener;
import tasks.PendingResult;
import tasks.ResultSource;

public final class MainMenuHandler implements MenuItemListener, CompletionListener {
    public final int mode;

    public final MainActivity activity;

    public MainMenuHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onComplete(PendingResult task) {
        MainActivity mainActivity = activity;
        switch (mode) {
            case 1:
                int value = MainActivity.DEFAULT_VALUE;
                // Reading the class of the activity throws NullPointerException early if the
                // activity is null.
                mainActivity.getClass();
                // A failed task or a null result ends here, with no review flow and no toast.
                if (task.isSuccessful()) {
                    ReviewData info = (ReviewData) task.getResult();
                    if (info != null) {
                        ReviewManager manager = mainActivity.reviewManager;
                        manager.getClass();
                        ReviewFlowData flowData = (ReviewFlowData) info;
                        PendingResult flowTask;
                        // When the flow is skipped, a task is completed with a null result at
                        // once, so the follow-up handler is attached without any dialog being
                        // shown.
                        if (flowData.skipFlow) {
                            flowTask = new PendingResult();
                            flowTask.setResult(null);
                        } else {
                            // show the confirmation dialog and complete once its result arrives
                            Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                            intent.putExtra("confirmation_intent", flowData.confirmationIntent);
                            // Passes the current system UI visibility flags to the dialog
                            // activity.
                            intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                            ResultSource source = new ResultSource();
                            // The receiver is bound to the manager's handler and to the result
                            // source whose task is returned below.
                            intent.putExtra("result_receiver", new ReviewResultReceiver(manager.handler, source));
                            mainActivity.startActivity(intent);
                            flowTask = source.task;
                        }
                        // Mode 2 shows the toast once the review flow's task completes.
                        flowTask.addCompletionListener(new MainMenuHandler(mainActivity, 2));
                    }
                }
                return;
            default:
                int value2 = MainActivity.DEFAULT_VALUE;
                Toast.makeText(mainActivity.getApplicationContext(), "Injoy using QR-Codes", Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override
    public boolean onItemSelected(MenuItem menuItem) {
        int value = MainActivity.DEFAULT_VALUE;
        MainActivity mainActivity = activity;
        mainActivity.getClass();
        Intent intent;
        // the create and scan menu entries
        if (menuItem.getItemId() == R.id.create) {
            intent = new Intent(mainActivity, Creation.class);
        } else if (menuItem.getItemId() != R.id.renvozo_scanner) {
            // Items other than create and scan are left unhandled and start nothing.
            return false;
        } else {
            intent = new Intent(mainActivity, Scanner.class);
        }
        mainActivity.startActivity(intent);
        return false;
    }
}

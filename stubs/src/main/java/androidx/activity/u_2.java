// Stand-in for androidx.activity's edge-to-edge at API 30 and up: the decor no longer fits the
// system windows, and content may lay out into every cutout.
package androidx.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class u_2 extends t_2 {
    @Override
    public void J(J_2 statusBarStyle, J_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        super.J(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setDecorFitsSystemWindows(false);
    }

    @Override
    protected int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}

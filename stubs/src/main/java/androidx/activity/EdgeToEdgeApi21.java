// Stand-in for androidx.activity's edge-to-edge below API 26: lays out behind the bars, colours the
// status bar with its scrim, and the navigation bar dark, as its icons can't turn dark yet.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi21 implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | lightBarFlags(statusBarIsDark, navigationBarIsDark));
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark || !lightNavigationBar()));
    }

    protected boolean lightNavigationBar() {
        return false;
    }

    private int lightBarFlags(boolean statusBarIsDark, boolean navigationBarIsDark) {
        int flags = statusBarIsDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        return lightNavigationBar() && !navigationBarIsDark ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags;
    }

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}

// Stand-in for androidx.activity's edge-to-edge at API 29: the system adds no contrast scrim of
// its own over the chosen colours.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class t_2 extends s_2 {
    @Override
    public void J(J_2 statusBarStyle, J_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        super.J(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}

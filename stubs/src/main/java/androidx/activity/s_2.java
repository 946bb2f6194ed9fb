// Stand-in for androidx.activity's edge-to-edge at API 28: also lays out into short-edge cutouts.
package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

public class s_2 extends r_2 {
    @Override
    public void b(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = cutoutMode();
    }

    protected int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}

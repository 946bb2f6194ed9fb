// Stand-in for androidx.activity's SystemBarStyle: a scrim for light and one for dark content, and
// the default detector, for which resources in night mode count as dark.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public static final Function1<Resources, Boolean> NIGHT_MODE_DETECTOR = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Boolean> detector;

    /**
     * Public here, while the library's constructor is private and styles come from its auto, light
     * and dark factories.
     */
    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detector = detector;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}

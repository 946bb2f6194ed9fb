// Stand-in for androidx.activity's SystemBarStyle: a scrim for light and one for dark content.
package androidx.activity;

import g3.l_2;

public final class J_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final l_2 detector;

    public J_2(int lightScrim, int darkScrim, l_2 detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detector = detector;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}

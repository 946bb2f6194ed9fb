// Stand-in for androidx.activity's SystemBarStyle detector: resources in night mode count as dark.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import g3.l_2;

public final class I_2 {
    public static final l_2 h = resources -> (((Resources) resources).getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}

// Stand-in for Play Core's logger: messages go to the "PlayCore" log, led by the logger's tag.
package P2;

import android.util.Log;

import java.util.Locale;

public final class b_2 {
    public final String h;

    public b_2(String tag) {
        h = tag;
    }

    public void d(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", j(h, format, args));
        }
    }

    public static String j(String tag, String format, Object... args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }
}

// Stand-in for Play Core's review error codes: a maps a code to its name, b to its anchor in the
// reference.
package n2;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap<Integer, String> a = new HashMap<>();
    public static final HashMap<Integer, String> b = new HashMap<>();

    static {
        a.put(-1, "ERROR_PLAY_STORE_NOT_FOUND");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
        a.put(-2, "ERROR_INVALID_REQUEST");
        b.put(-2, "INVALID_REQUEST");
        a.put(-100, "ERROR_INTERNAL_ERROR");
        b.put(-100, "INTERNAL_ERROR");
    }
}

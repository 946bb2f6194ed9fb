// Stand-in for Play Core's review error codes: each code's name, and its anchor in the reference.
package review;

import java.util.HashMap;

public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> NAMES = new HashMap<>();
    public static final HashMap<Integer, String> ANCHORS = new HashMap<>();

    static {
        NAMES.put(-1, "ERROR_PLAY_STORE_NOT_FOUND");
        ANCHORS.put(-1, "PLAY_STORE_NOT_FOUND");
        NAMES.put(-2, "ERROR_INVALID_REQUEST");
        ANCHORS.put(-2, "INVALID_REQUEST");
        NAMES.put(-100, "ERROR_INTERNAL_ERROR");
        ANCHORS.put(-100, "INTERNAL_ERROR");
    }
}

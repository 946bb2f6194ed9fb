// Stand-in for Play Core's ReviewException.
package review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ReviewException extends ApiException {
    /**
     * Takes a ready Status, unlike Play Core, whose constructor takes an int error code and builds
     * the Status itself.
     */
    public ReviewException(Status status) {
        super(status);
    }
}

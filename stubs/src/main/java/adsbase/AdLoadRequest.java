// Stand-in for the ads SDK's ad request, built from its options.
package adsbase;

import callbacks.Dispatcher;

public final class AdLoadRequest {
    public final Dispatcher options;

    public AdLoadRequest(Dispatcher options) {
        this.options = options;
    }
}

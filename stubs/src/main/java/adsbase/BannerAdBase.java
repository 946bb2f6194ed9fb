// Stand-in for the ads SDK's banner base view: serves no ads, keeps the last request it was given.
package adsbase;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAdBase extends FrameLayout {
    public AdLoadRequest request;

    public BannerAdBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadRequest(AdLoadRequest request) {
        this.request = request;
    }
}

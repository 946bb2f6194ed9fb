// Stand-in for the ads SDK's flag registry: every flag reads as its default value.
package adsflags;

import com.google.android.gms.internal.ads.AdFlag;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Store store = new Store();

    public static final class Store {
        public Object read(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}

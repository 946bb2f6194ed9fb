// Stand-in for the ads SDK's holder of a preferred audio output device.
package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;

public final class PH {
    public final AudioDeviceInfo a;

    public PH(AudioDeviceInfo device) {
        a = device;
    }
}

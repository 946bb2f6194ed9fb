// Stand-in for the ads SDK's holder of a preferred audio output device.
package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;

public final class PreferredAudioDevice {
    public final AudioDeviceInfo device;

    public PreferredAudioDevice(AudioDeviceInfo device) {
        this.device = device;
    }
}

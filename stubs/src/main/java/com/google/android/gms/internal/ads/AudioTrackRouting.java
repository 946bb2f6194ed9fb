// Stand-in for the ads SDK's helper that sets an AudioTrack's preferred device, or clears it.
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

public final class AudioTrackRouting {
    public static void setPreferredDevice(AudioTrack track, PreferredAudioDevice device) {
        track.setPreferredDevice(device == null ? null : device.device);
    }
}

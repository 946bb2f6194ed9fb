package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

import audiorouting.RoutingListener;

public abstract class lI {
    /**
     * Sets the sink's preferred output device and reapplies it to an existing AudioTrack; a null
     * device clears sink.Q, which the track still receives.
     */
    public static void a(VH vh, Object deviceInfo) {
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) deviceInfo;
        kI sink = (kI) vh;
        sink.Q = audioDeviceInfo == null ? null : new PH(audioDeviceInfo);
        RoutingListener routingListener = sink.s;
        if (routingListener != null) {
            routingListener.onRoutedDeviceChanged(audioDeviceInfo);
        }
        AudioTrack audioTrack = sink.q;
        if (audioTrack != null) {
            cI.a(audioTrack, sink.Q);
        }
    }
}

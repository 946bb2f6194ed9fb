/*
 * Points a DefaultAudioSink at an output device: the choice is stored on the sink first, then the
 * routing listener is told, then any existing track gets the stored value.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

import audiorouting.RoutingListener;

public abstract class AudioSinkRouting {
    /**
     * Sets the sink's preferred output device and reapplies it to an existing AudioTrack; a null
     * device clears sink.preferredDevice, which the track still receives.
     */
    public static void setPreferredDevice(AudioSink audioSink, Object deviceInfo) {
        // Both casts need the concrete types; any other sink or device object throws
        // ClassCastException.
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) deviceInfo;
        DefaultAudioSink sink = (DefaultAudioSink) audioSink;
        sink.preferredDevice = audioDeviceInfo == null ? null : new PreferredAudioDevice(audioDeviceInfo);
        RoutingListener routingListener = sink.routingListener;
        if (routingListener != null) {
            routingListener.onRoutedDeviceChanged(audioDeviceInfo);
        }
        AudioTrack audioTrack = sink.audioTrack;
        if (audioTrack != null) {
            AudioTrackRouting.setPreferredDevice(audioTrack, sink.preferredDevice);
        }
    }
}

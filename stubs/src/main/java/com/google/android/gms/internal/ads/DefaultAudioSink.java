// Stand-in for the ads SDK's audio sink: its preferred device, routing listener and track.
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

import audiorouting.RoutingListener;

public class DefaultAudioSink implements AudioSink {
    public PreferredAudioDevice preferredDevice;
    public RoutingListener routingListener;
    public AudioTrack audioTrack;
}

// Stand-in for the ads SDK's audio sink: its preferred device (Q), routing listener (s) and track (q).
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

import audiorouting.RoutingListener;

public class kI implements VH {
    public PH Q;
    public RoutingListener s;
    public AudioTrack q;
}

// Stand-in for the ads SDK's audio sink type.
package com.google.android.gms.internal.ads;

public interface AudioSink {
}

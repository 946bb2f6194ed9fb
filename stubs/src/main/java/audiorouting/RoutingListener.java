// Stand-in for the ads SDK's listener for audio routing changes.
package audiorouting;

import android.media.AudioDeviceInfo;

public interface RoutingListener {
    void onRoutedDeviceChanged(AudioDeviceInfo device);
}

/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.hue.sdk;

import java.util.ArrayList;
import java.util.List;

public class PHNotificationManager {
    final List<PHSDKListener> listeners = new ArrayList<>();

    public void registerSDKListener(PHSDKListener listener) {
        listeners.add(listener);
    }

    public void unregisterSDKListener(PHSDKListener listener) {
        listeners.remove(listener);
    }
}

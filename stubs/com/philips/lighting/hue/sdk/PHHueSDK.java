/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.hue.sdk;

import com.philips.lighting.model.PHBridge;

public class PHHueSDK {
    private static PHHueSDK instance;
    private final PHNotificationManager notificationManager = new PHNotificationManager();
    private PHBridge selectedBridge;

    /** The one shared SDK: every caller finds the bridge that another selected. */
    public static synchronized PHHueSDK create() {
        if (instance == null) {
            instance = new PHHueSDK();
        }
        return instance;
    }

    public PHBridge getSelectedBridge() {
        return selectedBridge;
    }

    public void setSelectedBridge(PHBridge bridge) {
        selectedBridge = bridge;
    }

    public PHNotificationManager getNotificationManager() {
        return notificationManager;
    }

    /** Reaches the stand-in bridge, a new one with its starter lamps, and tells each listener. */
    public void connect(PHAccessPoint accessPoint) {
        PHBridge bridge = new PHBridge();
        for (PHSDKListener listener : notificationManager.listeners) {
            listener.onBridgeConnected(bridge, accessPoint.getUsername());
        }
    }
}

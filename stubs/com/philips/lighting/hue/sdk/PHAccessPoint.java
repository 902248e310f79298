/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.hue.sdk;

/** Where the bridge is, and the user name that the app has on it. */
public class PHAccessPoint {
    private String ipAddress;
    private String username;

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

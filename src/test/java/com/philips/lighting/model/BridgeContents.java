package com.philips.lighting.model;

import java.util.List;

/** The stand-in bridge's own lamps and groups, for tests of a bridge that has gained or lost some. */
public class BridgeContents {
    public static List<PHLight> lights(PHBridge bridge) {
        return bridge.getResourceCache().lights;
    }

    public static List<PHGroup> groups(PHBridge bridge) {
        return bridge.getResourceCache().groups;
    }
}

/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.model;

import java.util.ArrayList;
import java.util.List;

/** The bridge's lamps and groups, handed out as new lists of copies, in identifier order. */
public class PHBridgeResourcesCache {
    final List<PHLight> lights = new ArrayList<>();
    final List<PHGroup> groups = new ArrayList<>();

    public List<PHLight> getAllLights() {
        List<PHLight> copies = new ArrayList<>();
        for (PHLight light : lights) {
            copies.add(light.copy());
        }
        return copies;
    }

    public List<PHGroup> getAllGroups() {
        List<PHGroup> copies = new ArrayList<>();
        for (PHGroup group : groups) {
            copies.add(group.copy());
        }
        return copies;
    }
}

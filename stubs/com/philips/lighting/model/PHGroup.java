/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.model;

import java.util.ArrayList;
import java.util.List;

/** A plain light group: it has no unique id or model id of its own. */
public class PHGroup extends PHBridgeResource {
    private final List<String> lightIdentifiers;

    public PHGroup(String name, String identifier, List<String> lightIdentifiers) {
        super(name, identifier);
        this.lightIdentifiers = new ArrayList<>(lightIdentifiers);
    }

    public String getUniqueId() {
        return null;
    }

    public String getModelId() {
        return null;
    }

    public String getType() {
        return "LightGroup";
    }

    public List<String> getLightIdentifiers() {
        return lightIdentifiers;
    }

    PHGroup copy() {
        return new PHGroup(getName(), getIdentifier(), lightIdentifiers);
    }
}

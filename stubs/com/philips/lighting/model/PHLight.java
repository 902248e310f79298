/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.model;

public class PHLight extends PHBridgeResource {
    private final PHLightState lastKnownLightState = new PHLightState();
    private String modelNumber;

    public PHLight(String name, String identifier) {
        super(name, identifier);
    }

    public PHLightState getLastKnownLightState() {
        return lastKnownLightState;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    /** What the cache hands out: a copy, so that only the bridge's updates change the lamp. */
    PHLight copy() {
        PHLight copy = new PHLight(getName(), getIdentifier());
        copy.modelNumber = modelNumber;
        lastKnownLightState.copySetFieldsTo(copy.lastKnownLightState);
        return copy;
    }
}

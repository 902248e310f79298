/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.model;

/** A lamp state; a field stays null until it is set, and only set fields are sent. */
public class PHLightState {
    private Boolean on;
    private Integer hue;
    private Integer brightness;
    private Float x;
    private Float y;

    public Boolean isOn() {
        return on;
    }

    public void setOn(Boolean on) {
        this.on = on;
    }

    public Integer getHue() {
        return hue;
    }

    public void setHue(Integer hue) {
        this.hue = hue;
    }

    public Integer getBrightness() {
        return brightness;
    }

    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public Float getX() {
        return x;
    }

    public void setX(Float x) {
        this.x = x;
    }

    public Float getY() {
        return y;
    }

    public void setY(Float y) {
        this.y = y;
    }

    void copySetFieldsTo(PHLightState target) {
        if (on != null) target.on = on;
        if (hue != null) target.hue = hue;
        if (brightness != null) target.brightness = brightness;
        if (x != null) target.x = x;
        if (y != null) target.y = y;
    }
}

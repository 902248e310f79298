/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.model;

import java.util.Date;

public class PHSchedule extends PHBridgeResource {
    public enum PHScheduleStatus { ENABLED }

    private PHLightState lightState;
    private Date created;
    private Date date;
    private Date startTime;
    private boolean localTime;
    private String description;
    private PHScheduleStatus status;
    private String lightIdentifier;

    public PHSchedule(String name) {
        super(name, null);
    }

    public PHLightState getLightState() {
        return lightState;
    }

    public void setLightState(PHLightState lightState) {
        this.lightState = lightState;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public boolean getLocalTime() {
        return localTime;
    }

    public void setLocalTime(boolean localTime) {
        this.localTime = localTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public PHScheduleStatus getStatus() {
        return status;
    }

    public void setStatus(PHScheduleStatus status) {
        this.status = status;
    }

    public String getLightIdentifier() {
        return lightIdentifier;
    }

    public void setLightIdentifier(String lightIdentifier) {
        this.lightIdentifier = lightIdentifier;
    }

    /** Seconds of a timer schedule; this bridge sets schedules for a date alone. */
    public int getTimer() {
        return 0;
    }
}

/*
 * Realm model of one timed lamp action: which lamp, the schedule's name, when it runs, the colour
 * and whether it switches the lamp on or off. Each field is held in a plain getter and setter
 * pair.
 */
package com.obbevik.huelight.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A schedule as MyApplication stores it, keyed by the identifier that the bridge gave it.
 */
public class Schedule extends RealmObject {
    @PrimaryKey
    private String scheduleId;
    /**
     * In the tests, a lightId of "2" is listed on the schedules page as Hue Lamp 2.
     */
    private String lightId;
    private String name;
    private Date date;
    private int color;
    /**
     * True switches the lamp on and false switches it off; the schedules list shows these as On
     * and Off.
     */
    private boolean action;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getLightId() {
        return lightId;
    }

    public void setLightId(String lightId) {
        this.lightId = lightId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean getAction() {
        return action;
    }

    public void setAction(boolean action) {
        this.action = action;
    }
}

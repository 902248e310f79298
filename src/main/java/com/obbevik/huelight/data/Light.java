/*
 * Realm model of one lamp, holding its id, name, on/off status, group number, colour and
 * brightness. Each field is read and written through a plain getter and setter pair, with no
 * checks on the values.
 */
package com.obbevik.huelight.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A bridge lamp as MyApplication stores it, keyed by the lamp's identifier.
 */
public class Light extends RealmObject {
    /**
     * As the Realm primary key, id is unique in the stored table, so at most one Light exists for
     * each id.
     */
    @PrimaryKey
    private String id;
    private String name;
    private boolean status;
    private int groupId;
    private int color;
    private int brightness;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }
}

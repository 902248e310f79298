/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.model;

import com.philips.lighting.hue.listener.PHGroupListener;
import com.philips.lighting.hue.listener.PHScheduleListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A new bridge: three colour lamps, on at full brightness, and one group that holds them. */
public class PHBridge {
    private final PHBridgeResourcesCache cache = new PHBridgeResourcesCache();
    private final Map<String, PHSchedule> schedules = new LinkedHashMap<>();

    public PHBridge() {
        List<String> identifiers = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            PHLight light = new PHLight("Hue Lamp " + i, String.valueOf(i));
            light.setModelNumber("LCT001");
            light.getLastKnownLightState().setOn(true);
            light.getLastKnownLightState().setBrightness(254);
            light.getLastKnownLightState().setHue(0);
            cache.lights.add(light);
            identifiers.add(light.getIdentifier());
        }
        cache.groups.add(new PHGroup("Group 1", "1", identifiers));
    }

    public PHBridgeResourcesCache getResourceCache() {
        return cache;
    }

    /** Copies each field that the state sets into the lamp's last known state. */
    public void updateLightState(PHLight light, PHLightState lightState) {
        for (PHLight own : cache.lights) {
            if (own.getIdentifier().equals(light.getIdentifier())) {
                lightState.copySetFieldsTo(own.getLastKnownLightState());
            }
        }
    }

    public void updateGroup(PHGroup group, PHGroupListener listener) {
        for (PHGroup own : cache.groups) {
            if (own.getIdentifier().equals(group.getIdentifier())) {
                own.setName(group.getName());
            }
        }
        listener.onSuccess();
    }

    /**
     * Gives the schedule the bridge's next free identifier and keeps it, unless its state's hue is
     * outside the bridge's 0 to 65535, which the bridge refuses.
     */
    public void createSchedule(PHSchedule schedule, PHScheduleListener listener) {
        Integer hue = schedule.getLightState().getHue();
        if (hue != null && (hue < 0 || hue > 65535)) {
            listener.onError(7, "invalid value, " + hue + ", for parameter, hue");
            return;
        }
        int identifier = 1;
        while (schedules.containsKey(String.valueOf(identifier))) {
            identifier++;
        }
        schedule.setIdentifier(String.valueOf(identifier));
        schedules.put(schedule.getIdentifier(), schedule);
        listener.onCreated(schedule);
    }

    /** Removes the schedule with this identifier; a listener, where one is given, hears of it. */
    public void removeSchedule(String identifier, PHScheduleListener listener) {
        schedules.remove(identifier);
        if (listener != null) {
            listener.onSuccess();
        }
    }
}

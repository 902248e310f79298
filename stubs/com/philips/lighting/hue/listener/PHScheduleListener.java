/*
 * Stand-in for the Hue Java SDK and its bridge, which no registry serves and no machine here has:
 * only the members that this app calls, answering on the caller's thread, with no network.
 */
package com.philips.lighting.hue.listener;

import com.philips.lighting.model.PHHueError;
import com.philips.lighting.model.PHSchedule;

import java.util.List;
import java.util.Map;

public interface PHScheduleListener {
    void onCreated(PHSchedule schedule);

    void onSuccess();

    void onError(int code, String message);

    void onStateUpdate(Map<String, String> successes, List<PHHueError> errors);
}

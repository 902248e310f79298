/*
 * Installs the default Realm configuration when the application starts and offers static helpers
 * that read and write Light and Schedule records in that Realm. Every helper opens
 * Realm.getDefaultInstance(), so onCreate must have run before any of them is called. Records are
 * found by their name field with findFirst, so if two records share a name, the first match Realm
 * returns is the one used. Writes go through copyToRealmOrUpdate inside a transaction, while the
 * query helpers return managed objects from an instance they leave open.
 */
package com.obbevik.huelight.data;

import android.app.Application;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;

public class MyApplication extends Application {
    /**
     * Set in onCreate, so it stays null until the platform has created the application object.
     */
    private static MyApplication ourInstance;
    /**
     * Static query object that every QueryLight call replaces; no other method reads it.
     */
    private static RealmQuery<Light> mQuery = null;

    public static MyApplication getInstance() {
        return ourInstance;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        ourInstance = this;
        // Built from this context; every static helper below depends on this default
        // configuration.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder(this).build());
    }

    public static Light QueryLight(String lightname) {
        // The instance is left open because the returned Light is a managed object tied to it, and
        // closing the instance would make that object unusable.
        Realm realm = Realm.getDefaultInstance();
        mQuery = realm.where(Light.class);
        return mQuery.equalTo("name", lightname).findFirst();
    }

    public static ArrayList<Light> getAllLights() {
        ArrayList<Light> returnlights = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Light> lights = realm.where(Light.class).findAll();
        // Copies the live results into a plain list, but each element is still a managed object
        // bound to the open instance.
        for (int i = 0; i < lights.size(); i++) {
            returnlights.add(lights.get(i));
        }
        return returnlights;
    }

    public static boolean QueryLightStatus(String lightname) {
        // The name must exist, because QueryLight returns null for an unknown name and this call
        // would then throw a NullPointerException. The same holds for the three getters below.
        return QueryLight(lightname).getStatus();
    }

    public static int QueryLightGroupId(String lightname) {
        return QueryLight(lightname).getGroupId();
    }

    public static int QueryLightColor(String lightname) {
        return QueryLight(lightname).getColor();
    }

    public static int QueryLightBrightness(String lightname) {
        return QueryLight(lightname).getBrightness();
    }

    /**
     * Builds an unmanaged Light and lets copyToRealmOrUpdate store it, replacing a stored record
     * with the same primary key instead of adding a duplicate.
     */
    public static void InsertLight(String lightid, String lightname, boolean status, int groupid, int colorvalue, int brightness) {
        Light light = new Light();
        light.setId(lightid);
        light.setName(lightname);
        light.setStatus(status);
        light.setGroupId(groupid);
        light.setColor(colorvalue);
        light.setBrightness(brightness);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(light);
        realm.commitTransaction();
        realm.close();
    }

    public static void UpdateLightStatus(String lightname, boolean bswitch) {
        Realm realm = Realm.getDefaultInstance();
        // The lookup runs before beginTransaction, but the setter that follows must run inside the
        // transaction because the object is managed.
        Light light = realm.where(Light.class).equalTo("name", lightname).findFirst();
        realm.beginTransaction();
        light.setStatus(bswitch);
        // The light is already managed, so this writes the same object back rather than inserting
        // a new one.
        realm.copyToRealmOrUpdate(light);
        realm.commitTransaction();
        realm.close();
    }

    public static void UpdateLightGroupId(String lightname, int groupid) {
        Realm realm = Realm.getDefaultInstance();
        Light light = realm.where(Light.class).equalTo("name", lightname).findFirst();
        realm.beginTransaction();
        light.setGroupId(groupid);
        realm.copyToRealmOrUpdate(light);
        realm.commitTransaction();
        realm.close();
    }

    public static void UpdateLightColor(String lightname, int color) {
        Realm realm = Realm.getDefaultInstance();
        Light light = realm.where(Light.class).equalTo("name", lightname).findFirst();
        realm.beginTransaction();
        light.setColor(color);
        realm.copyToRealmOrUpdate(light);
        realm.commitTransaction();
        realm.close();
    }

    public static void UpdateLightBrightness(String lightname, int brightness) {
        Realm realm = Realm.getDefaultInstance();
        Light light = realm.where(Light.class).equalTo("name", lightname).findFirst();
        realm.beginTransaction();
        light.setBrightness(brightness);
        realm.copyToRealmOrUpdate(light);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The on flag is stored as the schedule's action.
     */
    public static void CreateSchedule(String newscheduleId, String lightId, String name, Date date, int color, boolean on) {
        Schedule newschedule = new Schedule();
        newschedule.setLightId(lightId);
        newschedule.setScheduleId(newscheduleId);
        newschedule.setName(name);
        newschedule.setDate(date);
        newschedule.setColor(color);
        newschedule.setAction(on);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(newschedule);
        realm.commitTransaction();
        realm.close();
    }

    // Schedules are matched by their name, not by their schedule id.
    public static void DeleteSchedule(String scheduleName) {
        Realm realm = Realm.getDefaultInstance();
        // Scans all schedules, deletes only the first one whose name matches, and then returns. If
        // nothing matches, nothing is removed.
        RealmResults<Schedule> results = realm.where(Schedule.class).findAll();
        for (Schedule schedule : results) {
            if (schedule.getName().equals(scheduleName)) {
                realm.beginTransaction();
                Log.d("alex", "scheduleName=" + scheduleName + ", schedule=" + schedule);
                schedule.removeFromRealm();
                realm.commitTransaction();
                return;
            }
        }
    }

    public static void UpdateSchedule(String scheduleName, Date date, int color, int settingindex, boolean action) {
        Realm realm = Realm.getDefaultInstance();
        // A name with no matching schedule gives null here, which the setters below would then
        // dereference.
        Schedule schedule = realm.where(Schedule.class).equalTo("name", scheduleName).findFirst();
        realm.beginTransaction();
        schedule.setDate(date);
        schedule.setColor(color);
        schedule.setAction(action);
        realm.copyToRealmOrUpdate(schedule);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns every stored schedule in the order Realm yields them. The list is empty when none
     * exist.
     */
    public static ArrayList<Schedule> QuerySchedule() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Schedule> results = realm.where(Schedule.class).findAll();
        ArrayList<Schedule> schedules = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            schedules.add(results.get(i));
        }
        return schedules;
    }

    public static Schedule QuerySchedule(String scheduleName) {
        Realm realm = Realm.getDefaultInstance();
        // Returns null when no schedule has that name; otherwise returns the first match.
        return realm.where(Schedule.class).equalTo("name", scheduleName).findFirst();
    }
}

/*
 * Stand-in for Realm's Java API, whose served builds are native Android libraries that do not load
 * here: only the members that this app calls, keeping each configuration's objects in memory.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

public class Realm {
    private static RealmConfiguration defaultConfiguration;
    private final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(configuration.objects, clazz);
    }

    /** In memory, each change takes effect at once: a transaction only brackets the changes. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /** In memory, an instance holds nothing to release. */
    public void close() {
    }

    /** Replaces the stored object of the same class and primary key, or adds the object. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        String key = null;
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field.getName();
            }
        }
        List<RealmObject> objects = configuration.objects;
        object.store = objects;
        for (int i = 0; i < objects.size(); i++) {
            RealmObject stored = objects.get(i);
            if (stored.getClass() == object.getClass() && Objects.equals(stored.get(key), object.get(key))) {
                objects.set(i, object);
                return object;
            }
        }
        objects.add(object);
        return object;
    }
}

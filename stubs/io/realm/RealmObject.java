/*
 * Stand-in for Realm's Java API, whose served builds are native Android libraries that do not load
 * here: only the members that this app calls, keeping each configuration's objects in memory.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.List;

public abstract class RealmObject {
    /** The store that holds this object, once it is copied into one. */
    List<RealmObject> store;

    public void removeFromRealm() {
        store.remove(this);
        store = null;
    }

    Object get(String fieldName) {
        try {
            Field field = getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + getClass(), e);
        }
    }
}

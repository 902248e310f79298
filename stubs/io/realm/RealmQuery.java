/*
 * Stand-in for Realm's Java API, whose served builds are native Android libraries that do not load
 * here: only the members that this app calls, keeping each configuration's objects in memory.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> matches = new ArrayList<>();

    RealmQuery(List<RealmObject> objects, Class<E> clazz) {
        for (RealmObject object : objects) {
            if (object.getClass() == clazz) {
                matches.add(clazz.cast(object));
            }
        }
    }

    /** Keeps the objects whose named field equals the value. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        matches.removeIf(object -> !value.equals(object.get(fieldName)));
        return this;
    }

    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches);
    }
}

/*
 * Stand-in for Realm's Java API, whose served builds are native Android libraries that do not load
 * here: only the members that this app calls, keeping each configuration's objects in memory.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Each configuration is one store, empty when it is built and kept for as long as it lives. */
public class RealmConfiguration {
    final List<RealmObject> objects = new ArrayList<>();

    private RealmConfiguration() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}

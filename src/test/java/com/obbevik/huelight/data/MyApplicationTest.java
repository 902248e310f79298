/*
 * Checks MyApplication's static store calls. Lights are written, replaced by id, read and changed
 * by name, and listed. Schedules are created, found, changed and deleted by name, and listed. Each
 * test writes and then reads back through the same calls, so a failure points at either the write
 * or the query of that field.
 */
package com.obbevik.huelight.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;

/** Runs on the store that the manifest's MyApplication.onCreate configures. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void lightsAreStoredReplacedChangedAndListed() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        MyApplication.InsertLight("1", "Hue Lamp 1", true, 0, 0, 254);
        MyApplication.InsertLight("2", "Hue Lamp 2", false, 0, 0, 100);
        // This reuses id "1" from the first insert, so it replaces that lamp rather than adding a
        // third; the final size check of two depends on it.
        MyApplication.InsertLight("1", "Hue Lamp 1", false, 3, 7, 200);

        // Queries go by name, and they return the replacing insert's values, not the first
        // insert's.
        assertFalse(MyApplication.QueryLightStatus("Hue Lamp 1"));
        assertEquals(3, MyApplication.QueryLightGroupId("Hue Lamp 1"));
        assertEquals(7, MyApplication.QueryLightColor("Hue Lamp 1"));
        assertEquals(200, MyApplication.QueryLightBrightness("Hue Lamp 1"));

        MyApplication.UpdateLightStatus("Hue Lamp 2", true);
        MyApplication.UpdateLightGroupId("Hue Lamp 2", 5);
        MyApplication.UpdateLightColor("Hue Lamp 2", 0xff00ff00);
        MyApplication.UpdateLightBrightness("Hue Lamp 2", 42);
        assertTrue(MyApplication.QueryLightStatus("Hue Lamp 2"));
        assertEquals(5, MyApplication.QueryLightGroupId("Hue Lamp 2"));
        assertEquals(0xff00ff00, MyApplication.QueryLightColor("Hue Lamp 2"));
        assertEquals(42, MyApplication.QueryLightBrightness("Hue Lamp 2"));
        // Changing Hue Lamp 2 leaves Hue Lamp 1's colour of 7 as it was.
        assertEquals(7, MyApplication.QueryLightColor("Hue Lamp 1"));

        ArrayList<Light> lights = MyApplication.getAllLights();
        assertEquals(2, lights.size());
        // Id "1" is still listed first, although it was written last.
        assertEquals("1", lights.get(0).getId());
        assertEquals("Hue Lamp 2", lights.get(1).getName());
    }

    @Test
    public void schedulesAreStoredFoundChangedAndDeletedByName() {
        MyApplication.CreateSchedule("1", "1", "myschedule1", new Date(1000), 0xff0000ff, true);
        MyApplication.CreateSchedule("2", "2", "myschedule2", new Date(2000), 0xffff0000, false);
        MyApplication.CreateSchedule("3", "3", "myschedule3", new Date(3000), 0xffff0000, false);

        assertEquals("2", MyApplication.QuerySchedule("myschedule2").getLightId());
        // An unknown name gives null, not an exception.
        assertNull(MyApplication.QuerySchedule("myschedule9"));

        MyApplication.UpdateSchedule("myschedule2", new Date(5000), 0xff00ff00, 0, true);
        Schedule changed = MyApplication.QuerySchedule("myschedule2");
        assertEquals(new Date(5000), changed.getDate());
        assertEquals(0xff00ff00, changed.getColor());
        assertTrue(changed.getAction());

        MyApplication.DeleteSchedule("myschedule1");
        // Deleting a name that is not stored is expected to do nothing and not throw.
        MyApplication.DeleteSchedule("myschedule9");
        ArrayList<Schedule> schedules = MyApplication.QuerySchedule();
        assertEquals(2, schedules.size());
        // The listing keeps the remaining schedules in creation order.
        assertEquals("myschedule2", schedules.get(0).getName());
        assertEquals("myschedule3", schedules.get(1).getName());
    }
}

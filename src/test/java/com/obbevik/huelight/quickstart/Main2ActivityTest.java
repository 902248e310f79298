/*
 * Checks the start screen in two cases. After connecting, the pager sits on page 0 and holds the
 * lights fragment under the tag that FragmentPagerAdapter gives it, with the three bridge lamps
 * listed in order. A bridge emptied of lamps and groups on connection must still let the groups
 * and schedules pages open.
 */
package com.obbevik.huelight.quickstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obbevik.huelight.R;
import com.philips.lighting.model.BridgeContents;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    @Rule
    public final App app = new App();

    @Test
    public void startShowsTheBridgeLampsOnTheLightsPage() {
        Main2Activity activity = app.start();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.container);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.getFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.container + ":0") instanceof FragmentLights);

        ListView list = (ListView) pager.findViewById(R.id.listView);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.hueName);
            assertEquals("Hue Lamp " + (i + 1), name.getText().toString());
        }
    }

    @Test
    public void aBridgeWithNoLampsOrGroupsOpensEveryPage() {
        // This listener runs on connection, so the lamps and groups are gone before any page reads
        // them.
        app.start((bridge, username) -> {
            BridgeContents.lights(bridge).clear();
            BridgeContents.groups(bridge).clear();
        });
        // An empty groups list, not a crash, is expected.
        assertEquals(0, ((ListView) app.page(1).findViewById(R.id.listView)).getCount());
        assertNotNull(app.page(2).findViewById(R.id.scheduleButton));
    }
}

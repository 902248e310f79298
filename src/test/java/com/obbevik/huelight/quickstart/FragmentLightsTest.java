/*
 * Drives the lights page, at pager position 0, which the setup opens before each test. Checks go
 * two ways: what the rows show, and what reached either MyApplication's store or the bridge's last
 * known lamp states, which lamp() reads by index. Rows and lamps share positions, so row 1 is Hue
 * Lamp 2 and is also bridge lamp 1.
 */
package com.obbevik.huelight.quickstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obbevik.huelight.R;
import com.obbevik.huelight.data.MyApplication;
import com.philips.lighting.hue.sdk.utilities.PHUtilities;
import com.philips.lighting.model.BridgeContents;
import com.philips.lighting.model.PHLight;
import com.philips.lighting.model.PHLightState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentLightsTest {
    @Rule
    public final App app = new App();
    private View page;

    @Before
    public void start() {
        app.start();
        page = app.page(0);
    }

    private ToggleButton toggle(int row) {
        return (ToggleButton) App.row(page, R.id.listView, row).findViewById(R.id.toggleButton);
    }

    private static PHLightState lamp(int index) {
        return App.bridge().getResourceCache().getAllLights().get(index).getLastKnownLightState();
    }

    @Test
    public void listsEachLampAndStoresIt() {
        // Opening the page is enough to store the three bridge lamps, with Hue Lamp 3 on at
        // brightness 254.
        assertEquals(3, MyApplication.getAllLights().size());
        assertTrue(MyApplication.QueryLightStatus("Hue Lamp 3"));
        assertEquals(254, MyApplication.QueryLightBrightness("Hue Lamp 3"));
        assertEquals("On", toggle(2).getText().toString());
    }

    @Test
    public void toggleSwitchesThatLampBothWays() {
        // A click flips only that lamp on the bridge and changes only its label; a second click
        // turns it back on.
        toggle(1).performClick();
        assertFalse(lamp(1).isOn());
        assertTrue(lamp(0).isOn());
        assertEquals("Off", toggle(1).getText().toString());

        toggle(1).performClick();
        assertTrue(lamp(1).isOn());
    }

    @Test
    public void pickedColourIsStoredShownAndSentAsXy() {
        View swatch = App.row(page, R.id.listView, 1).findViewById(R.id.colorImageView);
        swatch.performClick();
        assertEquals("You Clicked Hue Lamp 2", ShadowToast.getTextOfLatestToast());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the picker must store nothing and send nothing: the stored colour stays 0 and
        // the lamp keeps no x value.
        picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        App.idle();
        assertEquals(0, MyApplication.QueryLightColor("Hue Lamp 2"));
        assertEquals(null, lamp(1).getX());

        swatch.performClick();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        assertEquals(Color.BLUE, MyApplication.QueryLightColor("Hue Lamp 2"));
        // The row is looked up again, since the list may have rebuilt its views after the change.
        swatch = App.row(page, R.id.listView, 1).findViewById(R.id.colorImageView);
        assertEquals(Color.BLUE, ((ColorDrawable) swatch.getBackground()).getColor());
        float[] xy = PHUtilities.calculateXY(Color.BLUE, "model");
        assertEquals(xy[0], lamp(1).getX(), 0f);
        assertEquals(xy[1], lamp(1).getY(), 0f);
        // The other lamps' states are left without an x value.
        assertEquals(null, lamp(0).getX());
    }

    private String name(int row) {
        return ((TextView) App.row(page, R.id.listView, row).findViewById(R.id.hueName)).getText().toString();
    }

    @Test
    public void showingThePageAgainReadsTheLampsFromTheBridge() {
        PHLight light = App.bridge().getResourceCache().getAllLights().get(2);
        PHLightState off = new PHLightState();
        off.setOn(false);
        // These changes are made directly on the bridge, so only a fresh read by the page can show
        // them.
        App.bridge().updateLightState(light, off);
        // A plug that the bridge has gained: it has no hue and no brightness.
        PHLight plug = new PHLight("Plug", "4");
        plug.getLastKnownLightState().setOn(true);
        BridgeContents.lights(App.bridge()).add(plug);

        app.page(1);
        page = app.page(0);
        // Coming back from page 1 shows lamp 3 as Off and the plug as a fourth row, while the
        // toggle itself stays checked.
        assertTrue(toggle(2).isChecked());
        assertEquals("Off", toggle(2).getText().toString());
        assertEquals("Plug", name(3));

        // The pager keeps one page on each side by default, so going on to page 2 drops page 0's
        // view and returning builds it anew. After that rebuild the plug must still be listed, and
        // it must now be stored as on.
        app.page(1);
        app.page(2);
        page = app.page(0);
        assertEquals("Plug", name(3));
        assertTrue(MyApplication.QueryLightStatus("Plug"));
    }
}

/*
 * Drives the groups page, at pager position 1, and the create-groups screen against the bridge
 * that Main2Activity selects, which holds three lamps named Hue Lamp 1 to 3. Each test starts the
 * app through the App rule and acts on views by id. It then checks both what is shown and what
 * reached the bridge's resource cache.
 */
package com.obbevik.huelight.quickstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obbevik.huelight.R;
import com.philips.lighting.hue.sdk.utilities.PHUtilities;
import com.philips.lighting.model.PHLightState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FragmentGroupsTest {
    @Rule
    public final App app = new App();

    /**
     * Shared check for any lamp-selection list: exactly three rows, in bridge order, each with a
     * name and a selection control.
     */
    private static void assertNames(ListView list) {
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals("Hue Lamp " + (i + 1), ((TextView) row.findViewById(R.id.hueName)).getText().toString());
            assertNotNull(row.findViewById(R.id.lightSelect));
        }
    }

    @Test
    public void openingRenamesTheFirstGroupAndListsTheLamps() {
        app.start();
        View page = app.page(1);
        // Opening the page is expected to have renamed the bridge's first group to mygroup.
        assertEquals("mygroup", App.bridge().getResourceCache().getAllGroups().get(0).getName());
        ListView list = (ListView) page.findViewById(R.id.listView);
        assertEquals(3, list.getChildCount());
        assertEquals("Hue Lamp 3", ((TextView) App.row(page, R.id.listView, 2).findViewById(R.id.hueName)).getText().toString());
    }

    @Test
    public void pickedColourIsShownOnTheRowAndSentAsXy() {
        app.start();
        View page = app.page(1);
        ((BaseAdapter) ((ListView) page.findViewById(R.id.listView)).getAdapter()).notifyDataSetChanged();
        // Lets the rebinding requested just above run before a row is looked up.
        App.idle();
        View swatch = App.row(page, R.id.listView, 2).findViewById(R.id.colorImageView);
        swatch.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();

        // The positive button is pressed with no colour chosen. The test expects blue as the
        // swatch background, and blue converted by calculateXY as the x and y of the third lamp's
        // state.
        assertEquals(Color.BLUE, ((ColorDrawable) swatch.getBackground()).getColor());
        PHLightState state = App.bridge().getResourceCache().getAllLights().get(2).getLastKnownLightState();
        assertEquals(PHUtilities.calculateXY(Color.BLUE, "model")[0], state.getX(), 0f);
        assertEquals(PHUtilities.calculateXY(Color.BLUE, "model")[1], state.getY(), 0f);
    }

    @Test
    public void editOpensTheLampSelectionWithTheirNames() {
        app.start();
        App.row(app.page(1), R.id.listView, 0).findViewById(R.id.editButton).performClick();
        App.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The edit button opens a dialog titled Select lights that lists every lamp.
        assertEquals("Select lights", shadowOf(dialog).getTitle().toString());
        assertNames((ListView) dialog.findViewById(R.id.listView));

        // Saving with no change still closes the dialog.
        dialog.findViewById(R.id.saveButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void createGroupsListsEveryLampWithACheckbox() {
        app.start();
        // app.start() has already connected and selected the bridge before this second activity is
        // built.
        CreateGroupsActivity activity = Robolectric.setupActivity(CreateGroupsActivity.class);
        App.idle();
        assertNames((ListView) activity.findViewById(R.id.listView));
        assertTrue(activity.findViewById(R.id.saveButton).isShown());
    }
}

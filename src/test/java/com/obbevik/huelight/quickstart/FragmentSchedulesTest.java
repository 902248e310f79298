/*
 * Drives the schedules page, at pager position 2, which each test opens after the setup has
 * started the app. The helpers work the add dialog as a user would: open it, choose a lamp and the
 * second action, set the date picker to 2027-01-15 and the time picker to 07:30, confirm each,
 * then save. The checks compare the list rows with the schedules MyApplication returns. Their
 * names, lamp ids, action, colour and combined date and time all come from those choices.
 */
package com.obbevik.huelight.quickstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.obbevik.huelight.R;
import com.obbevik.huelight.data.MyApplication;
import com.obbevik.huelight.data.Schedule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FragmentSchedulesTest {
    @Rule
    public final App app = new App();
    private View page;

    @Before
    public void start() {
        app.start();
    }

    private ListView list() {
        return (ListView) page.findViewById(R.id.listview);
    }

    private String text(int row, int id) {
        return ((TextView) App.row(page, R.id.listview, row).findViewById(id)).getText().toString();
    }

    private Dialog openAddDialog() {
        page.findViewById(R.id.scheduleButton).performClick();
        App.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens whichever picker this button shows and confirms it. Month 0 is January, so every add
     * gets 15 January 2027 at 07:30.
     */
    private static void pick(Dialog add, int buttonId) {
        add.findViewById(buttonId).performClick();
        App.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        if (picker instanceof DatePickerDialog) {
            ((DatePickerDialog) picker).updateDate(2027, 0, 15);
        } else {
            ((TimePickerDialog) picker).updateTime(7, 30);
        }
        ((AlertDialog) picker).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    /** Adds a schedule for the lamp at this spinner position, to switch it off. */
    private void add(int lamp) {
        Dialog add = openAddDialog();
        ((Spinner) add.findViewById(R.id.spinner)).setSelection(lamp);
        ((Spinner) add.findViewById(R.id.actionspinner)).setSelection(1);
        // Lets queued spinner selection callbacks run before the pickers open.
        App.idle();
        pick(add, R.id.pickdate);
        pick(add, R.id.picktime);
        add.findViewById(R.id.saveButton).performClick();
        App.idle();
        // A closed dialog shows the save was accepted; the error path keeps the dialog open.
        assertFalse(add.isShowing());
    }

    private void delete(int row) {
        App.row(page, R.id.listview, row).findViewById(R.id.delButton).performClick();
        App.idle();
    }

    @Test
    public void listsTheStoredSchedules() {
        // The row's date is compared with the same pattern applied to this value, so the check
        // holds in any time zone.
        Date date = new Date(1800000000000L);
        MyApplication.CreateSchedule("1", "2", "myschedule1", date, Color.RED, true);
        MyApplication.CreateSchedule("2", "3", "myschedule2", date, Color.GREEN, false);
        page = app.page(2);

        assertEquals(2, list().getChildCount());
        // The row names the lamp, found from the stored lamp id "2", rather than showing the
        // schedule's own name.
        assertEquals("Hue Lamp 2", text(0, R.id.scheduleName));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date), text(0, R.id.date));
        assertEquals("On", text(0, R.id.lightaction));
        assertEquals("Off", text(1, R.id.lightaction));
        View colour = App.row(page, R.id.listview, 1).findViewById(R.id.colorImageView);
        assertEquals(Color.GREEN, ((ColorDrawable) colour.getBackground()).getColor());
    }

    @Test
    public void backSavesNothingAndSaveCreatesTheSchedule() {
        page = app.page(2);
        Dialog back = openAddDialog();
        back.findViewById(R.id.goback).performClick();
        assertFalse(back.isShowing());
        assertEquals(0, MyApplication.QuerySchedule().size());

        // Spinner positions 1 and 2 become lamp ids "2" and "3". The schedule names follow in
        // order, myschedule1 then myschedule2.
        add(1);
        add(2);
        ArrayList<Schedule> stored = MyApplication.QuerySchedule();
        assertEquals(2, stored.size());
        Schedule schedule = stored.get(1);
        assertEquals("myschedule2", schedule.getName());
        assertEquals("3", schedule.getLightId());
        assertFalse(schedule.getAction());
        // No colour was picked, and the stored colour is expected to be blue.
        assertEquals(Color.BLUE, schedule.getColor());
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(schedule.getDate());
        // The date from the date picker and the time from the time picker are joined into one
        // value, with the seconds at zero.
        assertEquals("2027-01-15 07:30:00", when);

        assertEquals(2, list().getChildCount());
        assertEquals("Hue Lamp 3", text(1, R.id.scheduleName));
        assertEquals(when, text(1, R.id.date));
        assertEquals("Off", text(1, R.id.lightaction));
    }

    @Test
    public void saveBeforeADateIsPickedShowsTheError() {
        page = app.page(2);
        Dialog add = openAddDialog();
        add.findViewById(R.id.saveButton).performClick();
        App.idle();

        Dialog error = ShadowDialog.getLatestDialog();
        // A separate error dialog opens over the add dialog, which stays up so the user can still
        // pick a date and time.
        assertNotSame(add, error);
        assertEquals("Error", shadowOf((AlertDialog) error).getTitle().toString());
        assertEquals("Please pick a date and a time first.", shadowOf((AlertDialog) error).getMessage().toString());
        assertTrue(add.isShowing());
        assertEquals(0, MyApplication.QuerySchedule().size());
    }

    @Test
    public void deleteRemovesTheRowAndItsStoredSchedule() {
        page = app.page(2);
        add(0);
        add(1);
        // Deleting row 0 removes the first schedule, the one for lamp id "1", from both the list
        // and the store.
        delete(0);

        assertEquals(1, list().getChildCount());
        assertEquals("Hue Lamp 2", text(0, R.id.scheduleName));
        assertEquals(1, MyApplication.QuerySchedule().size());
        assertEquals("2", MyApplication.QuerySchedule().get(0).getLightId());
    }

    @Test
    public void aNewScheduleAfterADeleteTakesNoStoredName() {
        page = app.page(2);
        add(0);
        add(1);
        delete(0);
        // Only myschedule2 is stored at this point, yet the new schedule is named myschedule3, so
        // it does not take a name that is already stored.
        add(2);
        // The bridge no longer holds the deleted schedule, so it gives the new one its identifier.
        assertEquals("1", MyApplication.QuerySchedule("myschedule3").getScheduleId());
        // Row 1 is the new schedule, so deleting it leaves only the one for lamp id "2".
        delete(1);

        assertEquals(1, list().getChildCount());
        assertEquals("Hue Lamp 2", text(0, R.id.scheduleName));
        ArrayList<Schedule> stored = MyApplication.QuerySchedule();
        assertEquals(1, stored.size());
        assertEquals("2", stored.get(0).getLightId());
    }
}

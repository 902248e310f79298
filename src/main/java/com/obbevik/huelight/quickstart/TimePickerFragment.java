/*
 * Callers attach the button with setButtonText before the dialog is shown, then read getDate after
 * the user confirms; getDate is null until then. The picker opens on the current hour and minute,
 * in 24-hour form where the device is set to use it.
 */
package com.obbevik.huelight.quickstart;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Picks a time of day, starting on the current one; the time set is kept, to the minute, and
 * written on the button that opened it.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    private Button mButton;
    private Date mDate;

    public void setButtonText(View button) {
        mButton = (Button) button;
    }

    public Date getDate() {
        return mDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        return new TimePickerDialog(getActivity(), this, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only the time of day is replaced: the date stays today's and the seconds are zeroed.
        // Picking 7 and 30 gives today at 07:30:00, shown on the button as 07:30.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        mDate = calendar.getTime();
        mButton.setText(new SimpleDateFormat("HH:mm").format(mDate));
    }
}

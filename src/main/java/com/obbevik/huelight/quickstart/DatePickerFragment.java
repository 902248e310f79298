/*
 * Callers attach a button with setButton before showing the dialog, then read getDate once the
 * user has confirmed; until then getDate returns null.
 */
package com.obbevik.huelight.quickstart;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date, starting on today's; the date set is kept and written on the button that opened it.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private Button mButton;
    private Date mDate;

    /**
     * The view is cast to Button, so it must be one. It has to be set before a date is confirmed,
     * because onDateSet writes to it.
     */
    public void setButton(View button) {
        mButton = (Button) button;
    }

    public Date getDate() {
        return mDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Only the date changes: the hour, minute and second stay those of the moment this runs.
        // The month is zero-based, so 0 means January.
        calendar.set(year, month, day);
        mDate = calendar.getTime();
        mButton.setText(new SimpleDateFormat("yyyy-MM-dd").format(mDate));
    }
}

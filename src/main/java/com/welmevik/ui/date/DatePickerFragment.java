/*
 * Shows a date picker that opens on today and cannot go past today, then passes the chosen date as
 * a string to the DateSelected listener. onCreateDialog reads its options from the fragment
 * arguments. onDateSet formats the result according to dateFlag. setListener has to be called
 * before the user picks a date, since onDateSet calls the listener directly.
 */
package com.welmevik.ui.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener {
    public DateSelected onDateSelectedListener;
    public DatePickerDialog d = null;
    public String dateFlag = "";
    public String startDate = "";
    public Bundle mArgs;
    public int difference = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);


        // If no arguments were set, getArguments returns null and the exception is caught, so the
        // fields keep their defaults.
        try {
            mArgs = getArguments();
            dateFlag = mArgs.getString("dateFlag");
            startDate = mArgs.getString("startDate");
            difference = mArgs.getInt("difference");
        } catch (Exception ex) {
        }

        // The fragment itself is the OnDateSetListener, so the picked date arrives in onDateSet.
        d = new DatePickerDialog(getActivity(), this, year, month, day);

        // The maximum is the current instant, which blocks choosing any future day.
        d.getDatePicker().setMaxDate(new Date().getTime());


        if (dateFlag.equalsIgnoreCase("datePickerReportEnd")) {
        }

        return d;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        String monthName = "";
        // Month names come from the default locale. The picker's month is zero-based, so it
        // indexes this array directly.
        String[] strMonths = new DateFormatSymbols().getMonths();
        monthName = strMonths[month];
        // The default format is day-MonthName-year without zero padding. For example, day 5 with
        // month index 2 gives 5-March-<year> in an English locale.
        String strFinal = day + "-" + monthName + "-" + year;
        // For the datePickerReport flag the month is numeric and shifted to 1-based, so day 5 with
        // month index 2 ends as 5-3-<year>.
        if (dateFlag.equalsIgnoreCase("datePickerReport")) {
            strFinal = year + "-" + (month + 1) + "-" + (day);
            strFinal = day + "-" + (month + 1) + "-" + year;
        }
        onDateSelectedListener.onDateSelected(strFinal);
    }

    public void setListener(DateSelected listener) {
        this.onDateSelectedListener = listener;
    }

    public interface DateSelected {
        void onDateSelected(String date);
    }

}

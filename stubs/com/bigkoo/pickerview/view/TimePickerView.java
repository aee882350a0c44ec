// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served on Maven
// Central): instead of wheels, the platform's date dialog at the options' date, limited to
// startDate..endDate; the chosen day goes to the options' time listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            Calendar picked = (Calendar) date.clone();
            picked.set(year, month, day);
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(picked.getTime(), null);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) {
            dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        }
        dialog.show();
    }
}

// Stands in for SunDatePicker's DatePicker: a Persian-calendar date dialog, made by its Builder.
package com.alirezaafkar.sundatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.alirezaafkar.sundatepicker.components.DateItem;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;

import java.util.GregorianCalendar;

import static com.alirezaafkar.sundatepicker.components.DateItem.monthLength;
import static com.alirezaafkar.sundatepicker.components.DateItem.toGregorian;

public class DatePicker extends DialogFragment {
    int theme, day, month, year;
    boolean future;
    DateSetListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int thisYear = new DateItem().getYear();
        NumberPicker yearPicker = picker(thisYear - 100, future ? thisYear + 10 : thisYear, year);
        NumberPicker monthPicker = picker(1, 12, month);
        NumberPicker dayPicker = picker(1, 31, day);
        NumberPicker.OnValueChangeListener fitDays = (p, old, value) -> dayPicker.setMaxValue(monthLength(yearPicker.getValue(), monthPicker.getValue()));
        fitDays.onValueChange(null, 0, 0);
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);
        LinearLayout row = new LinearLayout(getActivity());
        row.addView(dayPicker);
        row.addView(monthPicker);
        row.addView(yearPicker);
        return new AlertDialog.Builder(getActivity(), theme).setView(row)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    int[] g = toGregorian(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
                    // The id given to onDateSet is always 0 in this stub, while SunDatePicker
                    // passes the id set on its Builder.
                    listener.onDateSet(0, new GregorianCalendar(g[0], g[1] - 1, g[2]), dayPicker.getValue(), monthPicker.getValue(), yearPicker.getValue());
                })
                .setNegativeButton(android.R.string.cancel, null).create();
    }

    NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    public static class Builder {
        final DatePicker picker = new DatePicker();

        public void theme(int theme) {
            picker.theme = theme;
        }

        public void future(boolean future) {
            picker.future = future;
        }

        public void date(int day, int month, int year) {
            picker.day = day;
            picker.month = month;
            picker.year = year;
        }

        public DatePicker build(DateSetListener listener) {
            picker.listener = listener;
            return picker;
        }
    }
}

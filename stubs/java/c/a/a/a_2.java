// Stands in for SunDatePicker's DatePicker (c.a.a.a_2): a Persian-calendar date dialog; a_3 is its Builder.
package c.a.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import c.a.a.c.b_2;

import java.util.GregorianCalendar;

import static com.alirezaafkar.sundatepicker.components.a_2.monthLength;
import static com.alirezaafkar.sundatepicker.components.a_2.toGregorian;

public class a_2 extends DialogFragment {
    int theme, day, month, year;
    boolean future;
    b_2 listener;

    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int thisYear = new com.alirezaafkar.sundatepicker.components.a_2().j();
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
                    listener.a(0, new GregorianCalendar(g[0], g[1] - 1, g[2]), dayPicker.getValue(), monthPicker.getValue(), yearPicker.getValue());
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

    public static class a_3 {
        final a_2 picker = new a_2();

        public void a(int theme) {
            picker.theme = theme;
        }

        public void a(boolean future) {
            picker.future = future;
        }

        public void a(int day, int month, int year) {
            picker.day = day;
            picker.month = month;
            picker.year = year;
        }

        public a_2 a(b_2 listener) {
            picker.listener = listener;
            return picker;
        }
    }
}

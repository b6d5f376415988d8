// Stands in for SunDatePicker's DateSetListener: the picked day, month and year (Persian calendar).
package com.alirezaafkar.sundatepicker.interfaces;

import java.util.Calendar;

public interface DateSetListener {
    void onDateSet(int id, Calendar calendar, int day, int month, int year);
}

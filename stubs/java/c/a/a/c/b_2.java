// Stands in for SunDatePicker's DateSetListener (c.a.a.c.b_2): a(id, calendar, day, month, year) is onDateSet.
package c.a.a.c;

import java.util.Calendar;

public interface b_2 {
    void a(int id, Calendar calendar, int day, int month, int year);
}

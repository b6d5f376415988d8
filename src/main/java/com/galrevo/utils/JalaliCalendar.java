/*
 * Converts a Jalali date to a Gregorian year, month and day by way of an integer day number.
 * setDate runs jalaliToJdn, which calls getLeaps and then gdate, and passes the result to j2d; the
 * getters and toString then read day, month and year. Private fields carry intermediate values
 * between these steps, so each conversion on an instance must finish before another starts.
 */
package com.galrevo.utils;

public class JalaliCalendar {

    /**
     * These are zero on a new instance, so toString before any setDate gives "0000-00-00".
     */
    private int day;
    private int leapMy;
    private int month;
    private int year;
    /**
     * Set by getLeaps to jy + 621, then overwritten by j2d with the converted Gregorian year.
     */
    private int yearMju;
    private int monthOfYear;
    private int dayOfMonth;
    private int disMy;

    // Day number of a Gregorian date; mode 0 applies the century correction
    private int gdate(int g_y, int g_m, int g_d, int mode) {
        // Java division truncates toward zero, so (g_m - 14) / 12 is -1 for months 1 and 2 and 0
        // for months 3 to 12. This counts January and February with the previous year.
        int gdayMj = ( ((g_y + 4800) + ((g_m - 14) / 12)) * 1461 / 4 )
                + ( (((g_m - 2) - ((((g_m - 14) / 12) * 12))) * 367 / 12) )
                - ( (((g_y + 4900) + (( (g_m - 14) / 12))) / 100) * 3 / 4 )
                + g_d
                - (32075);
        if (mode == 0) {
            int ggDoy  =    (g_y + 100100 + ((g_m - 8) / 6)) / 100 * 3 / 4;
            gdayMj = gdayMj - ggDoy + 752;
        }
        return gdayMj;
    }

    // Converts a Jalali date to its Gregorian year, month and day
    public void setDate(int year, int month, int day) {
        j2d(jalaliToJdn(year, month, day), 0);
        this.year = yearMju;
        this.month = monthOfYear;
        this.day = dayOfMonth;
    }

    // Finds the March day on which the Jalali year starts (leapMy) and its place in the leap cycle (disMy)
    private void getLeaps(int jy) {
        leapMy = disMy = 0;
        int[] deltaData = new int[]{-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
        yearMju = jy + 621;
        int leapBk = -14;
        int jp = deltaData[0];
        int j, n;
        // If jy is 3178 or more, the loop never breaks and leapMy and disMy stay 0.
        for (int i = 1; i <= 19; i++) {
            int jm = deltaData[i];
            int leapSpan = jm - jp;
            if (jy < jm) {
                j = jy - jp;
                leapBk = leapBk + 8 * (j / 33) + (j % 33 + 3) / 4;
                if (leapSpan % 33 == 4 && (leapSpan - j == 4)) {
                    leapBk++;
                }
                n = (yearMju / 4) - ((yearMju / 100) + 1) * 3 / 4 - 150;
                leapMy = 20 + leapBk - n;
                if (leapSpan - j < 6) {
                    j = j - leapSpan + 33 * ((leapSpan + 4) / 33);
                }
                // For example, j = 5 gives (6 - 1) % 4 = 1, while j = 32 gives (0 - 1) % 4 = -1 in
                // Java, which becomes 4.
                disMy = (((j + 1) % 33) - 1) % 4;
                if (disMy == -1) {
                    disMy = 4;
                }
                break;
            } else {
                leapBk = leapBk + 8 * (leapSpan / 33) + leapSpan % 33 / 4;
            }
            jp = jm;
        }
    }


    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }


    public int getYear() {
        return year;
    }

    @Override
    public String toString() {
        int year = getYear();
        int month = getMonth();
        int day = getDay();

        // For example, year 5, month 3, day 7 formats as "0005-03-07".
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    /**
     * Swaps each Persian digit for its ASCII digit and leaves all other characters as they are, so
     * "۱۲" becomes "12".
     */
    public String convert(String persianNumber) {
        return persianNumber.replace("۱","1")
                .replace("۲","2")
                .replace("۳","3")
                .replace("۴","4")
                .replace("۵","5")
                .replace("۶","6")
                .replace("۷","7")
                .replace("۸","8")
                .replace("۹","9")
                .replace("۰","0");
    }


    // Splits a day number into year, month and day; mode 0 applies the Gregorian correction
    private void j2d(int jdn, int mode) {
        int j = 4 * jdn + 139361631;
        if (mode == 0) {
            j = j + (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        }
        int i = j % 1461 / 4 * 5 + 308;
        dayOfMonth = i % 153 / 5 + 1;
        monthOfYear = i / 153 % 12 + 1;
        // (8 - monthOfYear) / 6 is 1 for months 1 and 2 and 0 otherwise.
        yearMju = j / 1461 - 100100 + (8 - monthOfYear) / 6;
    }

    // Day number of a Jalali date, counted from the March day its year starts on
    private int jalaliToJdn(int jy, int jm, int jd) {
        getLeaps(jy);
        // Months 1 to 6 add 31 days each and later months add 30. For jm = 8, 7 * 31 - 1 * 1 = 216
        // days precede the month, and jd - 1 more days are added after that.
        return gdate(yearMju, 3, leapMy, 1) + (jm - 1) * 31 - jm / 7 * (jm - 7) + jd - 1;
    }


}

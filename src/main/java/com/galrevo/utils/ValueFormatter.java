package com.galrevo.utils;

/**
 * Turns the server's Gregorian "yyyy-mm-dd" dates into the Jalali "yyyy/mm/dd" shown to users.
 */
public class ValueFormatter {

    // Anything that is not a "y-m-d" date is returned as it came
    public String formatDate(String date) {
        try {
            String[] parts = date.trim().split("[-/ ]");
            int gy = Integer.parseInt(parts[0]), gm = Integer.parseInt(parts[1]), gd = Integer.parseInt(parts[2]);
            int[] monthDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            int gy2 = gm > 2 ? gy + 1 : gy;
            int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthDays[gm - 1];
            int jy = -1595 + 33 * (days / 12053);
            days %= 12053;
            jy += 4 * (days / 1461);
            days %= 1461;
            if (days > 365) {
                jy += (days - 1) / 365;
                days = (days - 1) % 365;
            }
            int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
            int jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
            return String.format("%04d/%02d/%02d", jy, jm, jd);
        } catch (Exception e) {
            return date;
        }
    }
}

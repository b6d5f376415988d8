/*
 * Checks the project screen's detail texts for project 108, in their order after the first four,
 * and that the phone button starts ACTION_DIAL with a tel: URI. Project 101, which has no
 * description and no technician sex, must show neither the "empty" placeholder nor the sex line.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.Test;

/** J7: the project's detail as the project screen shows it; the phone opens the dialer. */
public class ProjectDetailTest extends TechnicianJob {

    @Test
    public void showsDetailAndDialsTheCustomer() {
        TheProjectActivity p = openProject("reza", "108");
        assertEquals(List.of("پروژه شماره 108", "نظافت ساختمان", "نظافت راه پله", "کامران یزدانی", "09351234574",
                "تهران/تهرانپارس، خیابان جشنواره، پلاک ۱۱", "تهرانپارس، خیابان جشنواره، پلاک ۱۱", "1403-03-16", "12 تا 16",
                "status", "ساختمان چهار طبقه", "جنسیت تکنسین: مهم نیست"), texts(p).subList(4, 16));
        p.projectCall.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09351234574", dial.getDataString());

        TheProjectActivity plain = openProject("ali", "101"); // no description, no sex given
        assertFalse(texts(plain).contains("empty"));
        // The whole list is searched as one string, so any text holding the word counts.
        assertFalse(texts(plain).toString().contains("جنسیت"));
    }
}

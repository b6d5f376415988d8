/*
 * Opens one project's detail screen with the extras a list row would send, and checks the texts
 * loaded from the server and the call flow. The call button first asks for the phone permission
 * and starts nothing; only once the permission is granted does a second click start an ACTION_CALL
 * to the customer's number.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.galrevo.RobolectricJob;

import java.util.Arrays;

import org.junit.Test;

/** J26: the admin reads one project's detail with its status and calls the customer. */
public class AdminDetailProjectTest extends RobolectricJob {

    @Test
    public void showsStatusAndCallsTheCustomer() {
        // Giving the project a technician and status 50 is what makes the screen show the status
        // text checked below.
        server.projects.get("106").tech = "1";
        server.projects.get("106").status = "50";
        // the extras a row of the admin's list sends (ui/ProjectDetailClickListener)
        AdminDetailProjectActivity detail = open(AdminDetailProjectActivity.class, new Intent()
                .putExtra("pId", "106").putExtra("address", "خیابان چهارباغ، پلاک ۵").putExtra("main", "برقکاری ساختمان")
                .putExtra("sub", "سیم کشی").putExtra("city", "اصفهان").putExtra("date", "1403-03-14"));
        // The customer's name appears only after the server's answer is bound, so the later checks
        // wait on it.
        waitUntil(() -> texts(detail).contains("امیر صادقی"));
        assertTrue(texts(detail).containsAll(Arrays.asList("پروژه شماره 106", "09351234572", "20 تا 24")));
        assertEquals("نیاز به بازدید", detail.statusText.getText().toString());

        // the call asks for the phone permission first, then calls
        detail.callText.performClick();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(detail).getLastRequestedPermission().requestedPermissions);
        // Without the permission the first click must not start a call.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.callText.performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:09351234572", call.getDataString());
    }
}

/*
 * Walks the technician's three-step order form against the test server. The first test picks the
 * third support entry and ticks a service. It then trips the step checks: no service, then a bad
 * mobile and an empty address. It moves back and forth between steps, picks a date and sends. The
 * server stores project 109, the form finishes after two seconds of looper time, and another
 * technician finds the order in his open list. The second test stops the server before sending,
 * checks the failure message and the empty step 3 mark, and resets the form.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.RobolectricJob;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J18: a technician registers a customer's order in three steps; it reaches the technicians of its major. */
public class TecAddOrderTest extends RobolectricJob {

    @Test
    public void orderReachesTheServerAndTheFormCloses() throws Exception {
        saveLogin("ali");
        Activity home = open(MainActivity.class, new Intent());
        home.findViewById(R.id.btn_add_projec).performClick();
        TecAddOrderActivity form = (TecAddOrderActivity) next();
        // The spinner is filled from the server, so its three entries must be there before index 2
        // can be selected.
        waitUntil(() -> form.supportSpinner.getCount() == 3);
        form.supportSpinner.setSelection(2);
        RecyclerView services = form.supportRecycler;
        // Choosing a support entry loads its services into the recycler; both rows must exist
        // before row 1 can be ticked.
        waitUntil(() -> services.getChildCount() == 2);
        // The gender choice is shown for this support entry, so a gender can be picked before step
        // 1 is passed.
        assertEquals(View.VISIBLE, form.genderLayout.getVisibility());
        form.genderMaleRadio.performClick();

        // no service ticked keeps step 1, its label in the error colour
        form.form1Button.performClick();
        assertEquals(View.VISIBLE, form.step1Layout.getVisibility());
        assertEquals(form.getColor(R.color.snack_bar_errors_msg), form.needTechnicianText.getCurrentTextColor());
        services.getChildAt(1).findViewById(R.id.cbx_service_title).performClick();
        form.form1Button.performClick();

        // an invalid mobile and an empty address keep step 2, with their errors; back returns to step 1
        form.userNameEdit.setText("نرگس");
        form.userFamilyEdit.setText("اکبری");
        form.mobileEdit.setText("12345");
        form.address2Edit.setText("تهران");
        form.form2Button.performClick();
        assertEquals(View.VISIBLE, form.step2Layout.getVisibility());
        // A rejected mobile is cleared and the reason moves into its hint, so the text is empty
        // while the hint holds the message.
        assertEquals("", form.mobileEdit.getText().toString());
        assertEquals(form.getString(R.string.edt_mobile_invalid), form.mobileEdit.getHint().toString());
        // Only address1 is left empty; its hint, not its text, takes the error colour.
        assertEquals(form.getColor(R.color.snack_bar_errors_msg), form.address1Edit.getCurrentHintTextColor());
        form.form2BackButton.performClick();
        assertEquals(View.VISIBLE, form.step1Layout.getVisibility());
        // The service ticked earlier stays ticked, so going forward from step 1 again needs no new
        // tick.
        form.form1Button.performClick();

        form.mobileEdit.setText("09127778899");
        form.address1Edit.setText("ونک، کوچه یاس");
        form.dateText.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the date dialog to close lets the picked date reach dateText before step 2
        // checks it.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        form.form2Button.performClick();
        // Back from step 3 returns to step 2, and the next form2Button press moves forward again
        // to step 3.
        form.form3BackButton.performClick();
        assertEquals(View.VISIBLE, form.step2Layout.getVisibility());
        form.form2Button.performClick();
        assertEquals(View.VISIBLE, form.step3Layout.getVisibility());

        // send: the server holds the order with this technician as referrer; the form closes 2 s later
        form.form3Button.performClick();
        // The test expects the server to store this order under id 109 and waits for it, since the
        // send is asynchronous.
        waitUntil(() -> server.projects.containsKey("109"));
        BackendServer.Project p = server.projects.get("109");
        // The joined fields show the ticked service in jobs, address2 as city, the description as
        // the text empty, the hourly time option, the male choice, and ali's username as mCode.
        assertEquals("نرگس اکبری 09127778899 نظافت ساختمان نظافت راه پله تهران ونک، کوچه یاس empty هرساعتی آقا ali",
                String.join(" ", p.name, p.family, p.phone, p.major, p.jobs, p.city, p.address, p.des, p.time, p.sex, p.mCode));
        // the picked Persian date, year first
        assertTrue(p.date.matches("14\\d\\d-\\d+-\\d+") && p.date.equals(form.dateText.getText().toString()));
        // The form closes on a 2 s delay, so the looper clock is moved on by exactly that before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(form.isFinishing());

        // a technician of that major finds it in the open list
        saveLogin("reza");
        // reza opens the open list with user id 2 and must find order 109 among its rows.
        Activity list = open(ProjectsActivity.class, new Intent().putExtra("userId", "2"));
        waitUntil(() -> texts(list).contains("شماره پروژه: 109"));
    }

    @Test
    public void failedSendIsToldAndTheResetFormShowsNoGender() {
        saveLogin("ali");
        TecAddOrderActivity form = open(TecAddOrderActivity.class, new Intent());
        waitUntil(() -> form.supportSpinner.getCount() == 3);
        form.supportSpinner.setSelection(2);
        waitUntil(() -> form.supportRecycler.getChildCount() == 2);
        form.supportRecycler.getChildAt(1).findViewById(R.id.cbx_service_title).performClick();
        form.form1Button.performClick();
        form.userNameEdit.setText("نرگس");
        form.userFamilyEdit.setText("اکبری");
        form.mobileEdit.setText("09127778899");
        form.address1Edit.setText("ونک");
        form.address2Edit.setText("تهران");
        form.dateText.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        form.form2Button.performClick();
        // Stopping the server makes the send fail, which is the case this test covers.
        server.stop();
        form.form3Button.performClick();
        waitUntil(() -> texts(form).contains("سفارش ارسال نشد"));
        // A failed send leaves the step 3 mark without a drawable.
        assertNull(form.step3Mark.getDrawable());
        form.resetForm();
        // resetForm is called directly; -1 from getCheckedRadioButtonId means no gender button is
        // checked.
        assertEquals(-1, form.genderGroup.getCheckedRadioButtonId());
    }
}

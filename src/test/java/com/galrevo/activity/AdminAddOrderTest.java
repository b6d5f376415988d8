/*
 * Drives the admin's three-step order form (tick services, fill customer fields and a date, send)
 * against BackendServer, checking what the server stores and how the form resets. The first test
 * follows a successful order, checks that a reused row shows each service's own tick, waits for
 * the timed reset, then sends a second order the server refuses because its major was removed. The
 * second test picks a major that asks for a gender, stops the server before sending, and checks
 * the failure message, the empty step-3 mark and the cleared gender choice. fillAndSend expects
 * step 1 to be passed already.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galrevo.R;
import com.galrevo.RobolectricJob;
import com.galrevo.model.IconItem;
import com.galrevo.ui.ServicesAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J24: the admin adds an order in three steps; the form starts over for the next one. */
public class AdminAddOrderTest extends RobolectricJob {

    @Test
    public void orderReachesTheServerAndTheFormStartsOver() {
        AdminAddOrderActivity form = open(AdminAddOrderActivity.class, new Intent());
        RecyclerView services = form.findViewById(R.id.recycler_support);
        // tick reaches rows by child index, so all three seeded services must be bound as rows
        // first.
        waitUntil(() -> services.getChildCount() == 3);
        // no service ticked keeps step 1; empty fields keep step 2, each hint in the error colour
        form.form1Button.performClick();
        assertEquals(View.VISIBLE, form.step1Layout.getVisibility());
        // tick clicks, so it toggles; ticking rows 0 and 2 leaves row 1 unticked, which the
        // rebinding check below relies on.
        tick(services, 0);
        tick(services, 2);
        // a row bound again to another service shows that service's own tick
        ServicesAdapter.ServiceViewHolder row = (ServicesAdapter.ServiceViewHolder) services.getChildViewHolder(services.getChildAt(0));
        // Binding row 0's holder to position 1 (unticked) must clear its box; binding it back to 0
        // restores the tick before step 1 is submitted.
        form.supportAdapter.onBindViewHolder(row, 1);
        assertFalse(((CheckBox) services.getChildAt(0).findViewById(R.id.cbx_service_title)).isChecked());
        form.supportAdapter.onBindViewHolder(row, 0);
        form.form1Button.performClick();
        form.form2Button.performClick();
        assertEquals(View.VISIBLE, form.step2Layout.getVisibility());
        int error = form.getColor(R.color.snack_bar_errors_msg);
        assertEquals(error, form.userNameInput.getCurrentHintTextColor());
        assertEquals(error, form.address1Input.getCurrentHintTextColor());
        fillAndSend(form);

        waitUntil(() -> server.projects.containsKey("109"));
        BackendServer.Project p = server.projects.get("109");
        // The stored fields joined by spaces; jobs holds the titles of services 0 and 2 joined by
        // a semicolon, in tick order.
        assertEquals("نرگس اکبری 09127778899 تاسیسات لوله کشی;رفع نشتی تهران ونک شیر حمام هرساعتی N 0",
                String.join(" ", p.name, p.family, p.phone, p.major, p.jobs, p.city, p.address, p.des, p.time, p.sex, p.mCode));
        assertEquals(form.dateText.getText().toString(), p.date);
        // The list reference is kept so the later wait can tell when the reset has loaded a new
        // list object.
        List<IconItem> old = form.supportAdapter.getServices();
        // After a successful send the form waits on the main looper, then returns to step 1 with
        // its fields emptied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, form.step1Layout.getVisibility());
        assertEquals("", form.userNameInput.getText().toString());

        // the next order, once the services are loaded again; the server refuses it (its major is no longer served)
        waitUntil(() -> form.supportAdapter.getServices() != old && services.getChildCount() == 3);
        // The major is removed after its services were loaded, so the form still offers it but the
        // server refuses the order.
        server.majors.remove("تاسیسات");
        tick(services, 1);
        form.form1Button.performClick();
        fillAndSend(form);
        waitUntil(() -> texts(form).contains("سفارش ارسال نشد"));
        // 110 would have been the next id had the order been accepted.
        assertFalse(server.projects.containsKey("110"));
    }

    @Test
    public void failedSendIsToldAndTheNewFormShowsNoGender() {
        AdminAddOrderActivity form = open(AdminAddOrderActivity.class, new Intent());
        RecyclerView services = form.findViewById(R.id.recycler_support);
        // The spinner must hold the three majors before a position can be selected.
        waitUntil(() -> form.supportSpinner.getCount() == 3);
        // the cleaning major asks for a gender, "both" checked
        form.supportSpinner.setSelection(2);
        // The selected major has two services, so two rows are bound.
        waitUntil(() -> services.getChildCount() == 2);
        tick(services, 0);
        form.form1Button.performClick();
        // With the server stopped, the send fails on the connection instead of being refused.
        server.stop();
        fillAndSend(form);
        waitUntil(() -> texts(form).contains("سفارش ارسال نشد"));
        assertNull(form.step3Mark.getDrawable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // -1 is RadioGroup's id for no checked button: the reset clears the "both" choice the
        // cleaning major had set.
        assertEquals(-1, form.genderGroup.getCheckedRadioButtonId());
    }

    /**
     * Clicks the checkbox so the adapter's listener records the choice; getChildAt indexes
     * attached views, so the row must be on screen.
     */
    static void tick(RecyclerView services, int row) {
        services.getChildAt(row).findViewById(R.id.cbx_service_title).performClick();
    }

    /** Step 2's fields and date, then step 3's send. */
    void fillAndSend(AdminAddOrderActivity form) {
        form.userNameInput.setText("نرگس");
        form.userFamilyInput.setText("اکبری");
        form.mobileInput.setText("09127778899");
        form.address2Input.setText("تهران");
        form.address1Input.setText("ونک");
        form.supportInput.setText("شیر حمام");
        // The date field opens a dialog; its positive button accepts the date it opens on, and
        // that text is what the order carries as its date.
        form.dateText.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        form.form2Button.performClick();
        assertEquals(View.VISIBLE, form.step3Layout.getVisibility());
        form.form3Button.performClick();
    }
}

/*
 * Covers the scheduling dialog that takes a project. It is reached from the project screen's
 * submit button or from a row's admit button in my projects. The dialog needs a date and a time,
 * and sending it writes tech, visitDate and visitTime to the backend fixture. A second dialog then
 * asks whether a visit is needed: yes sets status "50", while no leads to a confirm dialog whose
 * yes sets status "100". Both answers end on MyProjectsActivity. With the server stopped, or with
 * a reply that is not JSON, each request closes its spinner and the dialog shows the error text.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galrevo.R;

import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J10: the technician schedules the visit, answers "needs a visit?", and confirms. */
public class ScheduleProjectTest extends TechnicianJob {

    /**
     * Depth-first walk that collects NumberPickers in layout order, so day, month and year come
     * out in the order the date dialog lays them out.
     */
    static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    }

    /** Picks the 9th of the 5th month of this Persian year in the scheduling dialog; returns the date shown. */
    String pickDate(Dialog dialog) {
        // The date dialog opens on top, so the test waits until an AlertDialog is the latest
        // dialog.
        dialog.findViewById(R.id.alarm_date).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> dayMonthYear = new ArrayList<>();
        pickers(picker.getWindow().getDecorView(), dayMonthYear);
        dayMonthYear.get(0).setValue(9);
        dayMonthYear.get(1).setValue(5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The year is left at whatever the picker holds. The expected text pads month 5 and day 9
        // to two digits.
        String date = dayMonthYear.get(2).getValue() + "-05-09";
        waitUntil(() -> ((TextView) dialog.findViewById(R.id.alarm_date)).getText().toString().equals(date));
        return date;
    }

    /** Sets 10:05 in the scheduling dialog and sends; returns the "needs a visit?" dialog. */
    Dialog send(Dialog dialog) {
        ((TimePicker) dialog.findViewById(R.id.simpleTimePicker_S)).setHour(10);
        ((TimePicker) dialog.findViewById(R.id.simpleTimePicker_S)).setMinute(5);
        // The current latest dialog is saved so the test can tell when the click has opened a new
        // one.
        Dialog picker = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != picker);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void scheduleThenNeedsAVisit() throws Exception {
        TheProjectActivity p = openProject("ali", "101");
        p.submitButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int error = app.getColor(R.color.snack_bar_errors_msg);
        // Pressing yes before picking anything marks the date label with the error colour.
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(error, ((TextView) dialog.findViewById(R.id.txt_date)).getCurrentTextColor());
        String date = pickDate(dialog);
        dialog.findViewById(R.id.btn_yes).performClick();
        // After the date is picked, the missing time is marked next.
        assertEquals(error, ((TextView) dialog.findViewById(R.id.txt_time)).getCurrentTextColor());
        waitUntil(() -> true);
        // Nothing was sent, so project 101 is still untaken.
        assertNull(server.projects.get("101").tech);

        Dialog review = send(dialog);
        BackendServer.Project r = server.projects.get("101");
        // Sending stores the technician id "1" with the picked date and the 10:05 time.
        assertEquals("1 " + date + " 10:05", r.tech + " " + r.visitDate + " " + r.visitTime);
        // Answering yes to "needs a visit?" sets status "50", closes the project screen and opens
        // the technician's projects.
        review.findViewById(R.id.btn_yes).performClick();
        MyProjectsActivity mine = (MyProjectsActivity) later();
        assertTrue(p.isFinishing());
        assertEquals("50", r.status);
        waitUntil(() -> texts(mine).containsAll(List.of(" شماره پروژه : 101", app.getString(R.string.txt_status_need_review))));
    }

    /** Gives ali project 102 and opens its scheduling dialog from his projects. */
    Dialog scheduleFromMine() {
        login("ali");
        // The project is assigned to technician id "1", the logged-in technician, before the list
        // opens, so it is the single row.
        server.projects.get("102").tech = "1";
        MyProjectsActivity mine = openMine();
        waitUntil(() -> mine.projectsList.getChildCount() == 1);
        mine.projectsList.getChildAt(0).findViewById(R.id.btn_admit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog;
    }

    @Test
    public void scheduleFromMyProjectsThenConfirm() throws Exception {
        Dialog dialog = scheduleFromMine();
        String date = pickDate(dialog);
        // Answering no saves the visit date and opens a confirm dialog, whose yes sets status
        // "100".
        send(dialog).findViewById(R.id.btn_no).performClick();
        assertEquals(date, server.projects.get("102").visitDate);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        MyProjectsActivity after = (MyProjectsActivity) later();
        assertEquals("100", server.projects.get("102").status);
        waitUntil(() -> texts(after).containsAll(List.of(" شماره پروژه : 102", app.getString(R.string.txt_status_admited))));
    }

    /** Clicks yes in a dialog that sends with a spinner: the request fails, the spinner closes and the dialog says so. */
    void fails(Dialog dialog) {
        dialog.findViewById(R.id.btn_yes).performClick();
        // The latest dialog right after the click is the spinner the request shows.
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitUntil(() -> !spinner.isShowing() && texts(dialog.getWindow().getDecorView()).contains("خطا! لطفا دوباره تلاش کنید"));
    }

    @Test
    public void failedReviewAndConfirmCloseTheSpinnerAndSaySo() throws Exception {
        Dialog dialog = scheduleFromMine();
        pickDate(dialog);
        Dialog review = send(dialog);
        server.stop();
        fails(review);
        review.findViewById(R.id.btn_no).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        fails(confirm);
        // Port 0 takes any free port. The handler replies 200 with a two-byte body that matches
        // the declared length.
        HttpServer notJson = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        notJson.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("ok".getBytes());
            ex.close();
        });
        notJson.start();
        // The "server.url" property is pointed at the plain-text server, so the next confirm gets
        // a reply that is not JSON and must fail the same way.
        System.setProperty("server.url", "http://127.0.0.1:" + notJson.getAddress().getPort());
        fails(confirm);
        notJson.stop(0);
    }
}

/*
 * Checks that a technician's cancel reaches the server with its reasons, through three routes that
 * each send to their own script. On the project screen the dialog refuses to send until a reason
 * is typed, then sends the typed text followed by the numbered ticked reasons, finishes the
 * screen, opens the open-projects list and frees the project's lock. From my projects, the cancel
 * button and the "no" of the confirm dialog both lead to the same reason dialog; the confirm route
 * also clears the project's technician, after which my projects shows the empty-list text.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galrevo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J9: the technician cancels a project with reasons, from the project screen and from my projects. */
public class CancelProjectTest extends TechnicianJob {

    @Test
    public void cancelFromTheProjectScreen() throws Exception {
        TheProjectActivity p = openProject("ali", "101");
        p.cancelButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reason = dialog.findViewById(R.id.edt_reason);
        // With nothing ticked and nothing typed, confirming only turns the reason's hint red.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(Color.RED, reason.getCurrentHintTextColor());
        ((CheckBox) dialog.findViewById(R.id.cbx_2)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.cbx_4)).setChecked(true);
        // Ticked reasons alone are not enough on this screen: nothing is sent until text is typed.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(server.cancels.isEmpty());
        reason.setText("راه بسته است");
        dialog.findViewById(R.id.btn_ok).performClick();
        ProjectsActivity list = (ProjectsActivity) next();
        assertTrue(p.isFinishing());
        assertEquals(app.getString(R.string.msg_cancel_project), toast());
        // Path, project id, user id, the typed text, then each ticked reason numbered from 1 on
        // its own line, in checkbox order.
        assertEquals("cancel_project.php 101 1 راه بسته است\n1)" + app.getString(R.string.reason_2) + "\n2)" + app.getString(R.string.reason_4) + "\n",
                cancel(0));
        waitUntil(() -> list.projectsList.getChildCount() == 3);
        // The cancelled project 101 is back in the open list at row 2, drawn in the pink row
        // colour.
        assertEquals(0xFFFFCDD2, OpenProjectsTest.colour(list, 2));
        assertFalse(server.projects.get("101").locked());
    }

    /**
     * One recorded cancel as its path, project id, user id and reason text, joined by spaces.
     */
    String cancel(int i) {
        return server.cancels.get(i).path + " " + server.cancels.get(i).projectId + " " + server.cancels.get(i).userId + " " + server.cancels.get(i).reason;
    }

    /** Ticks the first reason in the cancel dialog now showing and confirms; the open list opens. */
    ProjectsActivity cancelWithFirstReason() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.cbx_1)).setChecked(true);
        dialog.findViewById(R.id.btn_ok).performClick();
        return (ProjectsActivity) next();
    }

    @Test
    public void cancelFromMyProjectsAndFromTheConfirmDialog() throws Exception {
        login("ali");
        // Both projects are given to user 1; 103 also gets status 50, which puts the admit button
        // on its row.
        server.projects.get("101").tech = server.projects.get("103").tech = "1";
        server.projects.get("103").status = "50";
        MyProjectsActivity mine = openMine();
        waitUntil(() -> mine.projectsList.getChildCount() == 2);
        // Row 1 is project 101, which has the cancel button.
        mine.projectsList.getChildAt(1).findViewById(R.id.btn_cancel).performClick();
        cancelWithFirstReason();
        assertTrue(mine.isFinishing());
        // From my projects no text is typed, so the reason holds only the numbered ticked reason.
        assertEquals("cancel_project_seen.php 101 1 1)" + app.getString(R.string.reason_1) + "\n", cancel(0));

        MyProjectsActivity again = openMine();
        waitUntil(() -> again.projectsList.getChildCount() == 1);
        again.projectsList.getChildAt(0).findViewById(R.id.btn_admit).performClick();
        // Answering no to the confirm dialog opens the cancel dialog that cancelWithFirstReason
        // then fills.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        ProjectsActivity list = cancelWithFirstReason();
        assertEquals("cancel_project_confirm.php 103 1 1)" + app.getString(R.string.reason_1) + "\n", cancel(1));
        // The confirm route takes the project back from the technician.
        assertEquals(null, server.projects.get("103").tech);
        assertEquals(app.getString(R.string.msg_cancel_project), toast());
        waitUntil(() -> list.projectsList.getChildCount() == 3);

        MyProjectsActivity none = openMine();
        waitUntil(() -> texts(none).contains(app.getString(R.string.empty_list)));
    }
}

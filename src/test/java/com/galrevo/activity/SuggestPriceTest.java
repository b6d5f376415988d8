/*
 * Drives the technician's price suggestion from a project screen. Pressing yes with an empty price
 * is refused and nothing reaches the test server. A price of 250000 is then sent, the screen
 * closes onto the open list, and that project's row takes the expected colour. Finally the project
 * appears among the technician's own projects.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.EditText;

import com.galrevo.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J8: the technician suggests a price from the project screen. */
public class SuggestPriceTest extends TechnicianJob {

    @Test
    public void suggestionTurnsTheProjectGreenAndJoinsMyProjects() throws Exception {
        TheProjectActivity p = openProject("ali", "102");
        p.pricingButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText price = dialog.findViewById(R.id.edt_price);
        dialog.findViewById(R.id.btn_yes).performClick();
        // With no price the hint, not the text, shows the error, so the red is checked on the hint
        // colour before anything is typed.
        assertEquals(Color.RED, price.getCurrentHintTextColor());
        assertTrue(server.suggestions.isEmpty());
        price.setText("250000");
        dialog.findViewById(R.id.btn_yes).performClick();
        // The suggestion closes this screen and starts the open list, which next() returns.
        ProjectsActivity list = (ProjectsActivity) next();
        assertTrue(p.isFinishing());
        assertEquals(app.getString(R.string.msg_send_suggest), toast());
        assertEquals(1, server.suggestions.size());
        // ali is seeded with user id 1, so the one stored suggestion must read project 102, user
        // 1, price 250000.
        assertEquals("102 1 250000", server.suggestions.get(0).projectId + " " + server.suggestions.get(0).userId + " " + server.suggestions.get(0).price);
        waitUntil(() -> list.projectsList.getChildCount() == 3);
        // The row at index 1 is checked against the colour a suggested project gets.
        assertEquals(0xFFC8E6C9, OpenProjectsTest.colour(list, 1));

        MyProjectsActivity mine = openMine();
        waitUntil(() -> texts(mine).containsAll(List.of(" شماره پروژه : 102", app.getString(R.string.btn_pricing))));
    }
}

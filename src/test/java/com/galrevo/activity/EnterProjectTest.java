/*
 * Follows a technician from the open list into a project and out again, checking the server's lock
 * on it. A project locked moments ago by another technician is drawn grey and its click only
 * toasts; entering a free one finishes the list, locks the project on the server and shows a
 * countdown from 05:00. The screen is driven by its ActivityController so it can be destroyed by
 * hand, which is what releases the lock; after that the project shows white in a fresh list.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.galrevo.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J6: entering a project locks it for 5 minutes; leaving releases it; a held one can't be entered. */
public class EnterProjectTest extends TechnicianJob {

    @Test
    public void enterLocksCountsDownAndLeavingReleases() {
        ProjectsActivity list = openList("ali");
        waitUntil(() -> list.projectsList.getChildCount() == 3);
        server.projects.get("102").lockedAt = System.currentTimeMillis(); // another technician entered it
        list.projectsList.getChildAt(1).performClick();
        waitUntil(() -> toast().equals(app.getString(R.string.msg_cant_enter_for_while)));
        // The held project's row is drawn grey.
        assertEquals(0xFFD6D6D6, OpenProjectsTest.colour(list, 1));

        // Row 2 is project 101, which is free.
        list.projectsList.getChildAt(2).performClick();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(list.isFinishing());
        // The controller is kept so the screen's pause, stop and destroy can be run later.
        ActivityController<TheProjectActivity> screen = Robolectric.buildActivity(TheProjectActivity.class, started[0]).setup();
        TheProjectActivity p = screen.get();
        waitUntil(() -> p.projectIdText.getText().toString().equals("پروژه شماره 101"));
        assertTrue(server.projects.get("101").locked());
        assertEquals("05:00", p.timerText.getText().toString());

        // After 292 s the countdown reads 00:09, turns red, and a second view shows the elapsed
        // time near five minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(292));
        assertEquals("00:09", p.timerText.getText().toString());
        assertEquals(Color.RED, p.timerText.getCurrentTextColor());
        assertTrue(p.tvTimer.getText().toString().startsWith("04:5")); // elapsed
        assertFalse(p.isFinishing());
        // Ten more seconds pass the five minutes, and the screen finishes by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(p.isFinishing());
        // The lock is released only once the screen is destroyed, not when it starts to finish.
        screen.pause().stop().destroy();
        waitUntil(() -> !server.projects.get("101").locked());

        ProjectsActivity again = openList("ali");
        waitUntil(() -> again.projectsList.getChildCount() == 3);
        assertEquals(0xFFFFFFFF, OpenProjectsTest.colour(again, 2));
    }
}

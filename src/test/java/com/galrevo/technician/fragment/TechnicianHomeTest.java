/*
 * Builds ali's technician home, with two extra skills added on the test server. It checks the
 * greeting and the ready dialog, whose yes opens the open list and whose skill fetch saves a skill
 * string. It then opens and closes the drawer and checks that each tile starts its screen with the
 * right user id. A second home still asks the ready question until the first home has paused,
 * after which no new dialog appears.
 */
package com.galrevo.technician.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.RobolectricJob;
import com.galrevo.activity.MyProjectsActivity;
import com.galrevo.activity.ProfileActivity;
import com.galrevo.activity.ProjectsActivity;
import com.galrevo.activity.TecAddOrderActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J4: the technician home: greeting, drawer, tiles, skills fetch and the "are you ready?" dialog. */
public class TechnicianHomeTest extends RobolectricJob {

    /**
     * Consumes the next started intent, so each call must follow its own click; the userId extra
     * is compared too, with null where none is passed.
     */
    private void assertStarted(Class<?> screen, String userId) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(userId, started.getStringExtra("userId"));
    }

    /** Lets the drawer's slide run to its end: time passes and a frame is drawn. */
    private static void slide(View drawer) {
        // The drawer's slide is animated, so looper time must pass before its state settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing the root view onto a 1x1 bitmap runs a frame, which the drawer needs to finish
        // opening or closing.
        drawer.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeDrawerTilesAndReadyDialog() throws Exception {
        // a major whose name lies inside an earlier one is kept too
        server.users.get("ali").skills.add(new String[]{"سیم کشی", "برقکاری ساختمان"});
        // This major's name lies inside the previous one, yet the saved skill string must still
        // list both.
        server.users.get("ali").skills.add(new String[]{"سیم کشی", "برقکاری"});
        saveLogin("ali");
        // currentScreen is static, so it is set to main here to start from a known value whatever
        // ran before.
        TechnicianFragment.currentScreen = "main";
        // Built through an ActivityController, not open(), so that this first home can be paused
        // later.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = first.get();
        assertTrue(texts(main).contains("علی رضایی عزیز، خوش آمدی"));
        Dialog ready = ShadowDialog.getLatestDialog();
        assertTrue(texts(ready.getWindow().getDecorView()).contains(main.getString(R.string.q_prepare)));
        ready.findViewById(R.id.btn_yes).performClick();
        assertFalse(ready.isShowing());
        assertStarted(ProjectsActivity.class, "1");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The skill string is written after a server fetch, so the test waits for it; fff is only
        // the default for a missing key.
        waitUntil(() -> prefs.getString("skillString", "fff").equals("تاسیسات;برقکاری ساختمان;برقکاری;"));

        DrawerLayout drawer = main.findViewById(R.id.drawer);
        main.findViewById(R.id.btn_main_menu).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        main.findViewById(R.id.btn_main_menu).performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerVisible(Gravity.RIGHT));
        main.findViewById(R.id.menu_payment).performClick();
        assertStarted(ProfileActivity.class, "1");
        main.findViewById(R.id.btn_login).performClick();
        assertStarted(ProjectsActivity.class, "1");
        main.findViewById(R.id.myProjectActivity).performClick();
        assertStarted(MyProjectsActivity.class, "1");
        main.findViewById(R.id.btn_add_projec).performClick();
        // The order form is started with no userId extra.
        assertStarted(TecAddOrderActivity.class, null);

        // a second home in the same run, before any pause, still asks; no closes the dialog
        open(MainActivity.class, new Intent());
        ready = ShadowDialog.getLatestDialog();
        ready.findViewById(R.id.btn_no).performClick();
        assertFalse(ready.isShowing());
        // No only closes the dialog; nothing is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        // once the home has paused it no longer asks
        first.pause();
        open(MainActivity.class, new Intent());
        // The same dialog object means the third home made no new ready dialog.
        assertSame(ready, ShadowDialog.getLatestDialog());
    }
}

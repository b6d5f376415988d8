/*
 * Logs in as the seeded admin and opens the main screen. It checks the admin greeting and that the
 * overflow menu pops up holding only the exit entry. Finally the add-order and projects tiles must
 * each start their own activity.
 */
package com.galrevo.admin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.RobolectricJob;
import com.galrevo.activity.AdminAddOrderActivity;
import com.galrevo.activity.AdminProjectsActivity;

import java.util.Arrays;

import org.junit.Test;

/** J23: the admin's home: greeting, overflow menu, and the add-order and projects tiles. */
public class AdminFragmentTest extends RobolectricJob {

    @Test
    public void homeGreetsAndOpensMenuAndTiles() {
        saveLogin("admin");
        Activity home = open(MainActivity.class, new Intent());
        assertTrue(texts(home).contains("سارا کریمی عزیز به نمونه خوش آمدی"));

        home.findViewById(R.id.img_over_menu).performClick();
        // The overflow menu is a PopupWindow, taken from Robolectric's shadow of the application
        // and awaited until it shows.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        waitUntil(menu::isShowing);
        assertEquals(Arrays.asList(home.getString(R.string.exit)), texts(menu.getContentView()));

        home.findViewById(R.id.rr_add_order).performClick();
        // getNextStartedActivity removes the intent it returns, so each tile's check sees only the
        // start its own click caused.
        assertEquals(AdminAddOrderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.rr_projects).performClick();
        assertEquals(AdminProjectsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

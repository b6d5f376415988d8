/*
 * Checks logging out through the technician's drawer and through the admin's overflow menu. No
 * closes the exit question and keeps the login flag. Yes clears IsUserLoggedIn, finishes the
 * screen and calls System.exit(1), which a temporary security manager turns into an exception the
 * test catches. A new main screen then opens the login screen.
 */
package com.galrevo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.RobolectricJob;
import com.galrevo.activity.LoginActivity;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J3: log out from the technician's drawer and the admin's overflow menu. */
public class LogoutTest extends RobolectricJob {

    /** Taps yes on the exit dialog, stopping the app's System.exit(1) so the test can go on. */
    private void tapYesAndNextStart(MainActivity main) throws Exception {
        // The current manager is kept so the finally block can put it back however the click ends.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // checkPermission is left empty so every other permission check passes and only
            // exiting is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing stops the exit and carries its status in the message for the check
                // below.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            // Reaching this line means the yes button never called exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 1", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(main.isFinishing());
        assertFalse(app.getSharedPreferences("AndroidExamplePref", 0).getBoolean("IsUserLoggedIn", false));
        open(MainActivity.class, new Intent());
        // With the login flag cleared, the main screen starts the login screen at once.
        assertTrue(next() instanceof LoginActivity);
    }

    /**
     * Depth-first search of the view tree for the first ListView; gives null when there is none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    @Test
    public void exitAsksThenClearsLoginAndLeaves() throws Exception {
        saveLogin("ali");
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.menu_exit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.q_exit)));
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("AndroidExamplePref", 0).getBoolean("IsUserLoggedIn", false));
        main.findViewById(R.id.menu_exit).performClick();
        tapYesAndNextStart(main);

        saveLogin("admin");
        main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.img_over_menu).performClick();
        waitUntil(() -> true);
        // The current dialog is noted before the menu item is clicked, so assertNotSame can prove
        // a new exit dialog appeared.
        dialog = ShadowDialog.getLatestDialog();
        // The menu's list is searched for in the last root view WindowManagerGlobal lists, the
        // window the popup opened.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        ListView popup = find(WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]));
        for (int i = 0; i < popup.getCount(); i++) {
            // Items are matched by menu id, and the exit item is clicked at its position.
            if (((MenuItem) popup.getItemAtPosition(i)).getItemId() == R.id.exit_item) popup.performItemClick(null, i, i);
        }
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        tapYesAndNextStart(main);
    }
}

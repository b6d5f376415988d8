/*
 * Opens the password dialog from ali's drawer and goes through its checks. All fields empty
 * colours the current-password hint, and a mismatched confirmation writes a message into the
 * confirm field. A wrong current password shows an error and leaves the server's password at 1234.
 * The right one stores abcd, and a second later the main screen is started again while this one
 * finishes.
 */
package com.galrevo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.RobolectricJob;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J20: change the password from the drawer. */
public class ChangePasswordTest extends RobolectricJob {
    /**
     * The open password dialog, which tapOk and shows both read, so it must be set before either
     * is called.
     */
    private Dialog dialog;

    /**
     * Fills the three password fields and presses ok.
     */
    private void tapOk(String current, String neu, String confirm) {
        ((EditText) dialog.findViewById(R.id.edt_current_pass)).setText(current);
        ((EditText) dialog.findViewById(R.id.edt_new_pass)).setText(neu);
        ((EditText) dialog.findViewById(R.id.edt_confirm_pass)).setText(confirm);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    /**
     * Looks for a string resource's text anywhere in the dialog's window, where the result
     * snackbar is shown.
     */
    private boolean shows(int message) {
        return texts(dialog.getWindow().getDecorView()).contains(app.getString(message));
    }

    @Test
    public void changesPasswordOrSaysWhatIsWrong() throws Exception {
        saveLogin("ali");
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.menu_edit_pass).performClick();
        dialog = ShadowDialog.getLatestDialog();
        int error = app.getResources().getColor(R.color.snack_bar_errors_msg);

        tapOk("", "", "");
        // With every field empty, the current-password hint is the one that takes the error
        // colour.
        assertEquals(error, ((EditText) dialog.findViewById(R.id.edt_current_pass)).getCurrentHintTextColor());
        tapOk("1234", "abcd", "abce");
        EditText confirm = dialog.findViewById(R.id.edt_confirm_pass);
        // A mismatch puts the message into the confirm field's text and colours that text in the
        // error colour.
        assertEquals(app.getString(R.string.edt_confirm_new_password), confirm.getText().toString());
        assertEquals(error, confirm.getCurrentTextColor());
        tapOk("9999", "abcd", "abcd");
        waitUntil(() -> shows(R.string.msg_edit_pass_error));
        // A wrong current password must leave the server's stored password unchanged.
        assertEquals("1234", server.users.get("ali").password);
        // the error's snackbar runs out before the next try
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        tapOk("1234", "abcd", "abcd");
        waitUntil(() -> shows(R.string.msg_edit_pass_success));
        assertEquals("abcd", server.users.get("ali").password);
        // The main screen is restarted after a delay, so the clock moves on 1 s before the started
        // intent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}

/*
 * Logs in through the login screen against BackendServer and checks which home fragment
 * MainActivity shows. A technician lands on the technician fragment with a welcome text, the login
 * screen finishes, and a later MainActivity still shows that fragment without logging in again.
 * Blank fields only turn their hints to the error colour and send nothing, the eye icon switches
 * the password between visible and hidden, a wrong password shows the failure text and starts
 * nothing, and the admin account lands on the admin fragment.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.RobolectricJob;
import com.galrevo.admin.fragment.AdminFragment;
import com.galrevo.technician.fragment.TechnicianFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J2: log in on the login screen through the stand-in server. */
public class LoginTest extends RobolectricJob {
    /**
     * Set by each test before tapLogin is used.
     */
    private LoginActivity login;

    private void tapLogin(String username, String password) {
        login.usernameInput.setText(username);
        login.passwordInput.setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /**
     * The home fragment is whatever sits in the container view.
     */
    private Fragment home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void technicianLogsInAndStaysLoggedIn() throws Exception {
        login = open(LoginActivity.class, new Intent());
        tapLogin("ali", "1234");
        Fragment home = home((MainActivity) next());
        assertTrue(home instanceof TechnicianFragment);
        assertTrue(texts(home.getView()).contains("علی رضایی عزیز، خوش آمدی"));
        assertTrue(login.isFinishing());
        // A new MainActivity with an empty intent still shows the technician's home, so the login
        // was kept.
        assertTrue(home(open(MainActivity.class, new Intent())) instanceof TechnicianFragment);
    }

    @Test
    public void emptyFieldsWrongPasswordEyeIconAndAdmin() throws Exception {
        login = open(LoginActivity.class, new Intent());
        int error = login.getResources().getColor(R.color.snack_bar_errors_msg);
        // A username of only a space counts as empty.
        tapLogin(" ", "");
        assertEquals(error, login.usernameInput.getCurrentHintTextColor());
        tapLogin("ali", "");
        assertEquals(error, login.passwordInput.getCurrentHintTextColor());
        // No dialog was shown, as neither attempt got past the field checks.
        assertNull(ShadowDialog.getLatestDialog());

        login.findViewById(R.id.img_toggle_password_login).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.passwordInput.getInputType());
        login.findViewById(R.id.img_toggle_password_login).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.passwordInput.getInputType());

        // The wrong password must show the failure text and start no activity.
        tapLogin("ali", "0000");
        waitUntil(() -> texts(login).contains(login.getString(R.string.msg_login_failed)));
        assertNull(shadowOf(app).getNextStartedActivity());

        tapLogin("admin", "admin");
        assertTrue(home((MainActivity) next()) instanceof AdminFragment);
    }
}

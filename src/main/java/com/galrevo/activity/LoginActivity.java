/*
 * Runs the login screen. onCreate binds the username and password fields, a password visibility
 * icon and the login button to listeners that hold this activity. finishLogin posts the login
 * request to the server through a Volley queue made on first use. isInputValid checks both fields
 * for non-blank text and colors the hint of an empty field as an error. hideLoading hides the
 * progress bar and lets the window take touches again. Pressing back ends the whole process
 * instead of returning to an earlier screen.
 */
package com.galrevo.activity;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.EditText.PersianEditText;
import com.galrevo.utils.ActivityHelper;
import com.galrevo.utils.JalaliCalendar;

public class LoginActivity extends AppCompatActivity {
    PersianEditText usernameInput, passwordInput;
    PersianButton loginButton;
    com.galrevo.session.SessionManager userStore;
    ProgressBar progressBar;
    ProgressDialog progressDialog;
    Handler handler = new Handler();
    int progressTicks = 0;
    int progressValue = 0;

    ImageView eyeIcon;
    RequestQueue requestQueue;
    ActivityHelper messageHelper;
    JalaliCalendar paramDigitConverter;
    JalaliCalendar storeDigitConverter;

    /**
     * Clears FLAG_NOT_TOUCHABLE so the window accepts touches again once the progress bar is gone.
     */
    final void hideLoading() {
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


    private boolean validatePassword() {
        // trim() makes a field of only spaces count as empty. On failure the hint, not the text,
        // turns to the error color, and a valid field resets the hint to the normal color.
        if (passwordInput.getText().toString().trim().length() < 1) {
            passwordInput.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));
            return false;
        } else {
            passwordInput.setHintTextColor(getResources().getColor(R.color.secondary_text));
        }

        return true;
    }

    private boolean validateUsername() {
        if (usernameInput.getText().toString().trim().length() < 1) {
            usernameInput.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));
            return false;
        } else {
            usernameInput.setHintTextColor(getResources().getColor(R.color.secondary_text));
        }

        return true;
    }


    final boolean isInputValid() {
        // Checking stops at the first failure, so while the username is empty the password hint
        // keeps its previous color even if the password is also empty.
        if (!validateUsername()) {
            return false;
        }

        if (!validatePassword()) {
            return false;
        }
        return true;
    }

    // advances the counter until it reaches one of the checkpoints or passes the upper limit
    public int advanceProgress() {
        // progressTicks persists across calls. From 0, the first call returns 10 at tick 100000,
        // the second 20 and the third 30. A fourth call counts on to 1000001 and returns 100, and
        // every later call returns 100 at once because the loop condition already fails.
        while (progressTicks <= 1000000) {
            if (++progressTicks == 100000) {
                return 10;
            } else if (progressTicks == 200000) {
                return 20;
            } else if (progressTicks == 300000) {
                return 30;
            }
        }
        return 100;
    }

    /**
     * A null active network gives false before the other checks run; otherwise the network must be
     * both available and connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the task is sent to the background and the process is
        // killed, so back from login exits the app.
        super.onBackPressed();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_login);

        usernameInput = findViewById(R.id.edt_username);
        passwordInput = findViewById(R.id.edt_password);

        loginButton = findViewById(R.id.btn_login);

        storeDigitConverter = new JalaliCalendar();
        paramDigitConverter = new JalaliCalendar();

        progressBar = findViewById(R.id.progressbar);

        userStore = new com.galrevo.session.SessionManager(this);

        messageHelper = new ActivityHelper(this);

        eyeIcon = findViewById(R.id.img_toggle_password_login);

        // The password field starts masked as a text password.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        eyeIcon.setOnClickListener(new LoginPasswordToggleListener(LoginActivity.this));
        loginButton.setOnClickListener(new LoginClickListener(LoginActivity.this));
    }


    void finishLogin(final View v) {

        // The queue is built on the first call and reused by later calls, so repeated logins share
        // one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        // The response listener gets the clicked view v as well as this activity; the error
        // listener gets only the activity.
        LoginRequest request = new LoginRequest(this, Request.Method.POST, "https://app-server.example/application2/list/login.php",
                new LoginResponseListener(this, v), new LoginErrorListener(this));

        // Replaces Volley's default retry policy with one built from this activity.
        request.setRetryPolicy(new LoginRetryPolicy(this));

        requestQueue.add(request);
    }// end finishLogin method
}

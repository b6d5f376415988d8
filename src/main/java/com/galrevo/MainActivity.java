package com.galrevo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.m;

import b.i.a.A;
import b.i.a.h;
import b.i.a.n;

import c.b.a.a.p;
import c.b.a.q;
import c.b.a.r;

import com.galrevo.activity.LoginActivity;
import com.galrevo.admin.fragment.AdminFragment;
import com.galrevo.technician.fragment.TechnicianFragment;
import com.galrevo.session.SessionManager;

public class MainActivity extends m {

    private n fragmentManager;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    SessionManager sessionManager;
    String userId;
    String userCode;
    r requestQueue;
    String skillString;
    private void openStartScreen() {

        if (sessionManager.isLoggedOut()) {

            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.right_to_left,
                    R.anim.left_to_right);
            finish();

        } else {

            if (userId.equals("notSet"))

            {

                MainActivity.this.finish();
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.right_to_left,
                        R.anim.left_to_right);

            } else {

                fragmentManager = new n(getSupportFragmentManager());

                try {
                    // "1" opens the admin screen, "0" the technician screen
                    if (userCode.equals("1")) {

                        AdminFragment fragment = new AdminFragment();

                        A ft = new n(getSupportFragmentManager()).a();
                        ft.a(R.id.container, fragment);
                        ft.a();
                    } else if (userCode.equals("0")) {

                        preferences = PreferenceManager
                                .getDefaultSharedPreferences(MainActivity.this);
                        editor = preferences.edit();

                        fetchSkills();

                        h fragment = new TechnicianFragment();
                        Bundle args = new Bundle();
                        args.putString("userId", userId);
                        args.putString("acName", "main");
                        fragment.m(args);
                        A ft = new n(getSupportFragmentManager()).a();
                        ft.a(R.id.container, fragment);
                        ft.a();
                    }

                } catch (NullPointerException e) {
                    sessionManager.logout();
                    startActivity(new Intent(this, LoginActivity.class));
                    overridePendingTransition(R.anim.right_to_left,
                            R.anim.left_to_right);
                }

            }

        }

    }
    public void fetchSkills()
    {
        if (requestQueue == null) {
            requestQueue = p.a(this);
        }
        q<String> request = new UserIdRequest(this, 1, "https://appserver.example/application2/list/test.php",
                new SkillsResponseListener(this),
                new ErrorListener(this));
        request.a(new LongTimeoutRetryPolicy(this));
        request.a(false);
        requestQueue.a(request);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        userId = "notSet";
        userCode ="notSet";

        Bundle mBundle = getIntent().getExtras();
        try
        {
            userId = mBundle.getString("userId", "notSet");
            userCode = mBundle.getString("userCode", "notSet");

        }
        catch(Exception ex)
        {}
        sessionManager = new SessionManager(this);
        if(sessionManager.isLoggedIn())
        {
            userId = sessionManager.getUserId();
            userCode = sessionManager.getCode();
        }

        openStartScreen();

    }

}

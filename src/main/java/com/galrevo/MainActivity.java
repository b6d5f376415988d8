package com.galrevo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.activity.LoginActivity;
import com.galrevo.admin.fragment.AdminFragment;
import com.galrevo.technician.fragment.TechnicianFragment;
import com.galrevo.session.SessionManager;

public class MainActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    SessionManager sessionManager;
    String userId;
    String userCode;
    RequestQueue requestQueue;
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

                fragmentManager = getSupportFragmentManager();

                try {
                    // "1" opens the admin screen, "0" the technician screen
                    if (userCode.equals("1")) {

                        AdminFragment fragment = new AdminFragment();

                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, fragment);
                        ft.commit();
                    } else if (userCode.equals("0")) {

                        preferences = PreferenceManager
                                .getDefaultSharedPreferences(MainActivity.this);
                        editor = preferences.edit();

                        fetchSkills();

                        Fragment fragment = new TechnicianFragment();
                        Bundle args = new Bundle();
                        args.putString("userId", userId);
                        args.putString("acName", "main");
                        fragment.setArguments(args);
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.container, fragment);
                        ft.commit();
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
            requestQueue = Volley.newRequestQueue(this);
        }
        Request<String> request = new UserIdRequest(this, Request.Method.POST, "https://appserver.example/application2/list/test.php",
                new SkillsResponseListener(this),
                new ErrorListener(this));
        request.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue.add(request);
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

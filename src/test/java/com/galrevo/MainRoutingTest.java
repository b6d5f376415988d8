package com.galrevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.galrevo.activity.LoginActivity;
import com.galrevo.activity.SplashScreenActivity;
import com.galrevo.admin.fragment.AdminFragment;
import com.galrevo.technician.fragment.TechnicianFragment;

import org.junit.Test;

/** J1: after the splash, MainActivity routes by the saved login. */
public class MainRoutingTest extends RobolectricJob {

    private Fragment home() {
        return open(MainActivity.class, new Intent()).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void routesBySavedLogin() throws Exception {
        open(SplashScreenActivity.class, new Intent());
        assertTrue(next() instanceof MainActivity);
        assertTrue(next() instanceof LoginActivity);

        saveLogin("admin");
        Fragment admin = home();
        assertTrue(admin instanceof AdminFragment);
        assertTrue(texts(admin.getView()).contains("سارا کریمی عزیز به نمونه خوش آمدی"));

        saveLogin("ali");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putString("skillString", "old;").commit();
        Fragment technician = home();
        assertTrue(technician instanceof TechnicianFragment);
        assertTrue(texts(technician.getView()).contains("علی رضایی عزیز، خوش آمدی"));
        waitUntil(() -> !prefs.getString("skillString", "").equals("old;"));
        assertEquals("تاسیسات;", prefs.getString("skillString", ""));
    }
}

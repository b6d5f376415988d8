package com.galrevo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.galrevo.session.SessionManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Shared steps of the job tests and the start: the stand-in server, waiting, following screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricJob {
    protected BackendServer server;
    protected Application app;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // Each test gets a server of its own, stopped after it.
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // the host plays no media: the splash sound is a half-second clip that plays silently
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // material's SnackbarManager is a static singleton that Robolectric keeps from test to test: a snackbar
        // still showing from an earlier test would hold back every later one
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        // The field is private and static; set(null, null) clears it for every later test.
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper, the server and the app's threads run until the condition holds (15 s at most). */
    protected void waitUntil(BooleanSupplier done) {
        // 15000 ms of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Posted work, network responses included, reaches the app only when the main looper
            // is idled, so this runs every round.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // The condition is checked before the deadline, so one that turns true in the last
            // round still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The sleep gives the server and background threads time between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next activity the app starts, and opens it. */
    @SuppressWarnings("unchecked")
    protected Activity next() throws ClassNotFoundException {
        // A one-element array, since the lambda cannot assign a local.
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each call of next() returns
        // the following start.
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        // The started intent is passed on, so the new activity gets its extras.
        return open(type, started[0]);
    }

    /** Saves a seeded user's login as LoginResponseListener does. */
    protected void saveLogin(String username) {
        BackendServer.User u = server.users.get(username);
        // A bare Activity only gives SessionManager a Context.
        new SessionManager(Robolectric.buildActivity(Activity.class).get()).saveLogin(u.username, u.name, u.family, u.id, u.code);
    }

    /** The texts a user sees in the view tree. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view and everything under it are left out.
        if (!view.isShown()) return out;
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}

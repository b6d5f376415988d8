package com.galrevo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.galrevo.RobolectricJob;
import com.galrevo.session.SessionManager;

import backend.BackendServer;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Steps of the technician's project jobs: log in as a seeded technician, open the list or a project. */
@Config(qualifiers = "h2000dp")
public abstract class TechnicianJob extends RobolectricJob {

    String userId;

    void login(String username) {
        BackendServer.User u = server.users.get(username);
        userId = u.id;
        new SessionManager(Robolectric.setupActivity(Activity.class)).saveLogin(u.username, u.name, u.family, u.id, u.code);
    }

    ProjectsActivity openList(String username) {
        login(username);
        return open(ProjectsActivity.class, new Intent().putExtra("userId", userId));
    }

    MyProjectsActivity openMine() {
        return open(MyProjectsActivity.class, new Intent().putExtra("userId", userId).putExtra("dM", "1234"));
    }

    /** The project screen as the list opens it, once its detail has come. */
    TheProjectActivity openProject(String username, String id) {
        login(username);
        BackendServer.Project r = server.projects.get(id);
        TheProjectActivity p = open(TheProjectActivity.class, new Intent().putExtra("id", id).putExtra("main", r.major)
                .putExtra("sub", r.jobs.replace(";", " - ")).putExtra("address", r.address).putExtra("city", r.city)
                .putExtra("date", r.date).putExtra("userId", userId));
        waitUntil(() -> p.projectName.getText().length() > 0);
        return p;
    }

    /** Like next(), for a screen the app starts after a delay: the main looper's clock moves on while waiting. */
    Activity later() throws Exception {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return next();
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView()).getText().toString();
    }
}

package com.galrevo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.R;
import com.galrevo.RobolectricJob;

import backend.BackendServer;

import java.time.Duration;
import java.util.List;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Steps of the technician's project jobs: log in as a seeded technician, give him projects, open the lists or a project. */
@Config(qualifiers = "w360dp-h3000dp")
public abstract class TechnicianJob extends RobolectricJob {

    /**
     * Set by login(); openMine uses the id from the last login() call.
     */
    String userId;

    void login(String username) {
        saveLogin(username);
        // An unknown username throws NullPointerException here.
        userId = server.users.get(username).id;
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
        // Extras as the list sends them; jobs joined by ';' become ' - ', so "a;b" shows as "a -
        // b".
        TheProjectActivity p = open(TheProjectActivity.class, new Intent().putExtra("id", id).putExtra("main", r.major)
                .putExtra("sub", r.jobs.replace(";", " - ")).putExtra("address", r.address).putExtra("city", r.city)
                .putExtra("date", r.date).putExtra("userId", userId));
        // An empty name means the detail has not arrived yet.
        waitUntil(() -> p.projectName.getText().length() > 0);
        return p;
    }

    /** Like next(), for a screen the app starts after a delay: the main looper's clock moves on while waiting. */
    Activity later() throws Exception {
        waitUntil(() -> {
            // Each check moves the clock 100 ms, so a 2 s delay passes after about 20 checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return next();
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // "" when no toast was shown, so tests compare text without a null check.
        return t == null ? "" : ((TextView) t.getView()).getText().toString();
    }

    /** Gives the project to ali at a status; with a factor id, an issued factor of two services and a tool. */
    void take(String id, String status, String factor) {
        BackendServer.Project p = server.projects.get(id);
        // "1" must match ali's seeded id, as must the factor's userId.
        p.tech = "1";
        p.status = status;
        if (factor != null) {
            BackendServer.Factor f = new BackendServer.Factor();
            f.id = factor;
            f.projectId = id;
            f.userId = "1";
            // Each entry is title:price;count followed by " /": 150000×1 + 50000×2 = 250000.
            f.serviceDetail = "نصب:150000;1 / تعمیر:50000;2 /";
            f.serviceCost = "250000";
            f.toolDetail = "شیر:80000;2 /";
            f.toolCost = "160000";
            // 250000 for services plus 160000 for tools (80000×2), with no discount.
            f.totalPrice = "410000";
            f.discountCode = f.discountCost = "0";
            f.date = "2024-06-01";
            f.time = "12:30";
            server.factors.put(factor, f);
            p.factorId = factor;
        }
    }

    /** Opens ali's projects and waits for their rows. */
    MyProjectsActivity mine(int rows) {
        login("ali");
        MyProjectsActivity my = openMine();
        RecyclerView list = list(my);
        // Exact counts rely on the tall screen in @Config, which lets every row be laid out.
        waitUntil(() -> list.getChildCount() == rows);
        return my;
    }

    /** A row's status text and the buttons it shows. */
    static List<String> buttons(RecyclerView list, int row) {
        List<String> t = texts(list.getChildAt(row));
        // The first five texts of a row are skipped; a row with fewer than five throws.
        return t.subList(5, t.size());
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_projects);
    }
}

package com.galrevo.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.R;
import com.galrevo.RobolectricJob;
import com.galrevo.session.SessionManager;

import backend.BackendServer;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Steps of the my-projects jobs: ali (id 1) logged in, projects given to him, his list opened. */
@Config(qualifiers = "w360dp-h3000dp")
public abstract class TechnicianJob extends RobolectricJob {

    static void login() {
        new SessionManager(Robolectric.buildActivity(Activity.class).get()).saveLogin("ali", "علی", "رضایی", "1", "0");
    }

    /** Gives the project to ali at a status; with a factor id, an issued factor of two services and a tool. */
    void take(String id, String status, String factor) {
        BackendServer.Project p = server.projects.get(id);
        p.tech = "1";
        p.status = status;
        if (factor != null) {
            BackendServer.Factor f = new BackendServer.Factor();
            f.id = factor;
            f.projectId = id;
            f.userId = "1";
            f.serviceDetail = "نصب:150000;1 / تعمیر:50000;2 /";
            f.serviceCost = "250000";
            f.toolDetail = "شیر:80000;2 /";
            f.toolCost = "160000";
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
        login();
        MyProjectsActivity my = open(MyProjectsActivity.class, new Intent().putExtra("userId", "1").putExtra("dM", "1234"));
        RecyclerView list = my.findViewById(R.id.recycler_projects);
        waitUntil(() -> list.getChildCount() == rows);
        return my;
    }

    /** A row's status text and the buttons it shows. */
    static List<String> buttons(RecyclerView list, int row) {
        List<String> t = texts(list.getChildAt(row));
        return t.subList(5, t.size());
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_projects);
    }
}

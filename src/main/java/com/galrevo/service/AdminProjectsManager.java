package com.galrevo.service;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.q;
import c.b.a.r;

import com.galrevo.activity.AdminProjectsActivity;
import com.galrevo.model.IconItem;
import com.galrevo.model.ProjectDetail;
import com.galrevo.session.SessionManager;
import com.galrevo.ui.ProjectAdapter;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Client for making network requests.
 * <p>
 * Loads the icon list first, then the orders, and shows them in a RecyclerView.
 */
public class AdminProjectsManager {

    AdminProjectsActivity activity;
    RecyclerView recyclerView;
    ProjectAdapter adapter;
    ArrayList<ProjectDetail> orders;
    ArrayList<IconItem> icons;
    ArrayList<String> seenIds;
    int spanCount, emptyState = 2;
    String filter;
    String userCode;
    String majors;
    String errorText = "خطا در دریافت اطلاعات! لطفا دوباره تلاش کنید";
    int loadState = 0;
    int pageSize = 10;
    int newItemCount = 0;
    r requestQueue;
    SessionManager store;

    public AdminProjectsManager(AdminProjectsActivity AdminProjectsActivity, RecyclerView recyclerView, String mf) {
        this.activity = AdminProjectsActivity;
        orders = new ArrayList<>();
        this.spanCount = spanCount;
        this.recyclerView = recyclerView;
        this.filter = filter;
        icons = new ArrayList<>();
        seenIds = new ArrayList<>();
        this.userCode = mf;
        majors = majors;
        store = new SessionManager(AdminProjectsActivity);
        loadIcons();
    }

    public void loadOrders() {

        if (requestQueue == null) {
            requestQueue = c.b.a.a.p.a(activity);
        }

        // method 1 = POST
        q<String> request = new OrderRequest(this, 1, "https://api.example/application2/back/AdminOrder3.php", new OrderResponseListener(this), new OrderErrorListener(this));
        request.a(false);
        request.a(new OrderRetryPolicy(this));

        requestQueue.a(request);
    }

    public void loadIcons() {

        if (requestQueue == null) {
            requestQueue = c.b.a.a.p.a(activity);
        }

        // method 0 = GET
        q<JSONArray> jsonArrayRequest = new c.b.a.a.l(0, "https://api.example/application2/list/icon_list.php", null, new IconListResponseListener(this), new IconListErrorListener(this));
        jsonArrayRequest.a(true);
        jsonArrayRequest.a(new IconListRetryPolicy(this));

        requestQueue.a(jsonArrayRequest);
    }

    public void setupAdapter() {
        adapter = new ProjectAdapter(activity, orders, activity, icons);
        recyclerView.setAdapter(adapter);
    }

    public void refreshList() {
        activity.hideLoading();

        adapter.notifyDataSetChanged();

    }

    String joinWithDash(String project) {
        String result = "";
        if (project.length() > 0) {
            String[] res = project.split(";");

            int len = res.length;

            for (int i = 0; i < len; i++) {
                if (i < len - 1) {

                    result = result + res[i] + " - ";

                } else {
                    result = result + res[i];
                }
            }
        }
        return result;
    }



    void assignIcon(ProjectDetail projectDetail) {
        for (IconItem item : icons) {

            if (projectDetail.getMajor().equals(item.getName())) {
                projectDetail.setIcon(item.getIcon());
            }

        }
    }
}

/*
 * Drives a two-step load for the admin project list. The constructor requests the icon list; its
 * success listener builds the ProjectAdapter over the shared orders and icons lists, then calls
 * loadOrders, whose listener appends parsed ProjectDetail items to orders and calls refreshList.
 * The package-private fields are shared state for those listener classes: loadedCount is the
 * paging offset sent as start, seenIds keeps an order from being added twice, and loadState and
 * emptyState are passed to the activity. Both requests go through one lazily created Volley queue.
 */
package com.galrevo.service;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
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
    /**
     * emptyState starts at 2 and is set to 1 by the order listener when there is nothing to show.
     */
    int spanCount, emptyState = 2;
    String filter;
    String userCode;
    String majors;
    /**
     * Message toasted by both error listeners.
     */
    String errorText = "خطا در دریافت اطلاعات! لطفا دوباره تلاش کنید";
    int loadState = 0;
    int pageSize = 10;
    /**
     * Count of new orders added by the order listener; sent as the start parameter of the next
     * order request.
     */
    int loadedCount = 0;
    RequestQueue requestQueue;
    SessionManager store;

    public AdminProjectsManager(AdminProjectsActivity activity, RecyclerView recyclerView, String mf) {
        this.activity = activity;
        orders = new ArrayList<>();
        this.recyclerView = recyclerView;
        icons = new ArrayList<>();
        seenIds = new ArrayList<>();
        this.userCode = mf;
        store = new SessionManager(activity);
        // Starts the chain; loadOrders is not called here but from the icon listener once icons
        // are in.
        loadIcons();
    }

    public void loadOrders() {

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
        }

        Request<String> request = new OrderRequest(this, Request.Method.POST, "https://api.example/application2/back/AdminOrder3.php", new OrderResponseListener(this), new OrderErrorListener(this));
        // Order pages are never served from cache, unlike the cached icon list, so each request
        // reaches the server.
        request.setShouldCache(false);
        request.setRetryPolicy(new OrderRetryPolicy(this));

        requestQueue.add(request);
    }

    public void loadIcons() {

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
        }

        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://api.example/application2/list/icon_list.php", null, new IconListResponseListener(this), new IconListErrorListener(this));
        jsonArrayRequest.setShouldCache(true);
        jsonArrayRequest.setRetryPolicy(new IconListRetryPolicy(this));

        requestQueue.add(jsonArrayRequest);
    }

    public void setupAdapter() {
        adapter = new ProjectAdapter(activity, orders, activity, icons);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Needs setupAdapter to have run, since adapter is null before that; in this load chain the
     * icon listener calls setupAdapter before any order request.
     */
    public void refreshList() {
        activity.hideLoading();

        adapter.notifyDataSetChanged();

    }

    /**
     * Turns a ";"-separated string into a " - "-separated one, e.g. "a;b;c" gives "a - b - c" and
     * "" gives "". String.split drops trailing empty parts, so "a;b;" gives "a - b".
     */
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



    /**
     * Copies the icon of each IconItem whose name equals the project's major; if several match the
     * last one wins, and with none the icon is left as it was.
     */
    void assignIcon(ProjectDetail projectDetail) {
        for (IconItem item : icons) {

            if (projectDetail.getMajor().equals(item.getName())) {
                projectDetail.setIcon(item.getIcon());
            }

        }
    }
}

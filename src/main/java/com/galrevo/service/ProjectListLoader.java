package com.galrevo.service;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.galrevo.activity.ProjectsActivity;
import com.galrevo.model.IconItem;
import com.galrevo.model.ProjectDetail;
import com.galrevo.ui.ProjectAdapter3;

import java.util.ArrayList;

import org.json.JSONArray;

public class ProjectListLoader {

    int loadState = 0;
    int pageSize = 10;
    int loadedCount = 0;
    RequestQueue requestQueue;
    int emptyState = 2;
    ArrayList<ProjectDetail> projects;
    ArrayList<IconItem> icons;
    ArrayList<String> projectIds;
    ProjectAdapter3 projectAdapter;
    RecyclerView recyclerView;
    ProjectsActivity activity;
    String userId;
    String majors;
    String username;
    int scrollPosition;
    String loadErrorText = "خطا در دریافت اطلاعات! لطفا دوباره تلاش کنید";

    public ProjectListLoader(ProjectsActivity activity, String userId, RecyclerView
            recyclerView, String majors, String username) {
        this.activity = activity;
        this.projects = new ArrayList<>();
        this.recyclerView = recyclerView;
        this.userId = userId;
        icons = new ArrayList<>();
        projectIds = new ArrayList<>();
        this.majors = majors;
        this.username = username;
        loadIcons();
    }

    public void loadProjects() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
        }
        Request<String> projectsRequest = new ProjectsRequest(
                this,
                Request.Method.POST, "https://api.example/application2/list/project_list2.php",
                new ProjectsResponseListener(this), new ProjectsErrorListener(this));
        projectsRequest.setShouldCache(false);
        projectsRequest.setRetryPolicy(new ProjectsRetryPolicy(this));
        requestQueue.add(projectsRequest);
    }

    public void loadIcons() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
        }
        Request<JSONArray> iconRequest = new JsonArrayRequest(
                Request.Method.GET, "https://api.example/application2/list/icon_list.php",
                null, new ProjectIconsResponseListener(this), new ProjectIconsErrorListener(this));
        iconRequest.setShouldCache(true);
        iconRequest.setRetryPolicy(new ProjectIconsRetryPolicy(this));
        requestQueue.add(iconRequest);
    }

    void applyIcons(final ProjectDetail projectDetail) {
        for (IconItem iconItem : icons) {
            if (projectDetail.getMajor().equals(iconItem.getName())) {
                projectDetail.setIcon(iconItem.getIcon());
            }
        }
    }

    String formatTags(String combinedTags) {
        String tagText = "";
        if (combinedTags.length() > 0) {
            String[] separatedTags = combinedTags.split(";");
            for (int i = 0; i < separatedTags.length; i++) {
                if (i < separatedTags.length - 1) {
                    tagText += separatedTags[i] + " - ";
                } else {
                    tagText += separatedTags[i];
                }
            }
        }
        return tagText;
    }

    public void setupAdapter() {
        projectAdapter = new ProjectAdapter3(
                activity, projects, userId, activity);
        recyclerView.setAdapter(projectAdapter);
    }

    public void refreshView() {
        activity.hideLoading();
        projectAdapter.notifyDataSetChanged();
    }
}

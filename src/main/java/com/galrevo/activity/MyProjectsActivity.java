/*
 * Shows the user's projects in a vertical list. onCreate reads the userId and "dM" extras, binds
 * the views, starts the loading animation and calls loadProjects, which posts a Volley request
 * whose listeners receive this activity. showProjects then stops the animation and attaches a
 * ProjectAdapter2 built from the projects field. A MyProjectsNetworkReceiver is registered in
 * onResume and unregistered in onPause, so it only watches connectivity while the screen is in the
 * foreground.
 */
package com.galrevo.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.model.ProjectDetail;
import com.galrevo.session.SessionManager;
import com.galrevo.ui.ProjectAdapter2;

import java.util.ArrayList;

public class MyProjectsActivity extends AppCompatActivity {
    Toolbar toolbar;
    ImageView backButton;
    HeaderPersianTextView titleText;
    LinearLayout noConnectionLayout, emptyListLayout, connectedLayout;
    LottieAnimationView loadingAnimation;
    String dmCode, userId;
    boolean loaded;
    ArrayList<ProjectDetail> projects;
    RecyclerView projectsList;
    private BroadcastReceiver networkReceiver;
    SessionManager sessionManager = null;
    RequestQueue requestQueue = null;
    /**
     * The receiver is built once per instance so that onPause unregisters the same object onResume
     * registered; unregistering an object that was never registered throws
     * IllegalArgumentException.
     */
    public MyProjectsActivity() {
        networkReceiver = new MyProjectsNetworkReceiver(this);
    }

    final void loadProjects() {
        // The queue is created on first use and reused afterwards, so repeated loads do not each
        // start a new set of Volley dispatcher threads.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        Request<String> stringRequest = new MyProjectsRequest(this, Request.Method.POST, "https://backend.example/application2/list/my_project_list2.php", new MyProjectsResponseListener(this), new MyProjectsErrorListener(this));
        // With caching off, every load asks the server again instead of reusing a stored reply.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new MyProjectsRetryPolicy(this));
        requestQueue.add(stringRequest);
    }

    /**
     * Expects projects to be filled already. A new adapter is built on every call, so the list
     * always shows the current contents of projects.
     */
    final void showProjects() {
        if (this.loadingAnimation.getVisibility() == View.VISIBLE) {
            this.loadingAnimation.cancelAnimation();
            this.loadingAnimation.setVisibility(View.GONE);
        }
        ProjectAdapter2 projectAdapter = new ProjectAdapter2(this, this, this.projects, userId);
        this.projectsList.setAdapter(projectAdapter);
        this.projectsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout direction needs API 17, so older devices keep the default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_my_projects);
        // The extras must be present; if the activity is started without any extras, getExtras
        // returns null and the next line throws.
        Bundle extras = getIntent().getExtras();
        this.userId = extras.getString("userId");
        this.dmCode = extras.getString("dM");
        this.sessionManager = new SessionManager(this);
        initToolbar();
        projectsList = findViewById(R.id.recycler_projects);
        emptyListLayout = findViewById(R.id.ll_empty_list_my_project);
        connectedLayout = findViewById(R.id.ll_connected);
        noConnectionLayout = findViewById(R.id.ll_no_connection);
        loadingAnimation = findViewById(R.id.anim_loading);
        projects = new ArrayList<ProjectDetail>();
        loaded = true;
        // The animation is started only while hidden, so it never restarts mid-play.
        if (loadingAnimation.getVisibility() == View.GONE) {
            loadingAnimation.playAnimation();
            loadingAnimation.setVisibility(View.VISIBLE);
        }
        loadProjects();
    }

    public void initToolbar() {
        toolbar = findViewById(R.id.my_toolbar);
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.txt_title);
        titleText.setText(getResources().getText(R.string.txt_title_my_project).toString());
        backButton.setOnClickListener(new MyProjectsBackListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }

    @Override
    public void onPause() {
        unregisterReceiver(this.networkReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    // Joins semicolon-separated values with " - ".
    String converterMapToString(String skills) {
        String separatedSkills = "";
        // For "a;b;c" the loop builds "a - b - c", and "a;b;" builds "a - b" because split drops
        // trailing empty parts. A single value comes back unchanged, and an empty input skips the
        // split and returns "".
        if (skills.length() > 0) {
            String[] parts = skills.split(";");
            for (int i = 0; i < parts.length; i++) {
                if (i < parts.length - 1) {
                    separatedSkills = separatedSkills + parts[i] + " - ";
                } else {
                    separatedSkills = separatedSkills + parts[i];
                }
            }

        }
        return separatedSkills;
    }
}

/*
 * Shows a scrollable list of projects. onCreate reads userId and optional dialog extras, binds the
 * views, stores 0 under "lastNumber" if that preference is absent, attaches a scroll listener,
 * starts the loading animation and sends only the skills request. Project loading goes through
 * startProjectLoader, which builds a ProjectListLoader on first use and asks it to load again on
 * later calls. String events arrive through EventBus between onStart and onStop and call
 * loadOpenProject when a network is up. A ConnectivityReceiver is active between onResume and
 * onPause.
 */
package com.galrevo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.model.ProjectDetail;
import com.galrevo.service.ProjectListLoader;
import com.galrevo.session.SessionManager;
import com.galrevo.utils.ActivityHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectsActivity extends AppCompatActivity {
    String eventMessage, dialogMessage, userId, skillIds;
    boolean online;
    String dialogResult = "dialogResult";
    Toolbar toolbar;
    ArrayList<ProjectDetail> projects;
    ProjectListLoader projectLoader;
    ArrayList<String> projectIds;
    ImageView backButton;
    LinearLayout emptyLayout, noConnectionLayout;
    RelativeLayout connectedLayout;
    RecyclerView projectsList;
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;
    ActivityHelper messageHelper;
    int maxRetries = 10;
    int pageIndex = 0;
    int page = 0;
    int viewMode = 2;
    PersianButton reloadButton;
    LottieAnimationView loadingAnimation;
    SessionManager sessionManager;
    HeaderPersianTextView titleText;
    RequestQueue requestQueue = null;
    private BroadcastReceiver networkReceiver;

    /**
     * The receiver is built once so that onPause unregisters the same instance onResume
     * registered.
     */
    public ProjectsActivity() {
        networkReceiver = new ConnectivityReceiver(this);
    }

    /**
     * The animation is started only while hidden, so it does not restart when already playing.
     */
    private void showLoading() {
        if (this.loadingAnimation.getVisibility() == View.GONE) {
            this.loadingAnimation.playAnimation();
            this.loadingAnimation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only state 1 has an effect: it shows the empty layout, hides the list and stops the
     * animation. Any other value leaves the screen unchanged.
     */
    public void showEmptyList(int state) {
        if (state == 1) {
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.projectsList.setVisibility(View.GONE);
            this.loadingAnimation.cancelAnimation();
            this.loadingAnimation.setVisibility(View.GONE);
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The first call passes userId, projectsList, skillIds and the session username to a new
     * loader. Later calls just call loadProjects with no new arguments. The loading animation is
     * shown either way.
     */
    public void startProjectLoader() {
        if (this.projectLoader == null) {
            this.projectLoader = new ProjectListLoader(this, this.userId, this.projectsList, this.skillIds, this.sessionManager.getUsername());
        } else {
            this.projectLoader.loadProjects();
        }
        showLoading();
    }

    public void loadSkills() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        Request<String> stringRequest = new ProjectsRequestById(this, Request.Method.POST, "https://backend.example/application2/list/test.php", new ProjectsSkillsResponseListener(this), new ProjectsErrorHideListener(this));
        stringRequest.setRetryPolicy(new ProjectsRetryPolicy(this));
        // With caching off, each call asks the server for the skill data again.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    /**
     * Returns true only when there is an active network that reports itself both available and
     * connected. With no active network it returns false instead of dereferencing null.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isAvailable() || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_projects);
        // The extras must be present; without them, the following getString calls throw.
        Bundle extras = getIntent().getExtras();
        this.userId = extras.getString("userId");
        this.messageHelper = new ActivityHelper(this);
        this.online = true;
        this.sessionManager = new SessionManager(this);
        // A toast with dialogMessage appears only when the caller passed a dialogResult other than
        // the default text. A missing dialogResult extra leaves the field null, and the exception
        // this raises is caught, so the screen opens with no toast.
        try {
            this.dialogMessage = extras.getString("dialogMessage");
            this.dialogResult = extras.getString("dialogResult");
            if (!this.dialogResult.equals("dialogResult")) {
                Long.getLong(this.dialogResult);
                Toasty.info(this, this.dialogMessage, Toast.LENGTH_LONG, true).show();
            }
        } catch (Exception e) {
        }
        initToolbar();
        this.projectIds = new ArrayList();
        this.reloadButton = findViewById(R.id.btn_reload);
        this.projectsList = findViewById(R.id.recycler_projects);
        this.emptyLayout = findViewById(R.id.ll_empty_list_project);
        this.connectedLayout = findViewById(R.id.ll_connected);
        this.noConnectionLayout = findViewById(R.id.ll_no_connection);
        this.loadingAnimation = findViewById(R.id.anim_loading);
        // The offline panel starts hidden; the connectivity receiver decides later whether to show
        // it.
        this.noConnectionLayout.setVisibility(View.GONE);
        this.projects = new ArrayList();
        this.projectsList.setLayoutManager(new LinearLayoutManager(this));
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.prefsEditor = this.prefs.edit();
        // The value is written only when the key is absent, so a number saved on earlier runs is
        // kept.
        if (!this.prefs.contains("lastNumber")) {
            this.prefsEditor.putInt("lastNumber", 0);
            this.prefsEditor.apply();
        }
        // The scroll listener is attached before any data arrives, so scrolling is observed from
        // the first load onwards.
        setScrollListener();
        if (this.loadingAnimation.getVisibility() == View.GONE) {
            this.loadingAnimation.playAnimation();
            this.loadingAnimation.setVisibility(View.VISIBLE);
        }
        this.projects = new ArrayList();
        // This is the only request onCreate itself sends; projects are fetched later through
        // startProjectLoader or loadOpenProject.
        loadSkills();
        this.reloadButton.setOnClickListener(new ProjectsClearFilterClickListener(this));
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the request and the field updates
     * happen there. The message is stored in eventMessage, and online records whether a network
     * was up when the event arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        this.eventMessage = message;
        if (isNetworkAvailable()) {
            this.online = true;
            loadOpenProject();
            return;
        }
        this.online = false;
    }

    @Override
    public void onPause() {
        // Pairs with onResume; the same receiver must be unregistered before it can be registered
        // again.
        unregisterReceiver(this.networkReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    public void initToolbar() {
        this.toolbar = findViewById(R.id.my_toolbar);
        this.backButton = findViewById(R.id.img_back);
        this.titleText = findViewById(R.id.txt_title);
        this.titleText.setText(getResources().getText(R.string.txt_title_projects).toString());
        this.backButton.setOnClickListener(new ProjectsBackClickListener(this));
    }

    /**
     * Uses the same queue as loadSkills, creating it if this request comes first. The response
     * listener receives this activity.
     */
    public void loadOpenProject() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        Request<String> stringRequest = new ProjectsRequest(this, Request.Method.POST, "https://backend.example/application2/list/open_project.php", new ProjectsResponseListener(this), new ProjectsErrorListener(this));
        stringRequest.setRetryPolicy(new ProjectsRetryPolicy2(this));
        requestQueue.add(stringRequest);
    }

    public void setScrollListener() {
        this.projectsList.addOnScrollListener(new ProjectsScrollListener(this));
    }

    /**
     * "seen" is written as "1" only the first time; later calls find the key and skip the write.
     */
    public void onProjectsReceived() {
        if (!this.prefs.contains("seen")) {
            this.prefsEditor.putString("seen", "1");
            this.prefsEditor.apply();
        }
    }

    /**
     * The animation is stopped only while visible, which mirrors showLoading.
     */
    public void hideLoading() {
        if (this.loadingAnimation.getVisibility() == View.VISIBLE) {
            this.loadingAnimation.cancelAnimation();
            this.loadingAnimation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so a stopped activity receives no events and is not kept as a
        // subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}

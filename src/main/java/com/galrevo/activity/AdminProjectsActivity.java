/*
 * Shows the admin list of projects in a RecyclerView and delegates fetching to an
 * AdminProjectsManager built with this activity, the recycler and the key "major". onCreate finds
 * the views, attaches a scroll listener, shows a loading animation and calls loadProjects; later
 * loads reuse the same manager. A connectivity receiver is registered only while the activity is
 * resumed. A message kept in the saved state is shown as a toast when the screen is recreated.
 */
package com.galrevo.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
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
import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.model.ProjectDetail;
import com.galrevo.service.AdminProjectsManager;
import com.galrevo.utils.ActivityHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class AdminProjectsActivity extends AppCompatActivity {

    Toolbar toolbar;
    ImageView backImage;
    HeaderPersianTextView titleText;
    LinearLayout emptyListLayout, noConnectionLayout;
    RelativeLayout connectedLayout;
    PersianButton reloadButton;
    RecyclerView projectsRecycler;
    /**
     * Starts as an empty list in onCreate.
     */
    ArrayList<ProjectDetail> projects;
    LottieAnimationView loadingAnimation;
    ActivityHelper helper;
    boolean initialized;
    /**
     * Paging starts at offset 0 with pages of 10; page is changed through setPage.
     */
    int pageSize = 10, offset = 0;
    int page = 0;
    int spanCount = 2;
    String dialogMessage;
    /**
     * Sentinel default; only a restored value that differs from it triggers the toast in onCreate.
     */
    String dialogResult = "dialogResult";
    /**
     * One receiver instance, registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver connectivityReceiver = new EveryoneProjectsNetworkReceiver(this);
    /**
     * Null until the first loadProjects call.
     */
    AdminProjectsManager loader;

    /**
     * Checking visibility first means repeated calls do not restart a running animation.
     */
    private void showLoading() {
        if (loadingAnimation.getVisibility() == View.GONE) {
            loadingAnimation.playAnimation();
            loadingAnimation.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Only status 1 acts: it shows the empty layout, hides the list and stops the animation; any
     * other value changes nothing.
     */
    public void showEmptyList(int status) {

        if (status == 1) {
            emptyListLayout.setVisibility(View.VISIBLE);
            projectsRecycler.setVisibility(View.GONE);
            loadingAnimation.cancelAnimation();
            loadingAnimation.setVisibility(View.GONE);
        }


    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The first call creates the manager, which starts loading; later calls reuse it through
     * loadOrders() instead of building a second one.
     */
    public void loadProjects() {
        if (loader == null)
            loader = new AdminProjectsManager(this, projectsRecycler, "major");
        else loader.loadOrders();
        // The loading animation is shown whether the manager was just built or reused.
        showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        setContentView(R.layout.activity_projects_admin);

        helper = new ActivityHelper(this);
        initialized = true;
        // On a fresh launch savedInstanceState is null, so the first getString throws and the
        // empty catch skips the toast; a missing "dialogResult" key is skipped the same way.
        try {

            dialogMessage = savedInstanceState.getString("dialogMessage");

            dialogResult = savedInstanceState.getString("dialogResult");

            if (!dialogResult.equals("dialogResult")) {

                Toasty.info(this, dialogMessage, Toast.LENGTH_LONG, true).show();

            }

        } catch (Exception e) {

        }
        initToolbar();


        reloadButton = findViewById(R.id.btn_reload);
        projectsRecycler = findViewById(R.id.recycler_projects);
        emptyListLayout = findViewById(R.id.ll_empty_list_project);
        connectedLayout = findViewById(R.id.ll_connected);
        noConnectionLayout = findViewById(R.id.ll_no_connection);
        loadingAnimation = findViewById(R.id.anim_loading);

        // The no-connection layout starts hidden.
        noConnectionLayout.setVisibility(View.GONE);


        projects = new ArrayList<ProjectDetail>();

        projectsRecycler.setLayoutManager(new LinearLayoutManager(this));


        // The scroll listener is attached before the first load starts.
        setupRecycler();

        if (loadingAnimation.getVisibility() == View.GONE) {
            loadingAnimation.playAnimation();
            loadingAnimation.setVisibility(View.VISIBLE);
        }

        // Must come after projectsRecycler is found, because the manager is built with that view.
        loadProjects();

        reloadButton.setOnClickListener(new ClearSelectionClickListener(this));

    }

    public void setupRecycler() {

        projectsRecycler.addOnScrollListener(new AdminProjectsScrollListener(this));

    }

    public void hideLoading() {
        if (loadingAnimation.getVisibility() == View.VISIBLE) {
            loadingAnimation.cancelAnimation();
            loadingAnimation.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens for the connectivity-change broadcast only while the screen is in the
        // foreground.
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onPause() {
        // Paired with the registration in onResume, so the receiver is never registered twice or
        // left registered after pause.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }

    public void initToolbar() {

        toolbar = findViewById(R.id.my_toolbar);
        backImage = findViewById(R.id.img_back);
        titleText = findViewById(R.id.txt_title);
        titleText.setText(getResources().getText(R.string.txt_title_projects).toString());
        backImage.setOnClickListener(new AdminProjectsBackListener(this));
    }

    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }

}

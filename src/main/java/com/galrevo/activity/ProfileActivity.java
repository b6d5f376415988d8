/*
 * Shows a profile screen made of several text fields and a grid of skills. onCreate reads userId,
 * creates empty skills and filteredSkills lists, binds the views, starts the loading animation and
 * sends two Volley POSTs, loadSkills and then loadProfile, which share one queue created on first
 * use. Their listeners receive this activity, and showSkills stops the animation and builds a
 * SkillAdapter over both lists. A ProfileNetworkReceiver, active between onResume and onPause,
 * runs both loads again when connectivity returns.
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
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.model.LinkItem;
import com.galrevo.ui.SkillAdapter;
import com.galrevo.utils.CustomGridLayoutManager;

import java.util.ArrayList;

public class ProfileActivity extends AppCompatActivity {
    PersianTextView codeText, creditText, nameText, userScoreText, scoreText, phoneText, lastText;
    RecyclerView skillsList;
    Toolbar toolbar;
    ImageView backButton;
    HeaderPersianTextView titleText;
    ArrayList<LinkItem> skills, filteredSkills;
    LinearLayout connectedLayout, noConnectionLayout, emptyListLayout;
    LottieAnimationView loadingAnimation;
    String userId;
    private BroadcastReceiver networkReceiver;
    RequestQueue requestQueue = null;

    public ProfileActivity() {
        networkReceiver = new ProfileNetworkReceiver(this);
    }

    /**
     * Runs separately from loadSkills on the same queue; nothing fixes which of the two responses
     * arrives first.
     */
    final void loadProfile() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        Request<String> stringRequest = new ProfileRequest2(this, Request.Method.POST, "https://backend.example/application2/list/profile.php", new ProfileResponseListener(this), new ProfileErrorListener2(this));
        stringRequest.setRetryPolicy(new ProfileRetryPolicy(this));
        requestQueue.add(stringRequest);
    }

    /**
     * Must run after the listeners have filled the lists. Each call replaces the adapter with a
     * new one built from filteredSkills and skills.
     */
    final void showSkills() {
        if (this.loadingAnimation.getVisibility() == View.VISIBLE) {
            this.loadingAnimation.cancelAnimation();
            this.loadingAnimation.setVisibility(View.GONE);
        }
        SkillAdapter skillAdapter = new SkillAdapter(this, this.filteredSkills, this.skills);
        this.skillsList.setAdapter(skillAdapter);
        this.skillsList.setLayoutManager(new CustomGridLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    public void loadSkills() {
        // The shared queue is created by whichever of the two load methods runs first.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        Request<String> stringRequest = new ProfileRequest(this, Request.Method.POST, "https://backend.example/application2/list/test.php", new ProfileItemsListener(this), new ProfileErrorListener(this));
        stringRequest.setRetryPolicy(new ProfileRetryPolicy2(this));
        stringRequest.setRetryPolicy(new ProfileVolleyRetryPolicy(this));
        // With caching off, a reload after reconnecting fetches the current skills rather than a
        // stored reply.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_profile);
        // getExtras must not return null; starting this activity without extras throws here.
        this.userId = getIntent().getExtras().getString("userId");
        // Both lists exist before any request is sent, so the listeners and hasSkill never see
        // null.
        this.skills = new ArrayList();
        this.filteredSkills = new ArrayList();
        skillsList = findViewById(R.id.recycler_skills);
        userScoreText = findViewById(R.id.txt_user_score);
        creditText = findViewById(R.id.edt_user_credit);
        codeText = findViewById(R.id.edt_user_code);
        lastText = findViewById(R.id.edt_user_last);
        nameText = findViewById(R.id.edt_user_password);
        scoreText = findViewById(R.id.edt_user_score);
        phoneText = findViewById(R.id.edt_user_docs);
        connectedLayout = findViewById(R.id.ll_connected);
        noConnectionLayout = findViewById(R.id.ll_no_connection);
        emptyListLayout = findViewById(R.id.ll_empty_list_my_skill);
        loadingAnimation = findViewById(R.id.anim_loading);
        initToolbar();
        // The animation is started only while hidden, so it is not restarted.
        if (loadingAnimation.getVisibility() == View.GONE) {
            loadingAnimation.playAnimation();
            loadingAnimation.setVisibility(View.VISIBLE);
        }
        // Both requests are queued one after the other, and each has its own response listener
        // acting on this activity.
        loadSkills();
        loadProfile();
    }

    public void initToolbar() {
        toolbar = findViewById(R.id.my_toolbar);
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.txt_title);
        titleText.setText(getResources().getText(R.string.txt_title_profile).toString());
        backButton.setOnClickListener(new ProfileBackListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; the same receiver instance must be unregistered
        // before it can be registered again.
        unregisterReceiver(this.networkReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * A linear scan that compares skill with each item's getLink(). With links "3" and "7",
     * hasSkill("7") returns true at the second item and hasSkill("5") returns false after both. An
     * empty list gives false, and skill must be non-null because equals is called on it.
     */
    boolean hasSkill(String skill) {
        for (int i = 0; i < this.skills.size(); i++) {
            if (skill.equals(this.skills.get(i).getLink())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Shows one project's details on an admin screen. onCreate reads the intent extras, finds the
 * views, starts a loading animation and calls loadProject, which posts the project id to a fixed
 * URL through a Volley queue. The response and error listeners are handed this activity.
 * bindProject fills every view from the project field and stops the animation, so project must be
 * set before it runs. The back arrow and the back key both finish the screen with the same slide
 * transition.
 */
package com.galrevo.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.model.ProjectDetail;
import com.galrevo.utils.ActivityHelper;

public class AdminDetailProjectActivity extends AppCompatActivity {

    Toolbar toolbar;
    ImageView backImage,skillIcon;
    HeaderPersianTextView titleText;
    PersianTextView projectIdText, callText, cityText, addressText, dateText, mainCategoryText, subCategoryText, descriptionText, nameText, statusText, timeText;
    LinearLayout detailsLayout;
    RelativeLayout factorRelativeLayout;
    LottieAnimationView loadingAnimation;
    LinearLayout factorLayout, emptyFactorLayout;
    /**
     * Endpoint for every loadProject call; ProjectRequest adds the id as a POST form parameter.
     */
    String Url = "https://service.example/application2/list/get_single_post.php";

    /**
     * Copied from the intent extras in onCreate; ProjectRequest reads projectId when it builds the
     * request body.
     */
    String projectId, address, mainCategory, subCategory, date, city;

    /**
     * Read by bindProject, so it must be non-null before bindProject is called.
     */
    ProjectDetail project;
    ActivityHelper helper;
    /**
     * Created on the first loadProject call and reused by later calls.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View.setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1), so the right-to-left
        // layout is forced only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_admin_detail_project);


        Bundle extras = getIntent().getExtras();
        // The "pId" extra becomes the id sent to the server, so it must be in the intent that
        // starts this screen.
        projectId = extras.getString("pId");
        address = extras.getString("address");
        mainCategory = extras.getString("main");
        date = extras.getString("date");
        subCategory = extras.getString("sub");
        city = extras.getString("city");

        initToolbar();

        projectIdText = findViewById(R.id.project_id);

        callText = findViewById(R.id.project_call);
        cityText = findViewById(R.id.project_city);

        addressText = findViewById(R.id.project_address);

        dateText = findViewById(R.id.project_date);

        mainCategoryText = findViewById(R.id.project_main);

        subCategoryText = findViewById(R.id.project_sub);

        descriptionText = findViewById(R.id.project_des);

        nameText = findViewById(R.id.project_name);
        statusText = findViewById(R.id.project_status);

        timeText = findViewById(R.id.project_time);

        detailsLayout = findViewById(R.id.ll_details);

        factorLayout = findViewById(R.id.ll_factor);

        emptyFactorLayout = findViewById(R.id.ll_empty_list_factor);

        factorRelativeLayout = findViewById(R.id.rr_factor);
        skillIcon = findViewById(R.id.img_skill_icon);

        loadingAnimation = findViewById(R.id.anim_loading);


        helper = new ActivityHelper(this);

        // The animation starts only if it is hidden, so it is not restarted; bindProject hides it
        // again once data is bound.
        if (loadingAnimation.getVisibility() == View.GONE) {
            loadingAnimation.playAnimation();
            loadingAnimation.setVisibility(View.VISIBLE);
        }

        // Runs after every view is found, because binding the response writes into those views.
        loadProject();

        callText.setOnClickListener(new AdminCallClickListener(this));
    }

    public void loadProject() {

        // The queue is built lazily, so repeated loads share one queue instead of creating a new
        // one each time.
        if (requestQueue == null) {


            requestQueue = Volley.newRequestQueue(this);
        }

        Request<String> sr = new ProjectRequest(this, Request.Method.POST, Url, new ProjectDetailResponseListener(this), new AdminDetailProjectErrorListener(this));

        // Retries follow DetailRetryPolicy, and caching is turned off so each load goes to the
        // server rather than reusing a stored response.
        DetailRetryPolicy policy = new DetailRetryPolicy(this);
        sr.setRetryPolicy(policy);
        sr.setShouldCache(false);

        requestQueue.add(sr);
    }

    final void bindProject() {

        if (loadingAnimation.getVisibility() == View.VISIBLE) {
            loadingAnimation.cancelAnimation();
            loadingAnimation.setVisibility(View.GONE);
        }

        // The id is shown after a fixed Persian label, for example id 42 appears as that label
        // followed by 42.
        projectIdText.setText("پروژه شماره " + project.getId());

        callText.setText(project.getPhone());

        // City and address are joined with a slash, so city "A" and address "B" display as "A/B".
        cityText.setText(project.getCity() + "/" + project.getAddress());


        addressText.setText(project.getAddress());

        dateText.setText(project.getDate());

        descriptionText.setText(project.getDescriptions());
        // The description is hidden when it is empty or is the literal text "empty"; any other
        // text makes it visible again.
        if (descriptionText.getText().toString().length() < 1) {
            descriptionText.setVisibility(View.GONE);
        } else if (descriptionText.getText().toString().equals("empty")) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setVisibility(View.VISIBLE);
        }
        mainCategoryText.setText(project.getMajor());

        subCategoryText.setText(project.getJobs());

        timeText.setText(project.getTime());
        // The name line joins first and last name with one space.
        nameText.setText(project.getFirstName() + " " + project.getLastName());
        // The icon is picked from the text just set on mainCategoryText, so it always follows
        // project.getMajor().
        setSkillIcon(mainCategoryText.getText().toString());

        // Status codes are compared as strings: "1" and "7" both show the accepted text, "6"
        // reuses the pricing button text, and any other code clears the field.
        if (project.getStatus().equals("1")) {
            statusText.setText(getResources().getText(R.string.txt_status_accepted).toString());
        } else if (project.getStatus().equals("2")) {
            statusText.setText(getResources().getText(R.string.txt_status_need_review).toString());
        } else if (project.getStatus().equals("7")) {
            statusText.setText(getResources().getText(R.string.txt_status_accepted).toString());
        } else if (project.getStatus().equals("3")) {
            statusText.setText(getResources().getText(R.string.txt_status_admited).toString());
        } else if (project.getStatus().equals("4")) {
            statusText.setText(getResources().getText(R.string.txt_status_closed).toString());
        } else if (project.getStatus().equals("5")) {
            statusText.setText(getResources().getText(R.string.txt_status_open).toString());
        } else if (project.getStatus().equals("6")) {
            statusText.setText(getResources().getText(R.string.btn_pricing).toString());
        } else
            statusText.setText("");


    }

    /**
     * Sets the toolbar title and makes the back image run the back listener.
     */
    public void initToolbar() {

        toolbar = findViewById(R.id.my_toolbar);
        backImage = findViewById(R.id.img_back);
        titleText = findViewById(R.id.txt_title);
        titleText.setText(getResources().getText(R.string.txt_title_detail).toString());
        backImage.setOnClickListener(new AdminBackClickListener2(this));
    }

    /**
     * Matches the category by exact string equality; two different labels share the heater image,
     * and text with no match leaves the current image unchanged.
     */
    private void setSkillIcon(String majorText) {
        if (majorText.equals("تاسیسات")) {
            skillIcon.setImageResource(R.drawable.piping);
        } else if (majorText.equals("برقکاری ساختمان")) {
            skillIcon.setImageResource(R.drawable.electric);
        } else if (majorText.equals("تعمیرات پکیج،آبگرمکن و موتورخانه")) {
            skillIcon.setImageResource(R.drawable.heater);
        } else if (majorText.equals("پکیج و آبگرمکن")) {
            skillIcon.setImageResource(R.drawable.heater);
        } else if (majorText.equals("تعمیرات لوازم خانگی")) {
            skillIcon.setImageResource(R.drawable.appliance);
        } else if (majorText.equals("کامپیوتر و شبکه")) {
            skillIcon.setImageResource(R.drawable.computer);
        } else if (majorText.equals("تلفن و سانترال")) {
            skillIcon.setImageResource(R.drawable.phone);
        } else if (majorText.equals("ساختمان هوشمند")) {
            skillIcon.setImageResource(R.drawable.bms);
        } else if (majorText.equals("دوربین و دزدگیر")) {
            skillIcon.setImageResource(R.drawable.vcr);
        } else if (majorText.equals("کولر و اسپیلت")) {
            skillIcon.setImageResource(R.drawable.cooling);
        } else if (majorText.equals("کلیدسازی")) {
            skillIcon.setImageResource(R.drawable.key);
        } else if (majorText.equals("شیشه و آینه")) {
            skillIcon.setImageResource(R.drawable.glass);
        } else if (majorText.equals("نظافت ساختمان")) {
            skillIcon.setImageResource(R.drawable.cleaning);
        }
    }

    /**
     * Finishing first and then calling overridePendingTransition replaces the default exit
     * animation with the right-to-left slide pair.
     */
    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
}

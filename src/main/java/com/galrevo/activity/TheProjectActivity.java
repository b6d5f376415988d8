package com.galrevo.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.CacheStore;
import com.galrevo.model.ProjectDetail;
import com.galrevo.session.SessionManager;
import com.galrevo.utils.ActivityHelper;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class TheProjectActivity extends AppCompatActivity {

    Runnable tickRunnable = new TickRunnable(this);

    ActivityHelper messageHelper;
    CacheStore factorManager;
    LottieAnimationView loadingAnim;
    SessionManager userSession;
    RequestQueue requestQueue;
    ProjectDetail project;
    long startTime, elapsedTime = 0;
    int counter, totalSeconds, state;
    Handler handler = new Handler();
    float ratio = 1;
    CountDownTimer countDownTimer;
    String projectId, mainCategory, subCategory, address, city, date, userId, location, latitude, longitude;
    PersianTextView projectIdText, projectCall,projectCity, projectAddress, projectDate,projectMain, projectSub, projectDescription, timerText, projectName, projectStatus, projectTime, genderText, tvTimer;
    PersianButton cancelButton, locationButton, pricingButton, submitButton;
    Toolbar toolbar;
    ImageView backImage,skillIcon;
    HeaderPersianTextView titleText;

    // Lets the detail response listener set the skill icon
    static void applySkillIcon(TheProjectActivity activity, String skill) {
        activity.setSkillIcon(skill);
    }

    public void closeProject() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(TheProjectActivity.this);
        String url ="https://api.example/application2/list/close_project.php";
        Request<String> stringRequest = new CloseProjectRequest(TheProjectActivity.this,
                Request.Method.POST, url, new MessageResponseListener(this), new ProjectErrorListener(TheProjectActivity.this));
        stringRequest.setRetryPolicy(new CloseProjectRetryPolicy(this));
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    public void openProject() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(TheProjectActivity.this);
        String url ="https://api.example/application2/list/open_project.php";
        Request<String> stringRequest = new OpenProjectRequest(TheProjectActivity.this,
                Request.Method.POST, url, new OpenResponseListener(this), new ProjectFailureListener(TheProjectActivity.this));
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    public void loadProjectDetail() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(TheProjectActivity.this);
        String url ="https://api.example/application2/list/project_detail.php";
        Request<String> stringRequest = new ProjectDetailRequest(TheProjectActivity.this,
                Request.Method.POST, url, new ProjectDetailListener(this), new ProjectDetailErrorListener(this));
        stringRequest.setRetryPolicy(new ProjectRetryPolicy(this));
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isAvailable() &&
                cm.getActiveNetworkInfo().isConnected();
    }

    public boolean hasLocation() {
        boolean notMarkedEmpty = !location.contains("empty");
        return (location.length() > 0 && location.contains(",") && notMarkedEmpty);
    }

    public void initViews(){
        toolbar = findViewById(R.id.my_toolbar);
        backImage = findViewById(R.id.img_back);
        titleText = findViewById(R.id.txt_title);
        titleText.setText(getResources().getText(R.string.txt_title_the_project).toString());

        backImage.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Window window = getWindow();
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_the_project);

        Bundle bundle = getIntent().getExtras();
        projectId = bundle.getString("id");
        mainCategory = bundle.getString("main");
        subCategory = bundle.getString("sub");
        address = bundle.getString("address");
        city = bundle.getString("city");
        date = bundle.getString("date");
        userId = bundle.getString("userId");
        state = 0;
        location = "";

        initViews();

        userSession = new SessionManager(TheProjectActivity.this);
        timerText = findViewById(R.id.txt_timer);
        tvTimer = findViewById(R.id.tvTimer);
        genderText = findViewById(R.id.txt_gender);
        projectIdText = findViewById(R.id.project_id);
        projectCall = findViewById(R.id.project_call);
        projectCity = findViewById(R.id.project_city);
        projectAddress = findViewById(R.id.project_address);
        projectDate = findViewById(R.id.project_date);
        projectMain = findViewById(R.id.project_main);
        projectSub = findViewById(R.id.project_sub);
        projectDescription = findViewById(R.id.project_des);
        projectName = findViewById(R.id.project_name);
        projectStatus = findViewById(R.id.project_status);
        projectTime = findViewById(R.id.project_time);
        cancelButton = findViewById(R.id.btn_cancel);
        locationButton = findViewById(R.id.btn_location);
        pricingButton = findViewById(R.id.btn_pricing);
        submitButton = findViewById(R.id.btn_submit);
        skillIcon = findViewById(R.id.img_skill_icon);
        loadingAnim = findViewById(R.id.anim_loading);

        messageHelper = new ActivityHelper(TheProjectActivity.this);
        factorManager = new CacheStore(TheProjectActivity.this);

        startTimer();
        if (loadingAnim.getVisibility() == View.GONE) {
            loadingAnim.playAnimation();
            loadingAnim.setVisibility(View.VISIBLE);
        }
        closeProject();
        loadProjectDetail();

        cancelButton.setOnClickListener(new TheProjectClickListener(this));
        locationButton.setOnClickListener(new LocationClickListener(this));
        submitButton.setOnClickListener(new ReloadClickListener(this));
        projectCall.setOnClickListener(new CallClickListener(this));

        closeProject();
    }

    public void startTimer() {
        try {
            startTime = SystemClock.uptimeMillis();
            handler.postDelayed(tickRunnable, 0);
            totalSeconds = Integer.parseInt("5") * 60;
            countDownTimer = new ProjectCountDownTimer(this, (totalSeconds * 1000) + 1000, 1000L).start();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            handler.removeCallbacks(tickRunnable);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        openProject();
        EventBus.getDefault().post(projectId);
    }

    private void setSkillIcon(String skill){
        if (skill.equals("تاسیسات"))
            skillIcon.setImageResource(R.drawable.piping);
        else if (skill.equals("برقکاری ساختمان"))
            skillIcon.setImageResource(R.drawable.electric);
        else if (skill.equals("تعمیرات پکیج،آبگرمکن و موتورخانه"))
            skillIcon.setImageResource(R.drawable.heater);
        else if (skill.equals("پکیج و آبگرمکن"))
            skillIcon.setImageResource(R.drawable.heater);
        else if (skill.equals("تعمیرات لوازم خانگی"))
            skillIcon.setImageResource(R.drawable.appliance);
        else if (skill.equals("کامپیوتر و شبکه"))
            skillIcon.setImageResource(R.drawable.computer);
        else if (skill.equals("تلفن و سانترال"))
            skillIcon.setImageResource(R.drawable.phone);
        else if (skill.equals("ساختمان هوشمند"))
            skillIcon.setImageResource(R.drawable.bms);
        else if (skill.equals("دوربین و دزدگیر"))
            skillIcon.setImageResource(R.drawable.vcr);
        else if (skill.equals("کولر و اسپیلت"))
            skillIcon.setImageResource(R.drawable.cooling);
        else if (skill.equals("کلیدسازی"))
            skillIcon.setImageResource(R.drawable.key);
        else if (skill.equals("شیشه بری"))
            skillIcon.setImageResource(R.drawable.glass);
        else if (skill.equals("نظافت ساختمان"))
            skillIcon.setImageResource(R.drawable.cleaning);
        else if (skill.equals("نقاشی و تزیینات ساختمان"))
            skillIcon.setImageResource(R.drawable.painting);
        else if (skill.equals("آنتن دیجیتال"))
            skillIcon.setImageResource(R.drawable.antenna);
        else if (skill.equals("بنایی و سرامیک"))
            skillIcon.setImageResource(R.drawable.framasonry);

    }

    @Override
    public void onBackPressed() {

    }

    public static String formatTime(long mills) {
        SimpleDateFormat df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(mills);
    }
}

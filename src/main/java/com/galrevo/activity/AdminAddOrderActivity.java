package com.galrevo.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.EditText.PersianEditText;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.model.IconItem;
import com.galrevo.session.SessionManager;
import com.galrevo.ui.ServicesAdapter;
import com.galrevo.utils.ActivityHelper;
import com.galrevo.utils.CustomGridLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;

public class AdminAddOrderActivity extends AppCompatActivity {

    RequestQueue requestQueue;

    ServicesAdapter supportAdapter;
    Toolbar toolbar;
    ImageView backButton;
    HeaderPersianTextView titleText;
    AppCompatSpinner supportSpinner;
    Spinner timeSpinner;
    RecyclerView supportRecycler;

    ArrayList<IconItem> supportItems, supportSelections;

    PersianEditText supportInput, address1Input, address2Input,
            userNameInput, userFamilyInput, discountCodeInput, mobileInput;

    String supportText, selectedSupportValues, address1, address2,
            userName, userFamily, discountCode, selectedDate, note, mobileNumber;

    PersianTextView dateText, sendStatusText;

    int dateChoiceState;

    SessionManager sessionManager;

    ImageView form1Button, form2Button, form3Button, form2PrevButton,
            form3PrevButton, step1Mark, step2Mark, step3Mark;

    String genderCode;

    LinearLayout genderLayout, connectedLayout, disconnectedLayout,
            stepsLayout, newOrderLayout, step1Container, step2Container;

    ActivityHelper helper;

    RadioButton bothRadio, maleRadio, femaleRadio;

    RadioGroup genderGroup;

    RelativeLayout step1Layout, step2Layout, step3Layout;

    PersianTextView needTechnicianText;

    LottieAnimationView admitAnimation;

    String majorName;

    private boolean validateAddress2() {

        if (address2Input.getText().toString().trim().length() < 1) {

            address2Input.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;

        } else {

            address2Input.setHintTextColor(getResources().getColor(R.color.secondary_text));

        }

        return true;
    }

    private boolean validateDate() {

        if (dateChoiceState == 0) {

            dateText.setTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;

        } else {

            dateText.setTextColor(getResources().getColor(R.color.primary_text));

        }

        return true;
    }

    private boolean validateAddress1() {

        if (address1Input.getText().toString().trim().length() < 1) {

            address1Input.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;

        } else {

            address1Input.setHintTextColor(getResources().getColor(R.color.secondary_text));

        }

        return true;
    }

    private void loadSpinnerItems() {

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        Request<JSONArray> spinnerRequest = new JsonArrayRequest(Request.Method.GET,
                "https://appserver.example/application2/back/spinner.php", null,
                new AdminItemsResponseListener(this),
                new AdminAddOrderNoopErrorListener(this));

        spinnerRequest.setShouldCache(true);

        spinnerRequest.setRetryPolicy(new AdminAddOrderRetryPolicy(this));

        requestQueue.add(spinnerRequest);

    }

    private boolean validateUserFamily() {

        if (userFamilyInput.getText().toString().trim().length() < 1) {

            userFamilyInput.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;

        } else {

            userFamilyInput.setHintTextColor(getResources().getColor(R.color.secondary_text));

        }

        return true;
    }

    private void bindDateClick() {

        dateText.setOnClickListener(new AdminDatePickerClickListener(this));


    }

    // Selected services as "value:title" pairs separated by ';'
    private void buildSupportValues() {

        selectedSupportValues = "";

        ArrayList<IconItem> items =  supportAdapter.getServices();

        for (int i = 0; i < items.size(); i ++)
        {

            if (items.get(i).getChecked().equals("1"))
            {

                selectedSupportValues += items.get(i).getCode() + ":"
                    + items.get(i).getName() + ";";

            }

        }

        if (selectedSupportValues != null) {
            if (selectedSupportValues.length() > 0) {
                selectedSupportValues = selectedSupportValues.substring(0,
                        selectedSupportValues.length() - 1);
            }
        }
    }

    final void setupSupportRecycler() {
        supportAdapter = new ServicesAdapter(this, supportSelections, this, majorName);
        supportRecycler.setAdapter(supportAdapter);
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        supportRecycler.setLayoutManager(layoutManager);
    }

    final void setupSupportSpinner() {

        ArrayAdapter<IconItem> spinnerAdapter = new ArrayAdapter<IconItem>(
                this, R.layout.spinner_dropdown, supportItems);


        supportSpinner.setAdapter(spinnerAdapter);

        supportSpinner.setOnItemSelectedListener(new AdminOrderItemSelectedListener(this));

    }

    private void setupTimeSpinner() {

        String[] timeItems;

        timeItems = new String[] {"هرساعتی", "8 تا 12", "12 تا 16", "16 تا 20", "20 تا 24"};

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(
                    this, R.layout.spinner_dropdown, timeItems);

            timeSpinner.setAdapter(spinnerAdapter);

            timeSpinner.setOnItemSelectedListener(new AdminSpinnerSelectedListener(this));

    }

    private boolean validateMobile() {

        if (mobileInput.getText().toString().trim().length() < 1) {

            mobileInput.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;

        } else {

            if (mobileInput.getText().toString()
                    .matches("(\\+98|0)?9\\d{9}")) {
                mobileInput.setHintTextColor(getResources().getColor(R.color.secondary_text));
                mobileInput.setHint(getResources().getText(R.string.edt_mobile_).toString());
            } else {
                mobileInput.setText("");
                mobileInput.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));
                mobileInput.setHint(getResources().getText(R.string.edt_mobile_invalid).toString());
                return false;
            }

        }

        return true;

    }

    private boolean validateUserName() {

        if (userNameInput.getText().toString().trim().length() < 1) {

            userNameInput.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;

        }else {

            userNameInput.setHintTextColor(getResources().getColor(R.color.secondary_text));

        }

        return true;
    }

    private boolean validateSupport() {

        if (buildSupportSummary().trim().length() < 1) {

            needTechnicianText.setTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;

        } else {

            needTechnicianText.setTextColor(getResources().getColor(R.color.primary_text));

        }

        return true;

    }

    private String buildSupportSummary() {

        String summary = "";

        ArrayList<IconItem> items = supportAdapter.getServices();

        for (int i = 0; i < items.size(); i ++)
        {

            if (items.get(i).getChecked().equals("1")) {
                summary += items.get(i).getName() + " : "
                        + items.get(i).getCode() + ";";
            }

        }

        if (summary != null) {
            if (summary.length() > 0) {
                summary = summary.substring(0,
                        summary.length() - 1);
            }
        }

        return summary;

    }

    final boolean validateSupportSection() {

        if (!validateSupport())
        {
            return false;
        }

        return true;

    }

    // Non-short-circuit so every field gets its error colour
    final boolean validateAllFields() {

        if (!validateUserName()
                | !validateUserFamily()
                | !validateMobile()
                | !validateAddress2()
                | !validateAddress1()
                | !validateDate()) {

            return false;

        }

        return true;

    }

    public void loadMajors()
    {

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        Request<String> itemsRequest = new AdminAddOrderItemRequest(this, Request.Method.POST,
                "https://appserver.example/application2/back/major.php",
                new AdminAddOrderListResponseListener(this),
                new AdminAddOrderErrorListener(this));

        itemsRequest.setShouldCache(false);

        requestQueue.add(itemsRequest);

    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected();
    }

    public void setupToolbar() {

        toolbar = findViewById(R.id.my_toolbar);

        backButton = findViewById(R.id.img_back);

        titleText = findViewById(R.id.txt_title);

        titleText.setText(getResources().getText(R.string.txt_add_order).toString());

        backButton.setOnClickListener(new AdminBackClickListener(this));

    }

    public void resetForm()
    {

        step1Layout.setVisibility(View.VISIBLE);

        step2Layout.setVisibility(View.GONE);

        step3Layout.setVisibility(View.GONE);

        dateChoiceState = 0;

        supportInput.setText("");
        mobileInput.setText("");

        discountCodeInput.setText("");

        userFamilyInput.setText("");

        userNameInput.setText("");

        address1Input.setText("");

        address2Input.setText("");

        genderCode = "N";
        genderGroup.clearCheck();

        dateText.setText("انتخاب تاریخ");

        setupTimeSpinner();

        setupSupportSpinner();

        setupSupportRecycler();

        step1Mark.setImageResource(R.mipmap.ic_current_step);

        step1Mark.setBackground(getResources().getDrawable(R.drawable.step_bg));

        step2Mark.setImageResource(0);

        step2Mark.setBackground(getResources().getDrawable(R.drawable.step_bg));

        step3Mark.setImageResource(0);

        step3Mark.setBackground(getResources().getDrawable(R.drawable.step_bg));

        step1Container.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

        step2Container.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

    }

    @Override
    public void onBackPressed()
    {

        AdminAddOrderActivity.this.finish();

        overridePendingTransition(R.anim.right_to_left,
                R.anim.left_to_right);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        setContentView(R.layout.activity_admin_add_order);

        setupToolbar();

        timeSpinner = findViewById(R.id.spinner_time);
        timeSpinner.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        supportSpinner = findViewById(R.id.spinner_support);
        supportSpinner.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        supportRecycler = findViewById(R.id.recycler_support);

        supportInput = findViewById(R.id.edt_support);
        address1Input = findViewById(R.id.edt_address_1);
        address2Input = findViewById(R.id.edt_address_2);
        userNameInput = findViewById(R.id.edt_user_name);
        userFamilyInput = findViewById(R.id.edt_user_family);
        discountCodeInput = findViewById(R.id.edt_discount_code);
        mobileInput = findViewById(R.id.edt_user_mobile);
        dateText = findViewById(R.id.txt_date);
        sendStatusText = findViewById(R.id.txt_status_send_order);

        connectedLayout = findViewById(R.id.ll_connected);
        disconnectedLayout = findViewById(R.id.ll_no_connected);
        stepsLayout = findViewById(R.id.lnr_steps);
        newOrderLayout = findViewById(R.id.ll_new_order);

        dateChoiceState = 0;

        needTechnicianText = findViewById(R.id.txt_need_technician);

        supportItems = new ArrayList<>();
        supportSelections = new ArrayList<>();

        genderLayout = findViewById(R.id.lnr_gender);
        helper = new ActivityHelper(this);

        sessionManager = new SessionManager(this);

        genderCode = "N";

        form1Button = findViewById(R.id.btn_form_1);
        form2Button = findViewById(R.id.btn_form_2);
        form3Button = findViewById(R.id.btn_form_3);
        form3PrevButton = findViewById(R.id.btn_form_pre_3);
        form2PrevButton = findViewById(R.id.btn_form_pre_2);

        bothRadio = findViewById(R.id.rdb_both);
        maleRadio = findViewById(R.id.rdb_male);
        femaleRadio = findViewById(R.id.rdb_female);
        genderGroup = findViewById(R.id.rdg_gender);

        step1Layout = findViewById(R.id.rr_step_1);
        step2Layout = findViewById(R.id.rr_step_2);
        step3Layout = findViewById(R.id.rr_step_3);

        step1Layout.setVisibility(View.VISIBLE);
        step2Layout.setVisibility(View.GONE);
        step3Layout.setVisibility(View.GONE);

        step1Mark = findViewById(R.id.img_step_1_mark);

        step2Mark = findViewById(R.id.img_step_2_mark);

        step3Mark = findViewById(R.id.img_step_3_mark);

        step1Container = findViewById(R.id.ll_step_1);

        step2Container = findViewById(R.id.ll_step_2);

        admitAnimation = findViewById(R.id.anim_admit_order);

        bindDateClick();

        setupTimeSpinner();

        loadSpinnerItems();

        form1Button.setOnClickListener(new AdminNextStepClickListener(this));

        form2Button.setOnClickListener(new AdminSendOrderClickListener(this));

        form3Button.setOnClickListener(new AdminSubmitClickListener(this));

        form3PrevButton.setOnClickListener(new AdminStepResetClickListener(this));

        form2PrevButton.setOnClickListener(new AdminStepOneClickListener(this));

        genderGroup.setOnCheckedChangeListener(new AdminGenderCheckedListener(this));

    }

    // Lets the listener classes of this package start the private submit flow
    static void startSubmit(AdminAddOrderActivity activity, View view) {
        activity.collectAndSubmit(view);
    }

    private void submitOrder(View v)
    {

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        Request<String> request = new AdminAddOrderRequest(AdminAddOrderActivity.this,
                Request.Method.POST,
                "https://appserver.example/application2/back/add_order2.php",
                new AdminAddOrderSubmitListener(this, v),
                new AdminSubmitErrorListener(this));

        AdminAddOrderSubmitRetryPolicy retryPolicy = new AdminAddOrderSubmitRetryPolicy(this);

        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);

    }

    private void collectAndSubmit(View v)
    {

        buildSupportValues();

        if (supportInput.getText().toString().length() > 0)
        {
            supportText = supportInput.getText().toString();

        }else{
            supportText = "empty";
        }

        address1 = address1Input.getText().toString();

        address2 = address2Input.getText().toString();

        userName = userNameInput.getText().toString();

        userFamily = userFamilyInput.getText().toString();

        discountCode = discountCodeInput.getText().toString();

        mobileNumber = mobileInput.getText().toString();

        submitOrder(v);

    }

}

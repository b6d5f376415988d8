/*
 * Runs a three-step form for placing a technician order: it binds the views, shows only step 1,
 * and attaches listener objects from this package to the step buttons, gender group, date text and
 * spinners. onCreate starts a GET for the support types; loadMajors and submitOrder send POSTs
 * through the same lazily created RequestQueue. setupSupportSpinner, setupSupportList, validateAll
 * and validateSupport are package-visible, so objects handed this activity can call them.
 * buildSupportIds and buildSupportNames read supportAdapter, so setupSupportList must have run
 * before a submit or support check. collectAndSubmit copies the form text into the order-info
 * fields just before the submit request is built from this activity.
 */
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

public class TecAddOrderActivity extends AppCompatActivity {
    Toolbar toolbar;
    ImageView backButton;
    HeaderPersianTextView titleText;
    LinearLayout connectedLayout, noConnectedLayout, stepsLayout, newOrderLayout;

    RecyclerView supportRecycler;
    LinearLayout genderLayout;
    RadioGroup genderGroup;
    RadioButton genderMaleRadio, genderFemaleRadio, genderBothRadio;
    PersianEditText userNameEdit, userFamilyEdit, supportEdit, mobileEdit, address1Edit, address2Edit, discountCodeEdit;

    PersianTextView dateText, needTechnicianText, sendStatusText;
    AppCompatSpinner supportSpinner;

    /**
     * Second SessionManager on the same context; sessionManager below is created the same way
     * later in onCreate.
     */
    SessionManager localDb;
    RequestQueue requestQueue;

    ArrayList<IconItem> supportItems;
    ArrayList<IconItem> selectedItems;
    /**
     * Passed to each new ServicesAdapter in setupSupportList, so it must hold its value before
     * that call to take effect.
     */
    String majorName;
    ImageView form1Button, form2Button, form3Button, form2BackButton, form3BackButton;
    ImageView step1Mark, step2Mark, step3Mark;
    RelativeLayout step1Layout, step2Layout, step3Layout;
    LinearLayout step1Bar, step2Bar;
    LottieAnimationView sendAnimation;
    ServicesAdapter supportAdapter;

    SessionManager sessionManager;

    Spinner timeSpinner;
    /**
     * Starts as "N" and is set back to "N" by resetForm; TecGenderCheckedListener receives this
     * activity when the radio group changes.
     */
    String gender;
    /**
     * Zero means no date has been picked: onCreate and resetForm set it to 0, and validateDate
     * rejects 0.
     */
    int dateSelectedIndex;
    String pendingDate, pendingTime;

    //Order Info
    String supportValue, selectedSupportIds;
    String address1Value, address2Value;
    String userNameValue, userFamilyValue;
    String discountCodeValue, mobileValue;

    ActivityHelper messageHelper;

    @Override
    public void onBackPressed() {
        // finish comes first so the override below animates this activity's exit instead of being
        // dropped.
        finish();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View.setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1), so older devices keep
        // the default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        setContentView(R.layout.activity_tec_add_order);

        initToolbar();

        timeSpinner = findViewById(R.id.spinner_time);
        // Both spinners are forced left-to-right inside the right-to-left window, so numeric
        // entries such as "8 تا 12" keep their digit order.
        timeSpinner.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        supportSpinner = findViewById(R.id.spinner_support);
        supportSpinner.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        supportRecycler = findViewById(R.id.recycler_support);

        supportEdit = findViewById(R.id.edt_support);
        address1Edit = findViewById(R.id.edt_address_1);
        address2Edit = findViewById(R.id.edt_address_2);

        userNameEdit = findViewById(R.id.edt_user_name);
        userFamilyEdit = findViewById(R.id.edt_user_family);
        discountCodeEdit = findViewById(R.id.edt_discount_code);
        mobileEdit = findViewById(R.id.edt_user_mobile);

        dateText = findViewById(R.id.txt_date);
        sendStatusText = findViewById(R.id.txt_status_send_order);

        connectedLayout = findViewById(R.id.ll_connected);
        noConnectedLayout = findViewById(R.id.ll_no_connected);
        stepsLayout = findViewById(R.id.lnr_steps);
        newOrderLayout = findViewById(R.id.ll_new_order);

        dateSelectedIndex = 0;

        needTechnicianText = findViewById(R.id.txt_need_technician);
        supportItems = new ArrayList<>();
        selectedItems = new ArrayList<>();

        genderLayout = findViewById(R.id.lnr_gender);

        messageHelper = new ActivityHelper(this);
        localDb = new SessionManager(this);

        gender = "N";

        form1Button = findViewById(R.id.btn_form_1);
        form2Button = findViewById(R.id.btn_form_2);
        form3Button = findViewById(R.id.btn_form_3);
        form3BackButton = findViewById(R.id.btn_form_pre_3);
        form2BackButton = findViewById(R.id.btn_form_pre_2);

        genderBothRadio = findViewById(R.id.rdb_both);
        genderMaleRadio = findViewById(R.id.rdb_male);
        genderFemaleRadio = findViewById(R.id.rdb_female);

        genderGroup = findViewById(R.id.rdg_gender);

        step1Layout = findViewById(R.id.rr_step_1);
        step2Layout = findViewById(R.id.rr_step_2);
        step3Layout = findViewById(R.id.rr_step_3);
        // Only step 1 is shown at start; resetForm restores this same visibility pattern.
        step1Layout.setVisibility(View.VISIBLE);
        step2Layout.setVisibility(View.GONE);
        step3Layout.setVisibility(View.GONE);

        step1Mark = findViewById(R.id.img_step_1_mark);
        step2Mark = findViewById(R.id.img_step_2_mark);
        step3Mark = findViewById(R.id.img_step_3_mark);

        step1Bar = findViewById(R.id.ll_step_1);
        step2Bar = findViewById(R.id.ll_step_2);

        sendAnimation = findViewById(R.id.anim_admit_order);

        sessionManager = new SessionManager(this);

        setDateClickListener();

        setupTimeSpinner();
        loadSupportTypes();

        // Forward buttons use the ...2 listeners and back buttons use the plain step listeners;
        // form3Button is the only one that submits.
        form1Button.setOnClickListener(new StepOneClickListener2(this));

        form2Button.setOnClickListener(new StepTwoClickListener2(this));

        form3Button.setOnClickListener(new SendOrderClickListener(this));

        form3BackButton.setOnClickListener(new StepTwoClickListener(this));

        form2BackButton.setOnClickListener(new StepOneClickListener(this));

        genderGroup.setOnCheckedChangeListener(new TecGenderCheckedListener(this));
    }

    private void setupTimeSpinner() {
        // Index 0 is the any-time entry; indexes 1 to 4 are four-hour windows from 8 to 24.
        String[] spinnerArray = new String[]{"هرساعتی", "8 تا 12", "12 تا 16", "16 تا 20", "20 تا 24"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_dropdown, spinnerArray);
        timeSpinner.setAdapter(adapter);
        timeSpinner.setOnItemSelectedListener(new TecSpinnerItemListener(this));
    }

    /**
     * ArrayAdapter shows each IconItem through its toString and wraps supportItems itself, so the
     * spinner shows whatever that list holds when this is called.
     */
    final void setupSupportSpinner() {
        ArrayAdapter<IconItem> adapter = new ArrayAdapter<>(this, R.layout.spinner_dropdown, supportItems);
        supportSpinner.setAdapter(adapter);
        supportSpinner.setOnItemSelectedListener(new TecMajorSpinnerListener(this));
    }

    final void setupSupportList() {
        // A new adapter is built on each call, so resetForm's call drops any checks held by the
        // old adapter; the grid manager is vertical and not reversed.
        supportAdapter = new ServicesAdapter(this, selectedItems, this, majorName);
        supportRecycler.setAdapter(supportAdapter);
        final CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        supportRecycler.setLayoutManager(layoutManager);
    }

    private void setDateClickListener() {
        dateText.setOnClickListener(new TecDatePickerClickListener(this));
    }

    /**
     * Fetches the support types as a JSON array with GET and no body.
     */
    private void loadSupportTypes() {
        // The queue is created at most once; loadMajors and submitOrder reuse it with the same
        // null check.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        Request<JSONArray> req = new JsonArrayRequest(Request.Method.GET, "https://app.example/application2/back/spinner.php", null,
                new TecOrderItemsResponseListener(this), new TecAddOrderErrorListener(this));
        // Unlike loadMajors, this response may be served from Volley's cache;
        // TecAddOrderRetryPolicy controls timeouts and retries.
        req.setShouldCache(true);
        req.setRetryPolicy(new TecAddOrderRetryPolicy(this));
        requestQueue.add(req);
    }

    private boolean validateDate() {
        // Index 0 marks no selection: the date text turns the error colour until a non-zero index
        // is set.
        if (dateSelectedIndex == 0) {
            dateText.setTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;
        } else {
            dateText.setTextColor(getResources().getColor(R.color.primary_text));

            return true;
        }
    }

    private boolean validateNeedTechnician() {
        String supportsName = buildSupportNames();

        // An empty result means no service in the adapter has getChecked() equal to "1"; trim also
        // rejects a string that is only whitespace.
        if (supportsName.trim().length() < 1) {
            needTechnicianText.setTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;
        } else {
            needTechnicianText.setTextColor(getResources().getColor(R.color.primary_text));

            return true;
        }
    }

    /**
     * Joins checked services as name:code pairs separated by ";" and drops the trailing separator.
     * Example: checked A with code 5 and B with code 7 gives "A:5;B:7;", which becomes "A:5;B:7".
     * With nothing checked, the result is the empty string.
     */
    private void buildSupportIds() {
        String supportsId = "";

        ArrayList<IconItem> serviceList = supportAdapter.getServices();

        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).getChecked().equals("1")) {
                supportsId += serviceList.get(i).getName() + ":" + serviceList.get(i).getCode() + ";";
            }
        }

        // supportsId is never null here; the length test alone keeps substring from running on an
        // empty string.
        if (supportsId != null && supportsId.length() > 0) {
            supportsId = supportsId.substring(0, supportsId.length() - 1);
        }

        selectedSupportIds = supportsId;
    }

    /**
     * Same loop as buildSupportIds but in "code : name" form; it is read only by
     * validateNeedTechnician to check for emptiness.
     */
    private String buildSupportNames() {
        String supportsString = "";

        ArrayList<IconItem> serviceList = supportAdapter.getServices();

        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).getChecked().equals("1")) {
                supportsString += serviceList.get(i).getCode() + " : " + serviceList.get(i).getName() + ";";
            }
        }

        if (supportsString != null && supportsString.length() > 0) {
            supportsString = supportsString.substring(0, supportsString.length() - 1);
        }

        return supportsString;
    }

    /**
     * Covers only the technician selection; validateAll does not include this check, so callers
     * run both.
     */
    final boolean validateSupport() {
        boolean valid = true;

        if (!validateNeedTechnician()) {
            valid = false;
        }

        return valid;
    }

    private boolean validateUserName() {
        // For empty text fields, the hint colour carries the error because there is no text to
        // colour; a valid field sets it back to secondary_text.
        if (userNameEdit.getText().toString().trim().length() < 1) {
            userNameEdit.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;
        } else {
            userNameEdit.setHintTextColor(getResources().getColor(R.color.secondary_text));

            return true;
        }
    }

    private boolean validateUserFamily() {
        if (userFamilyEdit.getText().toString().trim().length() < 1) {
            userFamilyEdit.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;
        } else {
            userFamilyEdit.setHintTextColor(getResources().getColor(R.color.secondary_text));

            return true;
        }
    }

    private boolean validateMobile() {
        if (mobileEdit.getText().toString().trim().length() < 1) {
            mobileEdit.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;
        } else if (!mobileEdit.getText().toString().matches("(\\+98|0)?9\\d{9}") ){
            // The text is cleared so the invalid-number hint becomes visible; the valid branch
            // restores the normal hint string.
            mobileEdit.setText("");
            mobileEdit.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));
            mobileEdit.setHint(getResources().getText(R.string.edt_mobile_invalid).toString());

            return false;
        } else {
            mobileEdit.setHintTextColor(getResources().getColor(R.color.secondary_text));
            mobileEdit.setHint(getResources().getText(R.string.edt_mobile_).toString());

            return true;
        }
    }

    private boolean validateAddress1() {
        if (address1Edit.getText().toString().trim().length() < 1) {
            address1Edit.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;
        } else {
            address1Edit.setHintTextColor(getResources().getColor(R.color.secondary_text));

            return true;
        }
    }

    private boolean validateAddress2() {
        if (address2Edit.getText().toString().trim().length() < 1) {
            address2Edit.setHintTextColor(getResources().getColor(R.color.snack_bar_errors_msg));

            return false;
        } else {
            address2Edit.setHintTextColor(getResources().getColor(R.color.secondary_text));

            return true;
        }
    }

    /**
     * Every check runs with no early return, so all invalid fields get highlighted in one pass;
     * the order of the checks does not change the result.
     */
    final boolean validateAll() {
        boolean valid = true;

        if (!validateUserName()) {
            valid = false;
        }

        if (!validateUserFamily()) {
            valid = false;
        }

        if (!validateMobile()) {
            valid = false;
        }

        if (!validateAddress2()) {
            valid = false;
        }

        if (!validateAddress1()) {
            valid = false;
        }

        if (!validateDate()) {
            valid = false;
        }

        return valid;
    }

    /**
     * POST of the majors request; setShouldCache(false) is set, as opposed to true for the
     * support types.
     */
    public void loadMajors() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        // A POST whose response is never cached, so each call fetches fresh data; the request
        // object takes this activity for its parameters.
        TecAddOrderItemsRequest req = new TecAddOrderItemsRequest(this, Request.Method.POST, "https://app.example/application2/back/major.php",
                new TecItemResponseListener(this), new TecItemErrorListener(this));
        req.setShouldCache(false);

        requestQueue.add(req);
    }

    public boolean isNetworkConnected(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // All three conditions must hold; a null active network counts as disconnected, and the
        // null test short-circuits before the other calls.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }

    public void initToolbar() {
        toolbar = findViewById(R.id.my_toolbar);
        backButton = findViewById(R.id.img_back);

        titleText = findViewById(R.id.txt_title);
        // The toolbar title comes from a string resource; the back image gets its own listener,
        // separate from onBackPressed.
        titleText.setText(getResources().getText(R.string.txt_add_order).toString());

        backButton.setOnClickListener(new TecAddOrderBackListener(this));
    }

    // Lets the click listeners in this package start the order submission.
    static void startSubmit(TecAddOrderActivity activity, View view) {
        // A static entry point that reaches the private collectAndSubmit without making it
        // visible.
        activity.collectAndSubmit(view);
    }

    private void collectAndSubmit(View v) {
        // Must run first so selectedSupportIds matches the adapter's current checks before the
        // request is built.
        buildSupportIds();

        if (supportEdit.getText().toString().length() > 0) {
            supportValue = supportEdit.getText().toString();
        } else {
            // A blank support field becomes the literal "empty", so supportValue is never an empty
            // string.
            supportValue = "empty";
        }

        // The other fields are copied untrimmed, exactly as typed.
        address1Value = address1Edit.getText().toString();
        address2Value = address2Edit.getText().toString();

        userNameValue = userNameEdit.getText().toString();
        userFamilyValue = userFamilyEdit.getText().toString();
        discountCodeValue = discountCodeEdit.getText().toString();
        mobileValue = mobileEdit.getText().toString();

        submitOrder(v);
    }

    private void submitOrder(View v) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        // The clicked view goes to the success listener together with this activity; the error
        // listener receives only the activity.
        TecAddOrderRequest req = new TecAddOrderRequest(this, Request.Method.POST, "https://app.example/application2/back/tech_order.php",
                new TecSubmitResponseListener(this, v), new TecSubmitErrorListener(this));
        // Uses TecAddOrderRetryPolicy2 rather than the policy used for the support types, and
        // leaves caching at Volley's default.
        req.setRetryPolicy(new TecAddOrderRetryPolicy2(this));
        requestQueue.add(req);
    }

    public void resetForm() {
        // Returns to step 1 with the same visibility as onCreate and clears every input, the date
        // index and the gender.
        step1Layout.setVisibility(View.VISIBLE);
        step2Layout.setVisibility(View.GONE);
        step3Layout.setVisibility(View.GONE);

        dateSelectedIndex = 0;
        supportEdit.setText("");

        mobileEdit.setText("");

        discountCodeEdit.setText("");
        userFamilyEdit.setText("");
        userNameEdit.setText("");

        address1Edit.setText("");
        address2Edit.setText("");
        gender = "N";
        // clearCheck leaves no radio selected, which matches gender being back to "N".
        genderGroup.clearCheck();

        dateText.setText("انتخاب تاریخ");
        setupTimeSpinner();
        // Rebuilds the time spinner, the support spinner over the current supportItems, and a
        // fresh ServicesAdapter over selectedItems.
        setupSupportSpinner();
        setupSupportList();

        step1Mark.setImageResource(R.mipmap.ic_current_step);
        step1Mark.setBackground(getResources().getDrawable(R.drawable.step_bg));

        // Resource id 0 clears the image, so only step 1 shows the current-step icon; all three
        // marks keep the same background.
        step2Mark.setImageResource(0);
        step2Mark.setBackground(getResources().getDrawable(R.drawable.step_bg));

        step3Mark.setImageResource(0);
        step3Mark.setBackground(getResources().getDrawable(R.drawable.step_bg));

        step1Bar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        step2Bar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }
}

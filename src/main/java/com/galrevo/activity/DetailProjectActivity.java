package com.galrevo.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.BillStore;
import com.galrevo.model.OrderInfo;
import com.galrevo.model.ProjectDetail;
import com.galrevo.session.SessionManager;
import com.galrevo.ui.BillAdapter;
import com.galrevo.utils.ActivityHelper;
import com.galrevo.utils.CustomGridLayoutManager;
import com.galrevo.utils.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DetailProjectActivity extends AppCompatActivity {
    SessionManager sessionManager;
    RecyclerView billsList;
    ArrayList<OrderInfo> bills;

    PersianTextView
            tabDetails, tabFactor;

    RelativeLayout
            factorContainer, detailsContainer;

    LinearLayout
            factorLayout, connectedLayout, notConnectedLayout,
            emptyFactorLayout;

    LottieAnimationView loadingAnim, loadingFactorAnim;

    HeaderPersianTextView titleText;

    PersianButton locationButton;

    ImageView skillIcon;

    ActivityHelper activityHelper;

    Double
            serviceTotal, toolsTotal, grandTotal;

    BillStore billRepository;

    PersianTextView
            serviceTotalView, toolsTotalView, totalView;

    ValueFormatter valueFormatter;

    String
            location, latitude, longitude, discountCodeValue, discountCost, payKind,
            projectId, factorId, totalPriceText, serviceItemsRaw, toolsItemsRaw;

    RequestQueue requestQueue;

    ProjectDetail project;

    Toolbar toolbar;
    ImageView backButton;

    PersianTextView
            projectCallView, cityView, addressView, dateView, mainCategoryView, subCategoryView, descriptionView,
            nameView, statusView, timeView, projectIdView, discountCodeView, discountValueView, payTypeView,
            payDateView;

    boolean hasLoaded;

    private BroadcastReceiver networkReceiver = new DetailNetworkReceiver(this);

    public void initViews() {
        toolbar = findViewById(R.id.my_toolbar);
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.txt_title);
        titleText.setText(getResources().getText(R.string.txt_title_detail).toString());
        backButton.setOnClickListener(new DetailProjectCloseClickListener(this));
    }

    /**
     * Maps the Persian major category name to its icon. An unmatched name keeps the current image,
     * and a null name throws.
     */
    private void setCategoryIcon(String majorText) {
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
        } else if (majorText.equals("شیشه بری")) {
            skillIcon.setImageResource(R.drawable.glass);
        } else if (majorText.equals("نظافت ساختمان")) {
            skillIcon.setImageResource(R.drawable.cleaning);
        } else if (majorText.equals("نقاشی و تزیینات ساختمان")) {
            skillIcon.setImageResource(R.drawable.painting);
        } else if (majorText.equals("آنتن دیجیتال")) {
            skillIcon.setImageResource(R.drawable.antenna);
        } else if (majorText.equals("بنایی و سرامیک")) {
            skillIcon.setImageResource(R.drawable.framasonry);
        }
    }

    /**
     * Posts the project detail request. The queue is created lazily and shared with loadFactor.
     */
    final void loadProjectDetail() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        Request<String> projectDetailRequest = new DetailProjectRequest(this, Request.Method.POST,
                "https://backend.example/application2/list/my_project_detail.php", new DetailProjectResponseListener(this),
                new DetailProjectErrorListener(this));
        projectDetailRequest.setRetryPolicy(new DetailProjectRetryPolicy(this));
        requestQueue.add(projectDetailRequest);
    }

    /**
     * Requests the factor only when onCreate found factorId other than "0".
     */
    private void loadFactor() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        Request<String> factorRequest = new FactorRequest(this, Request.Method.POST,
                "https://backend.example/application2/consumer/client/factor_t.php", new FactorResponseListener(this),
                new DetailErrorListener(this));
        factorRequest.setRetryPolicy(new DetailRetryPolicy2(this));
        requestQueue.add(factorRequest);
    }

    // items come as "title:price;count" entries separated by "/"
    public void parseServiceBills() {
        try {
            // Drops the last character, so the raw string must end with one trailing separator.
            // For example, "Pipe:1000;2/" becomes "Pipe:1000;2".
            serviceItemsRaw = serviceItemsRaw.substring(0, serviceItemsRaw.length() - 1);
            String[] servicesArray = serviceItemsRaw.split("/");
            for (int i = 0; i < servicesArray.length; i++) {
                String[] singleItem = servicesArray[i].split(":");
                String title = singleItem[0];
                String[] otherInfo = singleItem[1].split(";");
                String price = otherInfo[0];
                String count = otherInfo[1];
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setQuantity(count.trim());
                orderInfo.setProjectId(projectId);
                orderInfo.setPrice(price.trim());
                orderInfo.setItemTitle(title);
                orderInfo.setType("1");
                this.bills.add(orderInfo);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Same format as the service items, but the bills it adds are labelled "2" (tools). The same
     * trailing-character and partial-parse rules apply.
     */
    public void parseToolsBills() {
        try {
            toolsItemsRaw = toolsItemsRaw.substring(0, toolsItemsRaw.length() - 1);
            String[] toolsArray = toolsItemsRaw.split("/");
            for (int i = 0; i < toolsArray.length; i++) {
                String[] singleItem = toolsArray[i].split(":");
                String title = singleItem[0];
                String[] otherInfo = singleItem[1].split(";");
                String price = otherInfo[0];
                String count = otherInfo[1];
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setQuantity(count.trim());
                orderInfo.setProjectId(projectId);
                orderInfo.setPrice(price.trim());
                orderInfo.setItemTitle(title);
                orderInfo.setType("2");
                this.bills.add(orderInfo);
            }
        } catch (Exception ignored) {

        }
    }

    private void setupBillList() {
        BillAdapter billAdapter = new BillAdapter(this, bills, this);
        billsList.setAdapter(billAdapter);
        billsList.setLayoutManager(new CustomGridLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        calculateTotals();
    }

    /**
     * Returns the bills whose label matches exactly. getLabel must be non-null for every bill.
     */
    private ArrayList<OrderInfo> billsWithLabel(String label) {
        ArrayList<OrderInfo> matchingBills = new ArrayList<>();
        for (OrderInfo bill : bills)
            if (bill.getType().equals(label))
                matchingBills.add(bill);
        return matchingBills;
    }

    /**
     * Adds price times count per label into fields that are never reset here. Calling it twice,
     * for example through reloadBills, doubles the totals unless serviceTotal and toolsTotal are
     * zeroed first.
     */
    private void calculateTotals() {
        ArrayList<OrderInfo> servicesList = billsWithLabel("1");
        ArrayList<OrderInfo> toolsList = billsWithLabel("2");

        if (servicesList.size() > 0) {
            for (int i = 0; i < servicesList.size(); i++) {
                // Count and price must be numeric strings; otherwise NumberFormatException escapes
                // this method.
                int count = Integer.parseInt(servicesList.get(i).getQuantity());
                Double price = Double.parseDouble(servicesList.get(i).getPrice());
                Double totalPrice = price * count;
                serviceTotal += totalPrice;
            }
        }

        if (toolsList.size() > 0) {
            for (int i = 0; i < toolsList.size(); i++) {
                int count = Integer.parseInt(toolsList.get(i).getQuantity());
                Double price = Double.parseDouble(toolsList.get(i).getPrice());
                Double totalPrice = price * count;
                toolsTotal += totalPrice;
            }
        }

        grandTotal = serviceTotal + toolsTotal;
        // Parsed outside the try, so a null or non-numeric totalPriceText throws here before
        // any text is set.
        Double serverTotalPrice = Double.parseDouble(totalPriceText);
        try {
            // "0.#" keeps at most one decimal digit. For example, 12500.0 shows as "12500" and
            // 99.75 shows as "99.8".
            DecimalFormat priceFormatter = new DecimalFormat("0.#");
            // The "all" view shows the response's "total_price", not grandTotal.
            totalView.setText(priceFormatter.format(serverTotalPrice)
                    + " " + "تومان" + " ");
            serviceTotalView.setText(priceFormatter.format(serviceTotal)
                    + " " + "تومان" + " ");
            toolsTotalView.setText(priceFormatter.format(toolsTotal)
                    + " " + "تومان" + " ");
        } catch (Exception ignored) {
            totalView.setText(serverTotalPrice
                    + " " + "تومان" + " ");
            serviceTotalView.setText(serviceTotal
                    + " " + "تومان" + " ");
            toolsTotalView.setText(toolsTotal
                    + " " + "تومان" + " ");
        }
    }


    /**
     * Rebuilds the adapter and recalculates totals on top of the totals already accumulated.
     */
    final void reloadBills() {
        setupBillList();
    }

    /**
     * Binds the loaded project to the views and stops the loading animation. latitude must be
     * non-null.
     */
    final void bindProjectDetails() {
        // A latitude of "0" leaves location unchanged, which is "" after onCreate.
        if (!latitude.equals("0"))
            location = latitude + "," + longitude;
        if (loadingAnim.getVisibility() == View.VISIBLE) {
            loadingAnim.cancelAnimation();
            loadingAnim.setVisibility(View.GONE);
        }
        projectIdView.setText("پروژه شماره " + project.getId());
        projectCallView.setText(project.getPhone());
        cityView.setText(project.getCity() + "/" + project.getAddress());
        addressView.setText(project.getAddress());
        dateView.setText(project.getDate());
        descriptionView.setText(project.getDescriptions());
        // An empty description or the literal "empty" hides the view.
        if (descriptionView.getText().toString().length() < 1)
            descriptionView.setVisibility(View.GONE);
        else if (descriptionView.getText().toString().equals("empty"))
            descriptionView.setVisibility(View.GONE);
        else
            descriptionView.setVisibility(View.VISIBLE);
        mainCategoryView.setText(project.getMajor());
        subCategoryView.setText(project.getJobs());
        timeView.setText(project.getTime());
        nameView.setText(project.getFirstName() + " " + project.getLastName());
        // Relies on mainCategoryView already holding the major text.
        setCategoryIcon(mainCategoryView.getText().toString());
        // The region code selects the status text: "50", "100", "150" or "0". Any other value
        // clears it.
        if (project.getStatus().equals("50"))
            statusView.setText(getResources().getText(R.string.txt_status_need_review).toString());
        else if (project.getStatus().equals("100"))
            statusView.setText(getResources().getText(R.string.txt_status_admited).toString());
        else if (project.getStatus().equals("150"))
            statusView.setText(getResources().getText(R.string.txt_status_closed).toString());
        else if (project.getStatus().equals("0"))
            statusView.setText(getResources().getText(R.string.btn_pricing).toString());
        else
            statusView.setText("");
    }

    /**
     * A location is valid when it contains the "," joiner and no "empty" mark. Throws if location
     * is null.
     */
    public boolean hasLocation() {
        // joined as "latitude,longitude"
        boolean baseValidation = location.length() > 0 && location.contains(",");
        boolean hasNoEmptyKeys = !location.contains("empty");
        return baseValidation && hasNoEmptyKeys;
    }

    /**
     * Joins ";"-separated parts with " - ". For example, "a;b;c" becomes "a - b - c"; empty input
     * gives "".
     */
    final String joinWithDashes(String input) {
        int inputLength = input.length();
        String resultText = "";
        if (inputLength > 0) {
            String[] parts = input.split(";");
            for (int i = 0; i < parts.length; i++) {
                if (i < parts.length - 1)
                    resultText += parts[i] + " - ";
                else
                    resultText += parts[i];
            }
        }
        return resultText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RTL layout direction exists only from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_detail_project);
        // The extras must carry "pId" and "factor_id"; a null factor_id throws at the equals check
        // below.
        Bundle projectInfo = getIntent().getExtras();
        projectId = projectInfo.getString("pId");
        factorId = projectInfo.getString("factor_id");
        initViews();
        hasLoaded = true;
        billsList = findViewById(R.id.recycler_bills);
        tabDetails = findViewById(R.id.tab_details);
        tabFactor = findViewById(R.id.tab_factor);
        locationButton = findViewById(R.id.btn_location);
        discountCodeView = findViewById(R.id.project_discount_code);
        discountValueView = findViewById(R.id.project_discount_value);
        payTypeView = findViewById(R.id.project_pay_type);
        payDateView = findViewById(R.id.project_pay_date);
        projectIdView = findViewById(R.id.project_id);
        projectCallView = findViewById(R.id.project_call);
        cityView = findViewById(R.id.project_city);
        addressView = findViewById(R.id.project_address);
        dateView = findViewById(R.id.project_date);
        mainCategoryView = findViewById(R.id.project_main);
        subCategoryView = findViewById(R.id.project_sub);
        descriptionView = findViewById(R.id.project_des);
        nameView = findViewById(R.id.project_name);
        statusView = findViewById(R.id.project_status);
        timeView = findViewById(R.id.project_time);
        detailsContainer = findViewById(R.id.ll_details);
        factorLayout = findViewById(R.id.ll_factor);
        connectedLayout = findViewById(R.id.ll_connected);
        notConnectedLayout = findViewById(R.id.ll_not_connected);
        emptyFactorLayout = findViewById(R.id.ll_empty_list_factor);
        factorContainer = findViewById(R.id.rr_factor);
        skillIcon = findViewById(R.id.img_skill_icon);

        serviceTotalView = findViewById(R.id.txt_bill_count_service);
        toolsTotalView = findViewById(R.id.txt_bill_count_tools);
        totalView = findViewById(R.id.txt_bill_count_all);
        sessionManager = new SessionManager(this);
        valueFormatter = new ValueFormatter();
        // The totals and location must start at zero and "" before any response arrives, because
        // calculateTotals adds to them and hasLocation reads location.
        grandTotal = 0.0;
        serviceTotal = 0.0;
        toolsTotal = 0.0;
        location = "";
        loadingAnim = findViewById(R.id.anim_loading);
        loadingFactorAnim = findViewById(R.id.anim_loading_factor);
        billRepository = new BillStore(this);
        // Must exist before the parse methods run, since they append to it.
        bills = new ArrayList<OrderInfo>();

        activityHelper = new ActivityHelper(this);
        tabDetails.setOnClickListener(new ServiceTabClickListener(this));
        tabFactor.setOnClickListener(new ToolsTabClickListener(this));
        projectCallView.setOnClickListener(new DialClickListener(this));

        if (loadingAnim.getVisibility() == View.GONE) {
            loadingAnim.playAnimation();
            loadingAnim.setVisibility(View.VISIBLE);
        }

        loadProjectDetail();
        // A factor id of "0" means there is no bill, so the empty layout is shown instead of
        // loading it.
        if (!factorId.equals("0")) {
            if (loadingFactorAnim.getVisibility() == View.GONE) {
                loadingFactorAnim.playAnimation();
                loadingFactorAnim.setVisibility(View.VISIBLE);
            }
            loadFactor();
        } else {
            factorContainer.setVisibility(View.GONE);
            emptyFactorLayout.setVisibility(View.VISIBLE);
        }
        locationButton.setOnClickListener(new MapClickListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with registering in onResume, so the receiver is only active
        // while the activity is resumed.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }
}

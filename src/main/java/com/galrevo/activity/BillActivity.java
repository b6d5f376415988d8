/*
 * Bill editing screen for one project. It reads the project id and user id from the intent, loads
 * stored service items (type "1") and tool items (type "2") from BillStore, shows them in two
 * vertical lists, and keeps three totals text views in sync with those lists. onCreate must bind
 * views and create the empty lists before loadBillItems and updateTotals run. The adapters are
 * built last so they receive the list objects that loadBillItems may have replaced. Item deletions
 * arrive as EventBus string messages while the screen is started; each one removes the row,
 * deletes the stored bill when present, and recomputes the totals.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.R;
import com.galrevo.ui.BillServicesAdapter;
import com.galrevo.ui.BillToolsAdapter;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.EditText.PersianEditText;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.BillStore;
import com.galrevo.model.OrderInfo;
import com.galrevo.utils.ActivityHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillActivity extends AppCompatActivity {

    /**
     * Service rows of this project's bill. loadBillItems replaces this with the store's list when
     * any rows exist; otherwise it stays the empty list created in bindViews.
     */
    ArrayList<OrderInfo> services;
    ArrayList<OrderInfo> allItems;
    /**
     * Tool rows, handled the same way as services but loaded from the store with type "2".
     */
    ArrayList<OrderInfo> tools;
    /**
     * Project id taken from the "PId" extra; it is the key for every BillStore lookup in this
     * class.
     */
    String pId;
    String userId;
    BillStore billRepository;
    LinearLayout notConnectedLayout;
    RelativeLayout connectedLayout;
    LinearLayout servicesLayout;
    LinearLayout toolsLayout;
    LinearLayout buttonsLayout;
    PersianTextView servicesTab;
    PersianTextView toolsTab;
    PersianTextView servicesTotalText;
    PersianTextView toolsTotalText;
    PersianTextView totalText;
    RecyclerView toolsRecycler;
    RecyclerView servicesRecycler;
    BillServicesAdapter serviceAdapter;
    BillToolsAdapter toolAdapter;
    Toolbar toolbar;
    ImageView backButton;
    HeaderPersianTextView titleText;
    PersianButton payButton;
    PersianButton cancelButton;
    LinearLayout serviceAddLayout;
    LinearLayout toolAddLayout;
    LinearLayout emptyServicesLayout;
    LinearLayout emptyToolsLayout;
    RelativeLayout serviceAddContainer;
    RelativeLayout toolAddContainer;
    ImageView okServiceButton;
    PersianTextView addServiceButton;
    PersianTextView addToolButton;
    ImageView okToolButton;
    PersianEditText serviceTitleEdit;
    PersianEditText toolTitleEdit;
    PersianEditText toolCountEdit;
    PersianEditText serviceCountEdit;
    PersianEditText servicePriceEdit;
    PersianEditText toolPriceEdit;
    /**
     * Numeric totals, recomputed from scratch by updateTotals; the totals text views show their
     * formatted forms.
     */
    Double servicesTotal;
    Double toolsTotal;
    Double grandTotal;
    /**
     * Filled by buildBillSummary from the lists and the totals text views, so updateTotals must
     * run first for these strings to be current.
     */
    String servicesDetail = "";
    String servicesTotalValue="";
    String toolsDetail = "";
    String toolsTotalValue="";
    String totalValue="";

    ActivityHelper activityHelper;

    /**
     * All three checks run before they are combined, so every empty tool field gets its hint
     * recolored at once; chaining them with && would stop at the first failure.
     */
    final boolean validateTools() {
        boolean validToolPrice = validateToolPrice();
        boolean validToolTitle = validateToolTitle();
        boolean validToolCount = validateToolCount();
        return validToolPrice && validToolTitle && validToolCount;
    }

    /**
     * Same pattern as validateTools, applied to the service entry fields.
     */
    final boolean validateServices() {
        boolean validServicePrice = validateServicePrice();
        boolean validServiceTitle = validateServiceTitle();
        boolean validServiceCount = validateServiceCount();
        return validServicePrice && validServiceTitle && validServiceCount;
    }

    /**
     * Rebuilds the three totals from the lists as the sum of quantity times price. For example,
     * services (2 x 150) and (1 x 100) give 400, tools (3 x 20) give 60, and the grand total is
     * 460.
     */
    final void updateTotals() {
        grandTotal=0.0;
        servicesTotal = 0.0;
        toolsTotal = 0.0;
        if (services.size()> 0) {
            for (int i = 0; i < services.size() ; i++) {
                // Quantity must parse as an int and price as a double. These parses sit outside
                // the try, so a malformed stored value throws out of this method.
                int count = Integer.parseInt(services.get(i).getQuantity());
                double price = Double.parseDouble(services.get(i).getPrice());
                servicesTotal += count * price;
            }
        }
        if (tools.size() > 0) {
            for (int i = 0; i < tools.size() ; i++) {
                int count = Integer.parseInt(tools.get(i).getQuantity());
                double price = Double.parseDouble(tools.get(i).getPrice());
                toolsTotal += count * price;
            }
        }
        grandTotal=servicesTotal+toolsTotal;

        try {
            // The pattern 0.# keeps at most one fraction digit and drops a trailing zero: 460.0
            // shows as 460, and 2.5 as 2.5.
            NumberFormat format = new DecimalFormat("0.#");
            totalText.setText(""+format.format(grandTotal));
            servicesTotalText.setText(""+format.format(servicesTotal));
            toolsTotalText.setText(""+format.format(toolsTotal));
        }
        catch(Exception ignored){
            totalText.setText(grandTotal + " " + "تومان" + " ");
            servicesTotalText.setText(servicesTotal + " " + "تومان" + " ");
            toolsTotalText.setText(toolsTotal + " " + "تومان" + " ");
        }

    }
    /**
     * Builds a detail string per list, with each item as title:price;quantity followed by a
     * separator, and copies the three totals from the text views. The results are stored in the
     * detail and value fields.
     */
    final void buildBillSummary(){
        String billInfo = "";
        String servicesInfo = " هزینه کل خدمات: " + servicesTotalText.getText().toString() + " /  هزینه کل قطعات: " + toolsTotalText.getText().toString();
        billInfo += (servicesInfo + "\n" + "جزئیات: " + "\n");
        String serviceDetailInfo = "";
        if (services.size() > 0) {
            for (int i = 0; i < services.size(); i++) {
                serviceDetailInfo += (services.get(i).getItemTitle() + ":" + services.get(i).getPrice() + ";" + services.get(i).getQuantity() + " / ");
            }
            // Only the final character of the accumulated text is removed, so a single item A with
            // price 10 and quantity 2 yields "A:10;2 /".
            serviceDetailInfo = serviceDetailInfo.substring(0, serviceDetailInfo.length() - 1);
        }
        else {
            // An empty list is recorded as a single dash.
            serviceDetailInfo += "-";
        }
        servicesDetail=serviceDetailInfo;
        servicesTotalValue=servicesTotalText.getText().toString();
        String toolDetailInfo = "";
        if (tools.size() > 0) {
            for (int i = 0; i < tools.size(); i++) {
                toolDetailInfo += (tools.get(i).getItemTitle() + ":" + tools.get(i).getPrice() + ";" + tools.get(i).getQuantity() + " / ");
            }
            toolDetailInfo = toolDetailInfo.substring(0, toolDetailInfo.length() - 1);
        }
        else {
            toolDetailInfo += "-";
        }
        toolsDetail=toolDetailInfo;
        toolsTotalValue=toolsTotalText.getText().toString();
        totalValue=totalText.getText().toString();
        billInfo += (serviceDetailInfo + "\n" + toolDetailInfo);
    }
    /**
     * A list is replaced only when the store returns rows, so an empty result keeps the list
     * object from bindViews. This must run before setupServicesList and setupToolsList, because
     * the adapters keep whichever list object they are given.
     */
    private void loadBillItems(){
        if (billRepository.getBills(pId, "1").size()>0)
        {
            services=billRepository.getBills(pId, "1");
        }
        if (billRepository.getBills(pId, "2").size()>0)
        {
            tools=billRepository.getBills(pId, "2");
        }

    }
    /**
     * Looks up every view, creates the store, helper and empty lists, zeroes the totals, hides
     * both add forms and attaches the tab and add-toggle listeners. It must be the first step
     * after setContentView, since every later step uses these fields.
     */
    private void bindViews(){
        buttonsLayout = findViewById(R.id.ll_btns);
        notConnectedLayout = findViewById(R.id.ll_not_connected);
        connectedLayout = findViewById(R.id.ll_connected);
        toolAddLayout = findViewById(R.id.lnr_add_tool);
        serviceAddLayout = findViewById(R.id.lnr_add_service);
        servicesLayout = findViewById(R.id.lnr_services);
        toolsLayout = findViewById(R.id.lnr_tools);
        servicesTab = findViewById(R.id.tab_services);
        toolsTab = findViewById(R.id.tab_tools);
        servicesTotalText = findViewById(R.id.txt_bill_count_service);
        toolsTotalText = findViewById(R.id.txt_bill_count_tools);
        totalText = findViewById(R.id.txt_bill_count_all);
        toolsRecycler = findViewById(R.id.recycler_tools);
        servicesRecycler = findViewById(R.id.recycler_services);
        addServiceButton = findViewById(R.id.btn_add_service);
        cancelButton = findViewById(R.id.btn_cancel);
        payButton = findViewById(R.id.btn_pay);
        okServiceButton = findViewById(R.id.btn_ok_service);
        addToolButton = findViewById(R.id.btn_add_tool);
        okToolButton = findViewById(R.id.btn_ok_tool);
        serviceTitleEdit = findViewById(R.id.edt_title_service);
        servicePriceEdit = findViewById(R.id.edt_price_service);
        toolPriceEdit = findViewById(R.id.edt_price_tool);
        toolTitleEdit = findViewById(R.id.edt_title_tool);
        serviceCountEdit = findViewById(R.id.edt_count_service);
        toolCountEdit = findViewById(R.id.edt_count_tool);
        serviceAddContainer = findViewById(R.id.rr_add_service);
        toolAddContainer = findViewById(R.id.rr_add_tools);
        emptyServicesLayout = findViewById(R.id.ll_empty_list_services);
        emptyToolsLayout = findViewById(R.id.ll_empty_list_tools);

        billRepository = new BillStore(this);

        services = new ArrayList<>();
        allItems = new ArrayList<>();
        tools = new ArrayList<>();
        grandTotal=0.0;
        servicesTotal=0.0;
        toolsTotal=0.0;

        activityHelper = new ActivityHelper(this);
        serviceAddLayout.setVisibility(View.GONE);
        toolAddLayout.setVisibility(View.GONE);

        serviceAddContainer.setOnClickListener(new AddServiceClickListener(this));
        toolAddContainer.setOnClickListener(new BillToggleListener(this));
        servicesTab.setOnClickListener(new ServiceTabListener(this));
        toolsTab.setOnClickListener(new ToolsTabListener(this));


    }
    private void setupServicesList(){
        serviceAdapter = new BillServicesAdapter(this, services, this);
        servicesRecycler.setAdapter(serviceAdapter);
        servicesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }
    private void setupToolsList(){
        toolAdapter = new BillToolsAdapter(this, tools, this);
        toolsRecycler.setAdapter(toolAdapter);
        toolsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }
    /**
     * A blank or whitespace-only field counts as missing: the hint takes the error color and false
     * is returned; otherwise the hint is reset to the secondary text color. The other five
     * validators follow the same pattern for their own fields.
     */
    private boolean validateToolPrice() {
        String priceValue = toolPriceEdit.getText().toString().trim();

        if (priceValue.trim().length() < 1) {
            toolPriceEdit.setHintTextColor(this.getResources().getColor(R.color.snack_bar_errors_msg));
            return false;
        } else {
            toolPriceEdit.setHintTextColor(this.getResources().getColor(R.color.secondary_text));
        }
        return true;
    }
    private boolean validateServicePrice() {
        String priceValue = servicePriceEdit.getText().toString().trim();

        if (priceValue.trim().length() < 1) {
            servicePriceEdit.setHintTextColor(this.getResources().getColor(R.color.snack_bar_errors_msg));
            return false;
        } else {
            servicePriceEdit.setHintTextColor(this.getResources().getColor(R.color.secondary_text));
        }
        return true;
    }

    private boolean validateServiceTitle() {
        String titleValue = serviceTitleEdit.getText().toString().trim();

        if (titleValue.trim().length() < 1) {
            serviceTitleEdit.setHintTextColor(this.getResources().getColor(R.color.snack_bar_errors_msg));
            return false;
        } else {
            serviceTitleEdit.setHintTextColor(this.getResources().getColor(R.color.secondary_text));
        }
        return true;
    }

    private boolean validateServiceCount() {
        String countValue = serviceCountEdit.getText().toString().trim();

        if (countValue.trim().length() < 1) {
            serviceCountEdit.setHintTextColor(this.getResources().getColor(R.color.snack_bar_errors_msg));
            return false;
        } else {
            serviceCountEdit.setHintTextColor(this.getResources().getColor(R.color.secondary_text));
        }
        return true;
    }

    private boolean validateToolTitle() {
        String titleValue = toolTitleEdit.getText().toString().trim();

        if (titleValue.trim().length() < 1) {
            toolTitleEdit.setHintTextColor(this.getResources().getColor(R.color.snack_bar_errors_msg));
            return false;
        } else {
            toolTitleEdit.setHintTextColor(this.getResources().getColor(R.color.secondary_text));
        }
        return true;
    }

    private boolean validateToolCount() {
        String countValue = toolCountEdit.getText().toString().trim();

        if (countValue.trim().length() < 1) {
            toolCountEdit.setHintTextColor(this.getResources().getColor(R.color.snack_bar_errors_msg));
            return false;
        } else {
            toolCountEdit.setHintTextColor(this.getResources().getColor(R.color.secondary_text));
        }
        return true;
    }

    /**
     * Looks up the toolbar views, sets the title from a string resource and attaches
     * BackClickListener to the back image.
     */
    public void setupToolbar() {
        toolbar = findViewById(R.id.my_toolbar);
        backButton = findViewById(R.id.img_back);
        titleText = findViewById(R.id.txt_title);
        titleText.setText(getResources().getText(R.string.txt_title_bill).toString());
        backButton.setOnClickListener(new BackClickListener(this));
    }
    @Override
    public void onBackPressed() {
        BillActivity.this.finish();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout direction is forced to right-to-left on API 17 and above, where
        // View.setLayoutDirection exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_bill);
        // The launching intent must carry extras holding the "PId" and "userId" strings.
        Bundle extras = getIntent().getExtras();
        pId = extras.getString("PId");
        userId = extras.getString("userId");
        // Order matters here: views and lists come first, then stored items, then totals, then the
        // adapters, which must see the lists that loadBillItems left in place.
        bindViews();
        setupToolbar();
        loadBillItems();
        updateTotals();
        billRepository.hasBillForProject(pId);
        okServiceButton.setOnClickListener(new BillAddServiceClickListener(this));
        okToolButton.setOnClickListener(new BillAddToolsClickListener(this));
        payButton.setOnClickListener(new PayClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        setupServicesList();
        setupToolsList();

    }

    // Message format: "<billId>-<position>-<type>", type 1 = service, 2 = tool
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // The id must contain no hyphen, since the message is split on every hyphen. The position
        // is the adapter index of the row to remove.
        String[] arr = msg.split("-");
        String id = arr[0];
        String position = arr[1];
        String type = arr[2];
        if (type.equals("1")) {
            serviceAdapter.removeItem(Integer.parseInt(position));
            // The stored bill is deleted only if the store has that id; an id absent from the
            // store only removes the row.
            if (billRepository.hasBillId(id)) {
                billRepository.deleteBill(id);
            }
        } else if (type.equals("2")) {
            toolAdapter.removeItem(Integer.parseInt(position));

            if (billRepository.hasBillId(id)) {
                billRepository.deleteBill(id);
            }
        }
        // Runs for every message, including types other than 1 and 2, which otherwise change
        // nothing.
        updateTotals();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a repeated onStart from registering twice. onStop unregisters, so
        // messages are delivered only while the screen is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}

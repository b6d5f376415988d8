package com.galrevo.technician.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.activity.LoginActivity;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.session.SessionManager;
import com.galrevo.utils.ActivityHelper;
import com.galrevo.utils.PrepareDialog;
import com.google.android.material.navigation.NavigationView;

/**
 * Technician home screen: greeting toolbar, right-side drawer menu, project shortcuts, and a
 * one-time skills download cached in default preferences.
 */
public class TechnicianFragment extends Fragment {
    View rootView;
    String userId, accountName;
    ActivityHelper messageHelper;
    Toolbar toolbar;
    ImageView menuButton;
    HeaderPersianTextView welcomeText;
    RelativeLayout projectsLayout;
    RelativeLayout myProjectsLayout;
    RelativeLayout addProjectLayout;
    LinearLayout connectedLayout;
    LinearLayout disconnectedLayout;
    NavigationView navigationView;

    DrawerLayout drawerLayout;

    PersianTextView profileItem;
    PersianTextView editPasswordItem;
    PersianTextView messageItem;
    PersianTextView exitItem;
    PersianTextView paymentItem;
    PersianTextView versionItem;


    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Static, so it lasts across fragment instances for the life of the process. "main" means the
     * prepare dialog still has to be shown.
     */
    static String currentScreen = "main";

    SessionManager userSession;

    String skillString;
    RequestQueue requestQueue;


    //api request to load skills
    public void loadSkills() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        String requestUrl = "https://app-server.example/application/list/test.php";

        SkillsRequest skillsRequest = new SkillsRequest(this, Request.Method.POST, requestUrl,
                new SkillsResponseListener(this),
                new SkillsErrorListener(this));

        skillsRequest.setRetryPolicy(new SkillsRetryPolicy(this));
        // Turns off response caching for this request.
        skillsRequest.setShouldCache(false);
        requestQueue.add(skillsRequest);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set when the fragment pauses, so a recreated view no longer shows the prepare dialog.
        currentScreen = "other";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_technician, container, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            rootView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }


        // The arguments must hold "userId" and "acName". A null userId would throw in the equals
        // check below.
        userId = getArguments().getString("userId");
        accountName = getArguments().getString("acName");
        messageHelper = new ActivityHelper(getActivity());
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        preferencesEditor = preferences.edit();

        // "fff" is the sentinel for "never fetched". The request fires only while nothing is saved
        // yet.
        skillString = preferences.getString("skillString", "fff");
        if (skillString.equals("fff")) {
            loadSkills();
        }


        // Without a logged-in user, the login screen starts and the host activity finishes. View
        // setup below still runs on this pass.
        if (userId.equals("notSet")) {

            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            getActivity().finish();
        }

        // Shows the prepare dialog only on the first creation since process start, as long as no
        // pause has happened.
        if (currentScreen.equals("main")) {
            PrepareDialog prepareDialog = new PrepareDialog(getActivity(), getActivity(), userId);
            prepareDialog.showPrepareDialog();
        }

        myProjectsLayout = rootView.findViewById(R.id.myProjectActivity);
        addProjectLayout = rootView.findViewById(R.id.btn_add_projec);
        projectsLayout = rootView.findViewById(R.id.btn_login);
        connectedLayout = rootView.findViewById(R.id.ll_connected);
        disconnectedLayout = rootView.findViewById(R.id.ll_no_connected);
        // The session has to exist before initToolbar, which reads the full name for the greeting.
        userSession = new SessionManager(getActivity());
        drawerLayout = rootView.findViewById(R.id.drawer);
        navigationView = rootView.findViewById(R.id.navigation_menu);
        initToolbar(rootView);
        initMenuItems(rootView);

        projectsLayout.setOnClickListener(new ProjectsClickListener(this));
        addProjectLayout.setOnClickListener(new AddOrderClickListener(this));
        myProjectsLayout.setOnClickListener(new MyProjectsClickListener(this));

        return rootView;
    }

    public void initMenuItems(View rootView) {

        profileItem = rootView.findViewById(R.id.menu_profile);
        editPasswordItem = rootView.findViewById(R.id.menu_edit_pass);
        messageItem = rootView.findViewById(R.id.menu_message);
        exitItem = rootView.findViewById(R.id.menu_exit);
        paymentItem = rootView.findViewById(R.id.menu_payment);
        versionItem = rootView.findViewById(R.id.menu_version);

        // The version label is fixed text; it is not read from the package info.
        String versionTitle = "  نسخه " + "3.0.5";
        versionItem.setText(versionTitle);


        profileItem.setOnClickListener(new ProfileClickListener(this));
        editPasswordItem.setOnClickListener(new PasswordClickListener(this));
        messageItem.setOnClickListener(new MessageClickListener(this));
        paymentItem.setOnClickListener(new PaymentClickListener(this));
        exitItem.setOnClickListener(new LogoutClickListener(this));

    }

    public void initToolbar(View rootView) {
        toolbar = rootView.findViewById(R.id.my_toolbar_main);
        String welcomeMessage = userSession.getFullName() + " " + this.getResources().getText(R.string.txt_welcome).toString();

        welcomeText = rootView.findViewById(R.id.txt_welcome);
        welcomeText.setText(welcomeMessage);


        menuButton = rootView.findViewById(R.id.btn_main_menu);
        menuButton.setOnClickListener(new MenuToggleClickListener(this));

    }

    /**
     * True only when an active network exists and reports both available and connected. Each check
     * queries getActiveNetworkInfo again.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }


}

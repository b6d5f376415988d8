package com.galrevo.admin.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.galrevo.R;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.session.SessionManager;
import com.galrevo.utils.FontWeightTypefaceSpan;

/**
 * Admin home screen: shows a greeting and links to the add-order screen, the projects screen, and
 * an overflow menu with exit.
 */
public class AdminFragment extends Fragment {
    View rootView;
    SessionManager userSession;

    Toolbar toolbar;
    ImageView overflowButton;
    HeaderPersianTextView welcomeText;
    RelativeLayout addOrderLayout,projectsLayout;

    /**
     * Wraps the item's whole title in a span that uses the medium font in black.
     * SPAN_INCLUSIVE_INCLUSIVE stretches the span over text inserted at either end.
     */
    void setMenuItemFont(MenuItem mi){
        Typeface font = Typeface.createFromAsset(getResources().getAssets(),
                "fonts/Vazir-Medium-FD.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(
                new FontWeightTypefaceSpan("", font, Color.BLACK),
                0, mNewTitle.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        mi.setTitle(mNewTitle);
    }

    /**
     * Needs userSession set and rootView inflated beforehand; onCreateView takes care of both before
     * calling this.
     */
    public void initViews(View rootView){
        toolbar = rootView.findViewById(R.id.my_toolbar_main_admin);
        overflowButton = rootView.findViewById(R.id.img_over_menu);

        String welcomeMessage = userSession.getFullName()
                + " عزیز به نمونه خوش آمدی";

        welcomeText = rootView.findViewById(R.id.txt_welcome);
        welcomeText.setText(welcomeMessage);
        overflowButton.setOnClickListener(new OverflowMenuClickListener(this));

    }

    /**
     * Forces right-to-left layout on API 17 and above, where setLayoutDirection exists. The
     * session must be created before initViews, because initViews reads the full name from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_admin, container, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            rootView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        userSession = new SessionManager(getActivity());
        addOrderLayout = rootView.findViewById(R.id.rr_add_order);
        projectsLayout = rootView.findViewById(R.id.rr_projects);
        initViews(rootView);
        addOrderLayout.setOnClickListener(new AdminAddOrderClickListener(this));
        projectsLayout.setOnClickListener(new AdminProjectsClickListener(this));
        return rootView;
    }


}

package com.galrevo.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galrevo.R;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.model.ContactInfo;
import com.galrevo.ui.MessageAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message list with an unread counter. msgCount in preferences holds how many messages have been
 * read.
 */
public class MessageActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<ContactInfo> messages;
    LinearLayout emptyView;
    MessageAdapter messageAdapter;
    LottieAnimationView loadingAnimation;
    String skillString;
    c.b.a.r requestQueue;
    PersianTextView counterView;
    int messageCount, totalMessages;
    SharedPreferences preferences;

    Toolbar toolbar;

    ImageView backButton;
    HeaderPersianTextView titleView;

    /**
     * Shares the lazily created queue with loadServiceMessages.
     */
    final void loadMessages() {

        if (requestQueue == null) {
            requestQueue = c.b.a.a.p.a(this);
        }

        c.b.a.q<String> request = new MajorsRequest(this, 1, "https://app-server.example/application2/service/message.php",
                new MessageListResponseListener(this), new MessageErrorListener(this));

        request.a(new MessageRetryPolicy(this));

        requestQueue.a(request);
    }// end loadMessages

    /**
     * Builds a new adapter on every call, so earlier adapter state is discarded.
     */
    final void setupList() {
        if (loadingAnimation.getVisibility() == View.VISIBLE) {
            loadingAnimation.e();
            loadingAnimation.setVisibility(View.GONE);
        }
        messageAdapter = new MessageAdapter(this, this, messages);
        recyclerView.setAdapter(messageAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }


    public void loadServiceMessages() {

        if (requestQueue == null) {
            requestQueue = c.b.a.a.p.a(this);
        }
        c.b.a.q<String> request = new MessageMajorsRequest(this, 1, "https://app-server.example/application2/service/message_service.php",
                new MessageCountResponseListener(this), new MessageErrorListener2(this));

        request.a(new MessageRetryPolicy2(this));
        // a(false) is applied only to this request, not to the one in loadMessages.
        request.a(false);

        requestQueue.a(request);

    }

    public void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.my_toolbar_messages);
        backButton = (ImageView) findViewById(R.id.img_back);
        titleView = (HeaderPersianTextView) findViewById(R.id.txt_title);

        titleView.setText(getResources().getText(R.string.txt_title_messages).toString());


        counterView  = (PersianTextView) findViewById(R.id.txt_counter);

        backButton.setOnClickListener(new MessageBackClickListener(MessageActivity.this));
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_message);

        // Must run first because it binds counterView, which onMessageEvent and showCounter use.
        bindViews();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_msg);
        emptyView = (LinearLayout) findViewById(R.id.ll_empty_list_messeges);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.anim_loading);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        skillString = preferences.getString("skillString", "");
        // Read here, and read again in onMessageEvent before each increment.
        messageCount = preferences.getInt("msgCount", 0);

        messages = new ArrayList<ContactInfo>();

        // The animation is started only when hidden, so it is never started twice.
        if (loadingAnimation.getVisibility() == View.GONE) {
            loadingAnimation.f();
            loadingAnimation.setVisibility(View.VISIBLE);
        }

        // Only the service-message request is started here. loadMessages is called from elsewhere.
        loadServiceMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Only the exact text "read Message" counts. Before an adapter exists the event is ignored
        // and the count is not changed.
        if (message.equals("read Message")) {
            if (messageAdapter != null) {
                messageAdapter.c();

                messageCount = preferences.getInt("msgCount", 0);
                messageCount++;
                // Example: totalMessages 5 and msgCount 3 after the increment leave 2 unread. Zero
                // or fewer hides the counter.
                int counterValue = totalMessages - messageCount;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("msgCount", messageCount);
                // apply() writes asynchronously, but later reads through the same preferences see
                // the new value.
                editor.apply();

                if (counterValue < 1) {
                    counterView.setVisibility(View.GONE);
                } else {
                    counterView.setVisibility(View.VISIBLE);
                    showCounter(R.id.txt_counter, counterValue);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.a().a(this))
            EventBus.a().c(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.a().d(this);
    }

    /**
     * id is not used. A value of zero or below clears the text but still leaves the view visible.
     */
    final void showCounter(int id, int value) {
        counterView.setText(value > 0 ? String.valueOf(value) : null);
        counterView.setVisibility(View.VISIBLE);
    }

}// end Class

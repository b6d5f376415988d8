/*
 * Runs a message list screen. onCreate binds the toolbar and list views, reads the saved skill
 * string and seen-message count from default preferences, starts a loading animation and sends a
 * request for service messages. Two Volley requests share one lazily built queue, each with its
 * own response, error and retry objects. showMessages stops the animation and shows messageList in
 * a vertical RecyclerView. While started, the activity is registered on the default EventBus, and
 * each "read Message" event raises the stored seen count and updates the unread counter.
 */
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.model.ContactInfo;
import com.galrevo.ui.MessageAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends AppCompatActivity {
    RecyclerView messageRecycler;
    ArrayList<ContactInfo> messageList;
    LinearLayout emptyLayout;
    MessageAdapter messageAdapter;
    LottieAnimationView loadingAnimation;
    String majors;
    /**
     * Created by whichever loader runs first, then shared by both requests.
     */
    RequestQueue requestQueue;
    PersianTextView counterText;
    /**
     * seenCount mirrors the msgCount preference; the unread counter shown is totalMessages minus
     * seenCount.
     */
    int seenCount, totalMessages;
    SharedPreferences preferences;

    Toolbar toolbar;

    ImageView backButton;
    HeaderPersianTextView titleView;

    final void loadMessages() {

        // The same lazy creation as in loadServiceMessages, so both requests go through one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        Request<String> request = new MajorsRequest(this, Request.Method.POST, "https://app-server.example/application2/service/message.php",
                new MessageListResponseListener(this), new MessageErrorListener(this));

        request.setRetryPolicy(new MessageRetryPolicy(this));

        requestQueue.add(request);
    }// end loadMessages

    final void showMessages() {
        // Stops the animation only when it is visible, matching onCreate, which starts it only
        // when it is gone.
        if (loadingAnimation.getVisibility() == View.VISIBLE) {
            loadingAnimation.cancelAnimation();
            loadingAnimation.setVisibility(View.GONE);
        }
        // A new adapter and layout manager are set on each call, so calling again rebuilds the
        // list from the current messageList.
        messageAdapter = new MessageAdapter(this, this, messageList);
        messageRecycler.setAdapter(messageAdapter);
        messageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }


    public void loadServiceMessages() {

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        Request<String> request = new MessageMajorsRequest(this, Request.Method.POST, "https://app-server.example/application2/service/message_service.php",
                new MessageCountResponseListener(this), new MessageErrorListener2(this));

        request.setRetryPolicy(new MessageRetryPolicy2(this));
        // setShouldCache(false) is applied only to this request, not to the one in loadMessages.
        request.setShouldCache(false);

        requestQueue.add(request);

    }

    public void bindViews() {
        toolbar = findViewById(R.id.my_toolbar_messages);
        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.txt_title);

        titleView.setText(getResources().getText(R.string.txt_title_messages).toString());


        counterText  = findViewById(R.id.txt_counter);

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

        // Must run first because it binds counterText, which onMessageEvent and setCounter use.
        bindViews();

        messageRecycler = findViewById(R.id.recycler_msg);
        emptyLayout = findViewById(R.id.ll_empty_list_messeges);
        loadingAnimation = findViewById(R.id.anim_loading);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // skillString defaults to an empty string and msgCount to 0 when never stored.
        majors = preferences.getString("skillString", "");
        seenCount = preferences.getInt("msgCount", 0);

        messageList = new ArrayList<ContactInfo>();

        if (loadingAnimation.getVisibility() == View.GONE) {
            loadingAnimation.playAnimation();
            loadingAnimation.setVisibility(View.VISIBLE);
        }

        // Only the service-message request starts here; loadMessages is not called from onCreate.
        loadServiceMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // The event is ignored until messageAdapter exists, that is, until showMessages has run.
        if (message.equals("read Message")) {
            if (messageAdapter != null) {
                messageAdapter.notifyDataSetChanged();

                // Reads the stored count rather than the field, then stores the incremented value.
                // Example: with totalMessages 10 and a stored msgCount of 3, seenCount becomes 4
                // and the counter shows 6. With a stored msgCount of 9 it becomes 10, the counter
                // value is 0, and the counter is hidden.
                seenCount = preferences.getInt("msgCount", 0);
                seenCount++;
                int counterValue = totalMessages - seenCount;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("msgCount", seenCount);
                editor.apply();

                if (counterValue < 1) {
                    counterText.setVisibility(View.GONE);
                } else {
                    counterText.setVisibility(View.VISIBLE);
                    setCounter(R.id.txt_counter, counterValue);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because unregistering happens in onStop, "read Message" events posted while the screen
        // is stopped do not reach this activity.
        EventBus.getDefault().unregister(this);
    }

    final void setCounter(int id, int value) {
        // A value of 0 or less clears the text but still shows the view; onMessageEvent calls this
        // only with values of 1 or more.
        counterText.setText(value > 0 ? String.valueOf(value) : null);
        counterText.setVisibility(View.VISIBLE);
    }

}// end Class

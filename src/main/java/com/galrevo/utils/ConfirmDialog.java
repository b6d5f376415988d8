package com.galrevo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.MessageStore;
import com.galrevo.model.ContactInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows one message. A message not read before is kept in the store and "read Message" is posted,
 * so the message screen lowers its unread counter and redraws the list.
 */
public class ConfirmDialog {

    Activity activity;
    Context context;
    ContactInfo message;
    LayoutInflater layoutInflater;
    MessageStore messageStore;
    PersianTextView titleText, bodyText, dateText, timeText;
    PersianButton closeButton;

    public ConfirmDialog(Activity activity, Context context, ContactInfo message) {
        this.activity = activity;
        this.context = context;
        this.message = message;
        layoutInflater = LayoutInflater.from(activity);
        messageStore = new MessageStore(context);
    }

    public void show() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        final View mView = layoutInflater.inflate(R.layout.read_message_dialog, null);

        titleText = mView.findViewById(R.id.txt_read_msg_title);
        bodyText = mView.findViewById(R.id.txt_read_msg_body);
        dateText = mView.findViewById(R.id.txt_read_msg_date);
        timeText = mView.findViewById(R.id.txt_read_msg_time);
        closeButton = mView.findViewById(R.id.btn_close);

        titleText.setText(message.getTitle());
        bodyText.setText(message.getContent());
        dateText.setText(message.getSentDate());
        timeText.setText(message.getSentTime());

        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.animation_name;

        dialog.show();
        dialog.getWindow().setAttributes(wmlp);

        if (!messageStore.hasMessage(message.getId())) {
            messageStore.insertMessage(message);
            EventBus.getDefault().post("read Message");
        }

        closeButton.setOnClickListener(new DismissDialogListener(this, dialog));
    }
}

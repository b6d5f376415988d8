package com.galrevo.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.R;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.MessageStore;
import com.galrevo.model.ContactInfo;

import java.util.List;

/**
 * Message list adapter; read state is looked up in MessageStore by message id on every bind.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    Context context;
    LayoutInflater inflater;
    List<ContactInfo> messages;
    Activity activity;
    MessageStore messageStore;
    /**
     * Shared across all rows and overwritten on every bind, so it only holds meaning inside the
     * current onBindViewHolder call.
     */
    int readState;

    public MessageAdapter(Context context, Activity activity, List<ContactInfo> messages) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(context);
        this.activity = activity;
        messageStore = new MessageStore(context);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so root layout params are replaced below.
        View view = inflater.inflate(R.layout.msg_row, null);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(layoutParams);

        MessageViewHolder holder = new MessageViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        ContactInfo item = messages.get(position);

        holder.idView.setText(item.getId());
        holder.titleView.setText(item.getTitle());
        // A message already kept in the store counts as read
        if (messageStore.hasMessage(item.getId())) {
            readState = 1;
        } else {
            readState = 0;
        }

        // The listener keeps the item, not the position, so it stays correct after list changes.
        holder.rowLayout.setOnClickListener(new MessageReadClickListener(this, item));

        // Both branches set the icon and the color, so a recycled row never keeps the previous
        // message's look.
        if (readState == 1) {
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.msg_opened));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.secondary_text));

        } else if (readState == 0) {

            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.msg_not_read));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.primary_text));
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        PersianTextView titleView, idView;
        ImageView iconView;
        RelativeLayout rowLayout;

        public MessageViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txt_msg_title);
            idView = itemView.findViewById(R.id.txt_msg_id);
            rowLayout = itemView.findViewById(R.id.rr_message);
            iconView = itemView.findViewById(R.id.img_message);
        }
    }
}

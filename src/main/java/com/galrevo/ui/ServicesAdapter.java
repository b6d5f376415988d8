package com.galrevo.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.R;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.model.IconItem;

import java.util.ArrayList;

/**
 * Adapter for the selectable service list. The checked state lives in each IconItem's checked
 * field.
 */
public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder> {
    Context context;
    ArrayList<IconItem> services;
    Activity activity;
    LayoutInflater inflater;
    String userId = "";

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        PersianTextView idText;
        PersianTextView titleText;
        CheckBox checkBox;

        public ServiceViewHolder(final View v) {
            super(v);
            this.idText = v.findViewById(R.id.txt_service_id);
            this.titleText = v.findViewById(R.id.txt_service_title);
            this.checkBox = v.findViewById(R.id.cbx_service_title);
        }
    }

    public ServicesAdapter(Context context, ArrayList<IconItem> services, Activity activity, String userId) {
        this.context = context;
        this.services = services;
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        IconItem service = this.services.get(position);
        holder.idText.setText(service.getCode());
        holder.checkBox.setText(service.getName());
        // This reads the font file from assets again on every bind; the typeface is not cached.
        Typeface tf = Typeface.createFromAsset(this.context.getResources().getAssets(), "fonts/Vazir-Medium-FD.ttf");
        // The listener is replaced before the check state is set from the item, so the old item on
        // a recycled row is not changed and the row shows this item's own tick.
        holder.checkBox.setOnCheckedChangeListener(new ServiceCheckListener(this, service));
        holder.checkBox.setChecked(service.getChecked().equals("1"));
        holder.checkBox.setTypeface(tf);
    }

    /**
     * Returns the same list that was passed in, including the checked changes the listeners made.
     */
    public ArrayList<IconItem> getServices() {
        return this.services;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.services_row, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ServiceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }
}

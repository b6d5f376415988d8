package com.galrevo.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.R;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.model.OrderInfo;

import java.util.List;

/**
 * Row adapter for a list of bills; the list is held by reference, so removals here also change the
 * caller's list.
 */
public class BillServicesAdapter extends RecyclerView.Adapter<BillServicesAdapter.BillViewHolder> {
    Context context;
    LayoutInflater inflater;
    Activity activity;
    List<OrderInfo> bills;

    public BillServicesAdapter(Context context, List<OrderInfo> bills, Activity activity) {

        this.context = context;
        this.activity = activity;
        this.bills = bills;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Position must be in range of bills, or remove throws; the full refresh after removal rebinds
     * every row so stored click positions are renewed.
     */
    public void removeItem(int position) {
        bills.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's own root layout params are dropped; they are set
        // by hand below.
        View view = inflater.inflate(R.layout.bill_row, null);

        // Rows take the full list width and their content height.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(layoutParams);

        BillViewHolder holder = new BillViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, final int position) {
        // The unit words are appended after the price and the quantity.
        final OrderInfo bill = bills.get(position);

        holder.priceView.setText(bill.getPrice() + " تومان ");
        holder.titleView.setText(bill.getItemTitle());
        holder.typeView.setText(bill.getType());
        holder.countView.setText(bill.getQuantity() + " عدد ");

        // The listener keeps the position from bind time, so it stays valid only until the list
        // changes without a rebind.
        holder.deleteButton.setOnClickListener(new BillRemoveClickListener(this, bill, position));

    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public class BillViewHolder extends RecyclerView.ViewHolder {
        PersianTextView typeView, priceView, titleView, countView;

        ImageView deleteButton;

        public BillViewHolder(View itemView) {
            super(itemView);

            typeView = itemView.findViewById(R.id.edt_type_bill);
            priceView = itemView.findViewById(R.id.edt_price_bill);
            titleView = itemView.findViewById(R.id.edt_title_bill);
            countView = itemView.findViewById(R.id.edt_count_bill);
            deleteButton = itemView.findViewById(R.id.btn_delete_bill);
        }
    }

}

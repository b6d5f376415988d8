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
 * Same row layout logic as BillServicesAdapter, but it uses bill_tools_row and a delete listener bound to
 * this adapter.
 */
public class BillToolsAdapter extends RecyclerView.Adapter<BillToolsAdapter.BillToolsViewHolder> {
    Context context;
    Activity activity;
    LayoutInflater inflater;
    List<OrderInfo> bills;

    public BillToolsAdapter(Context context, List<OrderInfo> bills, Activity activity) {

        this.context = context;
        this.activity = activity;
        this.bills = bills;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Position must be in range; the full refresh rebinds rows so each delete listener gets its
     * new position.
     */
    public void removeItem(int position) {
        bills.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public BillToolsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params are set explicitly below.
        View view = inflater.inflate(R.layout.bill_tools_row, null);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(layoutParams);

        BillToolsViewHolder holder = new BillToolsViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(BillToolsViewHolder holder, final int position) {
        final OrderInfo bill = bills.get(position);

        // Price and quantity are each followed by their unit word.
        holder.priceView.setText(bill.getPrice() + " تومان ");
        holder.titleView.setText(bill.getItemTitle());
        holder.typeView.setText(bill.getType());
        holder.countView.setText(bill.getQuantity() + " عدد ");

        // The listener captures the position at bind time; a stale position points at a different
        // bill after changes that skip rebinding.
        holder.deleteButton.setOnClickListener(new BillToolsClickListener(this, bill, position));

    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public class BillToolsViewHolder extends RecyclerView.ViewHolder {
        PersianTextView typeView, priceView, titleView, countView;

        ImageView deleteButton;

        public BillToolsViewHolder(View itemView) {
            super(itemView);

            typeView = itemView.findViewById(R.id.edt_type_bill);
            priceView = itemView.findViewById(R.id.edt_price_bill);
            titleView = itemView.findViewById(R.id.edt_title_bill);
            deleteButton = itemView.findViewById(R.id.btn_delete_bill);
            countView = itemView.findViewById(R.id.edt_count_bill);
        }
    }

}

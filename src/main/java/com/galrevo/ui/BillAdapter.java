/*
 * RecyclerView adapter that shows OrderInfo bills, one the_bill_row card per entry, with price,
 * title, type, quantity and a delete button. The list passed in is stored by reference. Each
 * delete button's listener hands that same list to DeleteBillDialog, together with the bill's id
 * and the position captured at bind time.
 */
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

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

    List<OrderInfo> bills;
    Context context;
    LayoutInflater inflater;
    Activity activity;

    public BillAdapter(Context context, List<OrderInfo> data, Activity activity) {
        this.context = context;
        this.activity = activity;
        bills = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's root params, so the next lines set
        // MATCH_PARENT width and WRAP_CONTENT height explicitly to keep rows full width.
        View view = inflater.inflate(R.layout.the_bill_row, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        BillViewHolder holder = new BillViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        OrderInfo current = bills.get(position);

        // The price is followed by "تومان" and the quantity by "عدد".
        holder.priceText.setText(current.getPrice() + " تومان ");
        holder.titleText.setText(current.getItemTitle());
        holder.typeText.setText(current.getType());
        holder.countText.setText(current.getQuantity() + " عدد ");

        // A new listener is created on every bind, replacing the one left from the row's earlier
        // use; its position matches the list only until items shift without a rebind.
        holder.deleteButton.setOnClickListener(new BillItemClickListener(this, current, position));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so any change made to it needs a notify call before the
        // RecyclerView shows it.
        return bills.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binds can reuse them without calling
     * findViewById again.
     */
    public class BillViewHolder extends RecyclerView.ViewHolder {
        PersianTextView priceText;
        PersianTextView titleText;
        PersianTextView typeText;
        PersianTextView countText;
        ImageView deleteButton;

        public BillViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.edt_type_bill);
            priceText = itemView.findViewById(R.id.edt_price_bill);
            titleText = itemView.findViewById(R.id.edt_title_bill);
            countText = itemView.findViewById(R.id.edt_count_bill);
            deleteButton = itemView.findViewById(R.id.btn_delete_bill);
        }
    }
}

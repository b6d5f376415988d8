package com.galrevo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.model.OrderInfo;

import java.util.List;

/**
 * Shows a yes/no confirmation dialog for one bill; yes posts the bill id, position and type kept
 * here.
 */
public class DeleteBillDialog {

    Activity activity;
    Context context;
    LayoutInflater inflater;
    PersianButton yesButton, noButton;
    List<OrderInfo> bills;
    int billId, billPosition;
    String billType;

    public DeleteBillDialog(Activity act, Context cont, List<OrderInfo> billsInfo, int id, int position, String type) {

        activity = act;
        context = cont;
        bills = billsInfo;
        billId = id;
        billPosition = position;
        billType = type;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Inflates a fresh layout on every call, so the button fields always point at the most
     * recently shown dialog.
     */
    public void showDeleteDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        //set layout of dialog
        View dialogLayout = inflater.inflate(R.layout.delete_bill_dialog, null);

        noButton = dialogLayout.findViewById(R.id.btn_no);
        yesButton = dialogLayout.findViewById(R.id.btn_yes);

        builder.setView(dialogLayout);
        AlertDialog dialog = builder.create();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.windowAnimations = R.style.animation_name;
        // The window animation is set on the params before show and the params are applied again
        // after show, so the style takes effect on the visible window.
        dialog.show();
        dialog.getWindow().setAttributes(lp);


        yesButton.setOnClickListener(new ConfirmDialogClickListener(this, dialog));
        noButton.setOnClickListener(new CancelDialogClickListener(this, dialog));
    }
}

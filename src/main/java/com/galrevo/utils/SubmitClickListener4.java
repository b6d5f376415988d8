/*
 * Handles the CancelProjectDialog's submit button. With a network it submits through
 * validateAndSubmit, and otherwise it shows the no-connection message.
 */
package com.galrevo.utils;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.R;

class SubmitClickListener4 implements View.OnClickListener {

    final CancelProjectDialog owner;
    final AlertDialog dialog;

    SubmitClickListener4(final CancelProjectDialog owner, final AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        if (owner.isNetworkAvailable()) {
            // When reasonBox4 is checked the free-text reason is required; blank or
            // whitespace-only text turns the hint red and nothing is submitted.
            if (owner.reasonBox4.isChecked()) {
                if (owner.reasonEdit.getText().toString().trim().length() > 0) {
                    owner.validateAndSubmit(dialog, view);
                    // After a submit the hint goes back to gray, clearing any earlier red mark.
                    owner.reasonEdit.setHintTextColor(Color.GRAY);
                } else {
                    owner.reasonEdit.setHintTextColor(Color.RED);
                }
            } else
                owner.validateAndSubmit(dialog, view);
        } else {
            // Without a connection nothing is submitted, whatever the reason fields hold.
            owner.messageHelper.showMessage(view, -1, "",
                    owner.context.getResources().getText(R.string.txt_no_connection).toString());
        }

    }
}

package com.galrevo.utils;

import android.view.View;

import com.galrevo.R;

class ThirdPasswordToggleListener implements View.OnClickListener {
    final ChangePasswordDialog owner;

    ThirdPasswordToggleListener(ChangePasswordDialog changePasswordDialog) {
        this.owner = changePasswordDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.confirmPassEdit.getInputType() == 129) {
            this.owner.toggleConfirm.setImageResource(R.drawable.ic_eye_visible);
            this.owner.confirmPassEdit.setInputType(145);
        } else if (this.owner.confirmPassEdit.getInputType() == 145) {
            this.owner.toggleConfirm.setImageResource(R.drawable.ic_eye_invisible);
            this.owner.confirmPassEdit.setInputType(129);
        }
    }
}

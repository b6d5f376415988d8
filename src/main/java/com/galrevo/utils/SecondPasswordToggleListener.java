package com.galrevo.utils;

import android.view.View;

import com.galrevo.R;

class SecondPasswordToggleListener implements View.OnClickListener {
    final ChangePasswordDialog owner;

    SecondPasswordToggleListener(ChangePasswordDialog changePasswordDialog) {
        this.owner = changePasswordDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.newPassEdit.getInputType() == 129) {
            this.owner.toggleNew.setImageResource(R.drawable.ic_eye_visible);
            this.owner.newPassEdit.setInputType(145);
        } else if (this.owner.newPassEdit.getInputType() == 145) {
            this.owner.toggleNew.setImageResource(R.drawable.ic_eye_invisible);
            this.owner.newPassEdit.setInputType(129);
        }
    }
}

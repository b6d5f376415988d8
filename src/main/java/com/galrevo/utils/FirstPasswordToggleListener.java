package com.galrevo.utils;

import android.view.View;

import com.galrevo.R;

class FirstPasswordToggleListener implements View.OnClickListener {
    final ChangePasswordDialog image;

    FirstPasswordToggleListener(ChangePasswordDialog changePasswordDialog) {
        this.image = changePasswordDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.image.currentPassEdit.getInputType() == 129) {
            this.image.toggleCurrent.setImageResource(R.drawable.ic_eye_visible);
            this.image.currentPassEdit.setInputType(145);
        } else if (this.image.currentPassEdit.getInputType() == 145) {
            this.image.toggleCurrent.setImageResource(R.drawable.ic_eye_invisible);
            this.image.currentPassEdit.setInputType(129);
        }
    }
}

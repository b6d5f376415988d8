package com.galrevo.utils;

import android.text.InputType;
import android.view.View;

import com.galrevo.R;

class FirstPasswordToggleListener implements View.OnClickListener {
    final ChangePasswordDialog owner;

    FirstPasswordToggleListener(ChangePasswordDialog changePasswordDialog) {
        this.owner = changePasswordDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.currentPassEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            this.owner.toggleCurrent.setImageResource(R.drawable.ic_eye_visible);
            this.owner.currentPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else if (this.owner.currentPassEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            this.owner.toggleCurrent.setImageResource(R.drawable.ic_eye_invisible);
            this.owner.currentPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}

package com.galrevo.utils;

import android.text.InputType;
import android.view.View;

import com.galrevo.R;

class ThirdPasswordToggleListener implements View.OnClickListener {
    final ChangePasswordDialog owner;

    ThirdPasswordToggleListener(ChangePasswordDialog changePasswordDialog) {
        this.owner = changePasswordDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.confirmPassEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            this.owner.toggleConfirm.setImageResource(R.drawable.ic_eye_visible);
            this.owner.confirmPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else if (this.owner.confirmPassEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            this.owner.toggleConfirm.setImageResource(R.drawable.ic_eye_invisible);
            this.owner.confirmPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}

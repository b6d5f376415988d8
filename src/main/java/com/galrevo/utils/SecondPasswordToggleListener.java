package com.galrevo.utils;

import android.text.InputType;
import android.view.View;

import com.galrevo.R;

class SecondPasswordToggleListener implements View.OnClickListener {
    final ChangePasswordDialog owner;

    SecondPasswordToggleListener(ChangePasswordDialog changePasswordDialog) {
        this.owner = changePasswordDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.newPassEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            this.owner.toggleNew.setImageResource(R.drawable.ic_eye_visible);
            this.owner.newPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else if (this.owner.newPassEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            this.owner.toggleNew.setImageResource(R.drawable.ic_eye_invisible);
            this.owner.newPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}

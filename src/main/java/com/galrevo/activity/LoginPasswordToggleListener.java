package com.galrevo.activity;

import android.text.InputType;
import android.view.View;

import com.galrevo.R;

/**
 * Toggles the password field between hidden and visible text and swaps the eye icon.
 */
class LoginPasswordToggleListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginPasswordToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The comparison is on the exact combined flags; any other input type matches neither
        // branch and the click does nothing.
        if (activity.passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            activity.eyeIcon.setImageResource(R.drawable.ic_eye_visible);
            activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else if (activity.passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            activity.eyeIcon.setImageResource(R.drawable.ic_eye_invisible);
            activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}

package com.galrevo.utils;

import android.view.View;

/**
 * Opens a cancel dialog with an empty last argument; it does not dismiss the current dialog.
 */
class SubmitClickListener3 implements View.OnClickListener {

    final ProjectSubmitDialog owner;

    SubmitClickListener3(ProjectSubmitDialog owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View view) {
        (new CancelProjectDialog(owner.activity, owner.context, owner.projectId, owner.userId, "")).showCancelDialog();
    }
}

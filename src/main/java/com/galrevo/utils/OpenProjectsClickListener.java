/*
 * Opens ProjectsActivity for the PrepareDialog's user when clicked, then closes the prepare alert.
 */
package com.galrevo.utils;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galrevo.activity.ProjectsActivity;

class OpenProjectsClickListener implements View.OnClickListener {

    final PrepareDialog prepareDialog;
    final AlertDialog dialog;

    OpenProjectsClickListener(PrepareDialog prepareDialog, AlertDialog dialog) {
        this.prepareDialog = prepareDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(prepareDialog.context, ProjectsActivity.class);
        intent.putExtra("userId", prepareDialog.userId);
        // NEW_TASK lets the start work from prepareDialog.context even when that context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        prepareDialog.context.startActivity(intent);

        dialog.dismiss();
    }
}

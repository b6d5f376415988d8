/*
 * Click handler that ProjectAdapter attaches to rows whose flag is "1". Instead of opening the
 * project, it only shows an informational toast, using the adapter's context for both the text and
 * the toast.
 */
package com.galrevo.ui;

import android.view.View;
import android.widget.Toast;

import com.galrevo.R;

import es.dmoral.toasty.Toasty;

class CantEnterClickListener implements View.OnClickListener {
    final ProjectAdapter adapter;

    CantEnterClickListener(ProjectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Shows the msg_cant_enter_for_while text through Toasty.info, long and with its icon.
        Toasty.info(
                adapter.context,
                adapter.context.getResources().getText(R.string.msg_cant_enter_for_while).toString(),
                Toast.LENGTH_LONG,
                true).show();
    }
}

/*
 * Ends the session through SessionManager.onExit and then stops the process with status 1; onExit
 * must come first.
 */
package com.galrevo.utils;

import android.view.View;

class ExitClickListener implements  View.OnClickListener {
    final ExitDialog owner;

    ExitClickListener(final ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.sessionManager.onExit();
        System.exit(1);
    }
}

package com.galrevo.activity;

class LoginErrorListener implements c.b.a.s.a_2 {

    final LoginActivity activity;

    LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the loading state is cleared; no message is shown.
     */
    @Override
    public void a(c.b.a.x error) {
        activity.hideLoading();
    }
}

package com.galrevo.activity;

// Request policy returning a fixed value of 50000 for both settings.
class LoginRetryPolicy implements c.b.a.u {

    final LoginActivity activity;

    LoginRetryPolicy(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Fixed value of 50000 from both methods, whatever the error count.
     */
    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    /**
     * Errors are rethrown, so the request fails instead of retrying.
     */
    @Override
    public void a(c.b.a.x error) throws c.b.a.x {
        throw error;
    }
}

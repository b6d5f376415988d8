package com.galrevo.activity;

class MessageRetryPolicy2 implements c.b.a.u {
    final MessageActivity activity;

    MessageRetryPolicy2(MessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns 50000 for both values.
     */
    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.x error) throws c.b.a.x {
        throw error;
    }

    @Override
    public int b() {
        return 50000;
    }
}

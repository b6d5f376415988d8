package com.galrevo.activity;

class MessageErrorListener2 implements c.b.a.s.a_2 {
    final MessageActivity activity;

    MessageErrorListener2(MessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void a(c.b.a.x error) {

    }
}

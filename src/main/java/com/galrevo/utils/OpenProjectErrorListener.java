package com.galrevo.utils;

class OpenProjectErrorListener implements c.b.a.s.a_2 {
    final CancelProjectDialog owner;

    OpenProjectErrorListener(CancelProjectDialog cancelProjectDialog) {
        this.owner = cancelProjectDialog;
    }

    @Override
    public void a(c.b.a.x error) {
    }
}

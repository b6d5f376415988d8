package com.galrevo;

import c.b.a.s;
import c.b.a.x;

class ErrorListener implements s.a_2 {
    final MainActivity activity;

    ErrorListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void a(x x) {

    }
}

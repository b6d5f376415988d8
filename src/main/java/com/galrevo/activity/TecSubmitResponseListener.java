package com.galrevo.activity;

import android.view.View;

class TecSubmitResponseListener implements c.b.a.s.b_2<String> {

    final TecAddOrderActivity activity;
    final View view;

    TecSubmitResponseListener(TecAddOrderActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void a(String response) {
        try {
            // any reply other than "200" means the order was not sent
            if (!response.equals("200")) {
                activity.preferences.showMessage(view, -1L, "" , "سفارش ارسال نشد");
            }
        } catch (Exception e) {

        }
    }
}

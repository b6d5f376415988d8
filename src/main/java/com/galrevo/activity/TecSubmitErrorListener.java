package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galrevo.R;

/**
 * A failed order send shows that the order was not sent and takes back step three's done mark.
 */
class TecSubmitErrorListener implements Response.ErrorListener {

    final TecAddOrderActivity activity;

    TecSubmitErrorListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.messageHelper.showMessage(activity.findViewById(android.R.id.content), -1L, "", "سفارش ارسال نشد");
        activity.step3Mark.setImageResource(0);
        activity.step3Mark.setBackground(activity.getResources().getDrawable(R.drawable.step_bg));
    }
}

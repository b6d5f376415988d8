package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONObject;

class FactorResponseListener implements Response.Listener<String> {

    final DetailProjectActivity activity;

    FactorResponseListener(DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Any parse failure lands in the catch, which only hides the loading animations.
        try {
            // The factor animation is stopped before parsing, so it ends even if the response is
            // not valid JSON.
            if (activity.loadingFactorAnim.getVisibility() == View.VISIBLE) {
                activity.loadingFactorAnim.cancelAnimation();
                activity.loadingFactorAnim.setVisibility(View.GONE);
            }

            JSONObject jsonObject = new JSONObject(response);
            // Any status other than "ok" leaves the factor views unchanged and only hides both
            // animations.
            if (jsonObject.getString("status").equals("ok")) {
                if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
                    activity.loadingAnim.cancelAnimation();
                    activity.loadingAnim.setVisibility(View.GONE);
                }
                String factorInfo = jsonObject.getString("factor_info");
                // "factor_info" holds a nested JSON string that is parsed a second time.
                jsonObject = new JSONObject(factorInfo);
                activity.serviceItemsRaw = jsonObject.getString("service_detail");
                activity.toolsItemsRaw = jsonObject.getString("tool_detail");
                activity.payKind = jsonObject.getString("pay_kind");
                activity.discountCodeValue = jsonObject.getString("discount_code");
                activity.totalPriceText = jsonObject.getString("total_price");
                activity.discountCost = jsonObject.getString("discount_cost");
                String payDate = jsonObject.getString("date");
                String payTime = jsonObject.getString("time");
                // A "discount_code" value of "0" means no discount, shown as "-".
                if (activity.discountCodeValue.equals("0")) {
                    activity.discountCodeView.setText(" کد تخفیف: -");
                    activity.discountValueView.setText(" مقدار تخفیف: -");
                } else {
                    activity.discountCodeView.setText(" کد تخفیف: " + activity.discountCodeValue);
                    activity.discountValueView.setText(" مقدار تخفیف: " + activity.discountCost);
                }
                // A "pay_kind" of "0" or "empty" counts as unpaid. "COD" is pay on delivery, and
                // any other value is shown as online payment.
                if (activity.payKind.equals("0") || activity.payKind.equals("empty")) {
                    activity.payTypeView.setText("نوع پرداخت: پرداخت نشده");
                    activity.payDateView.setText("  تاریخ پرداخت: -");
                } else {
                    if (activity.payKind.equals("COD")) {
                        activity.payTypeView.setText("نوع پرداخت: پرداخت در محل");
                        activity.payDateView.setText("  تاریخ پرداخت: " + activity.valueFormatter.formatDate(payDate) + "  ساعت: " + payTime);
                    } else {
                        activity.payTypeView.setText("نوع پرداخت: پرداخت آنلاین");
                        activity.payDateView.setText("  تاریخ پرداخت: " + activity.valueFormatter.formatDate(payDate) + "  ساعت: " + payTime);
                    }
                }
                // Both parse calls must run before the bills size check, which decides between the
                // factor container and the empty layout.
                activity.parseToolsBills();
                activity.parseServiceBills();
                if (activity.bills.size() > 0) {
                    activity.factorContainer.setVisibility(View.VISIBLE);
                    activity.emptyFactorLayout.setVisibility(View.GONE);
                } else {
                    activity.factorContainer.setVisibility(View.GONE);
                    activity.emptyFactorLayout.setVisibility(View.VISIBLE);
                }
                activity.reloadBills();
            } else {
                if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
                    activity.loadingAnim.cancelAnimation();
                    activity.loadingAnim.setVisibility(View.GONE);
                }
                if (activity.loadingFactorAnim.getVisibility() == View.VISIBLE) {
                    activity.loadingFactorAnim.cancelAnimation();
                    activity.loadingFactorAnim.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
                activity.loadingAnim.cancelAnimation();
                activity.loadingAnim.setVisibility(View.GONE);
            }
            if (activity.loadingFactorAnim.getVisibility() == View.VISIBLE) {
                activity.loadingFactorAnim.cancelAnimation();
                activity.loadingFactorAnim.setVisibility(View.GONE);
            }
        }
    }

}

/*
 * Parses the scheduling reply as JSON. Status "ok" opens a ProjectReviewDialog for the project,
 * but only when form.enabled is set. Any other status shows the server's error text.
 */
package com.galrevo.utils;

import android.view.View;

import com.android.volley.Response;
import com.galrevo.R;

import org.json.JSONObject;

class ReviewResponseListener implements Response.Listener<String> {
    final SchedulingDialog form;
    final View view;

    ReviewResponseListener(SchedulingDialog form, View view){
        this.form=form;
        this.view=view;
    }

    @Override
    public void onResponse(String response) {
        try{
            JSONObject responseJson = new JSONObject(response);
            String status = responseJson.getString("status");
            if(status.equals("ok")){
                if(form.enabled){
                    new ProjectReviewDialog(form.activity,form.context,form.projectInfo.getId(),form.userName).showReviewDialog();
                }
            }else{
                form.messageHelper.showMessage(view, -1, "", responseJson.getString("error"));
            }
        }catch(Exception ex){
            form.messageHelper.showMessage(view, -1, "", form.context.getResources().getText(R.string.msg_edit_pass_error).toString());
        }
    }
}

/*
 * Handles the change-password reply as a plain code string. On "1" it shows the success message
 * and, one second later on the main thread, posts a NavigateToMainTask. On "0", "2" or "3" it
 * shows the message helper with code -1 and both texts. Any other body shows nothing.
 */
package com.galrevo.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.android.volley.Response;
import com.galrevo.R;

class ChangePasswordResponseListener implements Response.Listener<String> {
    final ChangePasswordDialog owner;
    final View view;

    ChangePasswordResponseListener(ChangePasswordDialog owner, View view){
        this.owner=owner;
        this.view=view;
    }

    @Override
    public void onResponse(String response) {
        try{
            // A null body throws here and, like any exception in this block, is caught and nothing
            // is shown.
            if(response.equals("1")){
                owner.messageHelper.showMessage(view,1,owner.context.getResources().getText(R.string.msg_edit_pass_success).toString(),"");
                // The handler uses the main looper, so the task runs on the UI thread whatever
                // thread delivered this callback.
                Handler handler = new MainNavigationHandler(this,Looper.getMainLooper());
                handler.postDelayed(new NavigateToMainTask(this),1000);
            }else if(response.equals("2")){
                owner.messageHelper.showMessage(view,-1,owner.context.getResources().getText(R.string.msg_edit_pass_success).toString(),owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
            }else if(response.equals("3")){
                owner.messageHelper.showMessage(view,-1,owner.context.getResources().getText(R.string.msg_edit_pass_success).toString(),owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
            }else if(response.equals("0")){
                owner.messageHelper.showMessage(view,-1,owner.context.getResources().getText(R.string.msg_edit_pass_success).toString(),owner.context.getResources().getText(R.string.msg_edit_pass_error).toString());
            }
        }catch(Exception ex){

        }
    }
}

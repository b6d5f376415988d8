/*
 * Shows a change-password dialog with three masked fields, checks them, and posts them to the
 * backend through Volley. showChangePasswordDialog has to run first: it inflates the layout and
 * assigns the edit texts and buttons that the validators and ChangePasswordRequest read
 * afterwards. The request, response listener and error listener objects each hold this instance
 * and read its entryId, edit texts, context and messageHelper. The button and toggle-icon
 * listeners are also built with this instance, and the OK and cancel ones get the shown
 * AlertDialog too.
 */
package com.galrevo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.EditText.PersianEditText;

public class ChangePasswordDialog {
    /**
     * These stay null until showChangePasswordDialog assigns them from the inflated view, so
     * calling validateForm before that fails with a NullPointerException.
     */
    PersianEditText currentPassEdit,confirmPassEdit,newPassEdit;
    PersianButton okButton,cancelButton;
    LayoutInflater inflater;
    ImageView toggleCurrent,toggleNew,toggleConfirm;
    ActivityHelper messageHelper;
    Context context;
    Activity activity;
    /**
     * Created on the first submitPasswordChange call and reused by later submissions from this
     * instance.
     */
    RequestQueue requestQueue;
    /**
     * Sent unchanged as the entry_id form field by ChangePasswordRequest.
     */
    String entryId;

    public ChangePasswordDialog(Activity activity, Context context, String entryId){
        this.activity=activity;
        this.context=context;
        this.entryId=entryId;
        inflater = LayoutInflater.from(activity);
        messageHelper = new ActivityHelper(context);
    }

    /**
     * Because of trim(), a field holding only spaces counts as empty. An empty field turns its
     * hint to the error color and fails. Otherwise the hint goes back to the secondary text color.
     * The current and new password checks follow the same pattern.
     */
    private boolean validateConfirmPassword() {
        String confirmPass = confirmPassEdit.getText().toString().trim();
        if(confirmPass.length() < 1) {
            confirmPassEdit.setHintTextColor(context.getResources().getColor(com.galrevo.R.color.snack_bar_errors_msg));
            return false;
        }else{
            confirmPassEdit.setHintTextColor(context.getResources().getColor(com.galrevo.R.color.secondary_text));
            return true;
        }
    }

    private boolean validateCurrentPassword(){
        String currentPass = currentPassEdit.getText().toString().trim();
        if(currentPass.length() < 1) {
            currentPassEdit.setHintTextColor(context.getResources().getColor(com.galrevo.R.color.snack_bar_errors_msg));
            return false;
        }else{
            currentPassEdit.setHintTextColor(context.getResources().getColor(com.galrevo.R.color.secondary_text));
            return true;
        }
    }

    /**
     * Compares the trimmed values, so "abc " and "abc" match. On a mismatch the confirm field's
     * text turns to the error color and its content is replaced with the edt_confirm_new_password
     * string, so the typed confirmation is lost. A match restores the secondary text color.
     */
    private boolean checkPasswordsMatch(){
        String newPass = newPassEdit.getText().toString().trim();
        String confirmPass = confirmPassEdit.getText().toString().trim();
        if(!newPass.equals(confirmPass)) {
            confirmPassEdit.setTextColor(context.getResources().getColor(com.galrevo.R.color.snack_bar_errors_msg));
            confirmPassEdit.setText(context.getResources().getText(R.string.edt_confirm_new_password).toString());
            return false;
        }else{
            confirmPassEdit.setTextColor(context.getResources().getColor(com.galrevo.R.color.secondary_text));
            return true;
        }
    }

    private boolean validateNewPassword(){
        String newPass = newPassEdit.getText().toString().trim();
        if(newPass.length() < 1) {
            newPassEdit.setHintTextColor(context.getResources().getColor(com.galrevo.R.color.snack_bar_errors_msg));
            return false;
        }else{
            newPassEdit.setHintTextColor(context.getResources().getColor(com.galrevo.R.color.secondary_text));
            return true;
        }
    }

    /**
     * The && chain stops at the first failure, so only that field is recolored. With an empty
     * current password, the new and confirm fields are not checked and keep their colors. The
     * match check runs only once all three fields are non-empty.
     */
    final boolean validateForm(){
        return (validateCurrentPassword() && validateNewPassword() && validateConfirmPassword() && checkPasswordsMatch());
    }

    public void showChangePasswordDialog(){
        Typeface spamTypeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Vazir-Medium-FD.ttf");
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final View mView = inflater.inflate(com.galrevo.R.layout.change_password_diakog, null);
        okButton = mView.findViewById(com.galrevo.R.id.btn_ok);
        cancelButton = mView.findViewById(com.galrevo.R.id.btn_no);
        currentPassEdit = mView.findViewById(com.galrevo.R.id.edt_current_pass);
        newPassEdit = mView.findViewById(com.galrevo.R.id.edt_new_pass);
        confirmPassEdit = mView.findViewById(R.id.edt_confirm_pass);
        toggleCurrent = mView.findViewById(R.id.img_toggle_password_current);
        // Each field starts as masked password text; the toggle icons get their click listeners
        // after the dialog is shown.
        currentPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        toggleNew = mView.findViewById(R.id.img_toggle_password_new);
        newPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        toggleConfirm = mView.findViewById(R.id.img_toggle_password_confirm);
        confirmPassEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        dialogBuilder.setView(mView);
        final AlertDialog alertDialog = dialogBuilder.create();
        // The window attributes are read before show() and written back after it, so the shown
        // window carries the animation_name style.
        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
        wmlp.windowAnimations = com.galrevo.R.style.animation_name;
        alertDialog.show();
        alertDialog.getWindow().setAttributes(wmlp);
        toggleCurrent.setOnClickListener(new FirstPasswordToggleListener(this));
        toggleNew.setOnClickListener(new SecondPasswordToggleListener(this));
        toggleConfirm.setOnClickListener(new ThirdPasswordToggleListener(this));
        okButton.setOnClickListener(new ConfirmCancelClickListener(this,alertDialog));
        cancelButton.setOnClickListener(new DismissDialogClickListener(this,alertDialog));
    }

    /**
     * Builds a POST to the change-password endpoint with caching off and
     * ChangePasswordRetryPolicy, then enqueues it. The response and error listeners get the view
     * so their messages appear against it. The field values are read later, when Volley builds the
     * body.
     */
    public void submitPasswordChange(final AlertDialog alertDialog, final View view) {
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(context);
        }
        String apiPath = "https://app-backend.example/application2/list/change_pass.php";
        Request<String> changePassRequest = new ChangePasswordRequest(this,Request.Method.POST,apiPath,new ChangePasswordResponseListener(this,view),new ChangePasswordErrorListener(this,view));
        changePassRequest.setShouldCache(false);
        changePassRequest.setRetryPolicy(new ChangePasswordRetryPolicy(this));
        requestQueue.add(changePassRequest);
    }

    /**
     * Returns true only when an active network exists and reports both available and connected.
     * With no active network it returns false without a null dereference, because && stops at the
     * first test.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo() != null &&
                connMgr.getActiveNetworkInfo().isAvailable() &&
                connMgr.getActiveNetworkInfo().isConnected();
    }

}

/*
 * Parses the login reply as a JSON array of objects and acts on each object's "key" field. "1"
 * saves the user through userStore and opens MainActivity with the user's id and code. "0" and "2"
 * show the same login-failed message. The loading indicator is hidden before parsing and again on
 * any exception.
 */
package com.galrevo.activity;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;
import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.model.FormData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Handles the server's reply to a login request.
class LoginResponseListener implements Response.Listener<String> {

    final LoginActivity activity;
    final View view;

    LoginResponseListener(LoginActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Hidden first, so the indicator is gone even when parsing fails afterwards.
            activity.hideLoading();

            JSONArray jsonArray = new JSONArray(response);

            // loop all JSON array and fetch the info
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                // getString throws JSONException if any of these five fields is missing, which
                // ends the whole loop in the catch below.
                String key = object.getString("key");
                String userId = object.getString("id");
                String name = object.getString("name");
                String family = object.getString("family");
                String userCode = object.getString("code");

                // The username and password are read from the input fields as they are when
                // the reply arrives, not from the request.
                String username = activity.usernameInput.getText().toString();
                String password = activity.passwordInput.getText().toString();

                FormData data = new FormData();
                data.setUserId(userId);
                data.setName(name);
                data.setFamily(family);
                data.setUsername(username);
                data.setPassword(password);

                // A key other than "0", "1" or "2" falls through with no message and no
                // navigation.
                if (key.equals("1")) {
                    // store the user and open the main screen
                    activity.userStore.saveLogin(
                            activity.storeDigitConverter.convert(username),
                            activity.storeDigitConverter.convert(name),
                            family,
                            activity.storeDigitConverter.convert(userId),
                            userCode
                    );
                    // userId and userCode go into the extras in raw form, unlike the stored copies
                    // that passed through storeDigitConverter.
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("userCode", userCode);
                    activity.startActivity(intent);
                    // finish comes after startActivity, so the login screen is closed once the
                    // main screen is launched; the transition animations then apply to this
                    // switch.
                    activity.finish();
                    activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
                } else if (key.equals("0")) {
                    // Keys "0" and "2" show the same msg_login_failed text, anchored to the view
                    // the listener was given.
                    activity.messageHelper.showMessage(view, -1L, "", activity.getResources().getText(R.string.msg_login_failed).toString());
                } else if (key.equals("2")) {
                    activity.messageHelper.showMessage(view, -1L, "", activity.getResources().getText(R.string.msg_login_failed).toString());
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing field ends up here; the indicator is hidden again and no
            // message is shown.
            activity.hideLoading();
        } catch (Exception e) {
            // Any other exception is absorbed the same way, with no message.
            activity.hideLoading();
        }
    }
}

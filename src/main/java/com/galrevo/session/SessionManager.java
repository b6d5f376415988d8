package com.galrevo.session;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
	
	SharedPreferences preferences;
	
	SharedPreferences.Editor editor;
	
	Activity activity;
	
	int mode = Context.MODE_PRIVATE;
	
	public SessionManager(Activity activity) {
    this.activity = activity;
    this.preferences = this.activity.getSharedPreferences("AndroidExamplePref", this.mode);
    this.editor = this.preferences.edit();
  }
	
	public void saveLogin(String userName, String name, String family, String id, String code) {
	    this.editor.putBoolean("IsUserLoggedIn", true);
	    this.editor.putString("name", name);
	    this.editor.putString("username", userName);
	    this.editor.putString("family", family);
	    this.editor.putString("id", id);
	    this.editor.putString("code", code);
	    this.editor.commit();
  }
	
	public String getFullName() {
    return this.preferences.getString("name", "") + " " + this.preferences.getString("family", "");
  }
	
	public String getCode() {
		return this.preferences.getString("code", "notSet");
	  }
	
	public String getUserId() {
		return this.preferences.getString("id", "notSet");
	  }
	
	public String getUsername() {
    return this.preferences.getString("username", "");
  }

  public boolean isLoggedIn() {
    return this.preferences.getBoolean("IsUserLoggedIn", false);
  }
  
  public void logout() {
    this.editor.clear();
    this.editor.commit();
    this.activity.finish();
  }

  // Exit from the logout dialog: the session is cleared like logout
  public void onExit() {
    logout();
  }

  public boolean isLoggedOut() {
    if (!isLoggedIn()) {
      return true;
    }
    return false;
  }

}

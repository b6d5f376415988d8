package com.galrevo.ui;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.galrevo.R;
import com.galrevo.activity.TheProjectActivity;
import com.galrevo.model.ProjectDetail;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the enter-check response: a JSON array whose first object carries "flag".
 */
class ProjectEnterResponseListener implements Response.Listener<String> {
	final ProjectAdapter3 adapter;
	final ProjectDetail project;

	ProjectEnterResponseListener(ProjectAdapter3 adapter, ProjectDetail project) {
		this.adapter = adapter;
		this.project = project;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONArray array = new JSONArray(response);
			JSONObject object = array.getJSONObject(0);
			// A missing key, an empty array or text that is not JSON throws and ends in the empty
			// catch, so nothing happens.
			String flag = object.getString("flag");
			// Flag "0" means the project may be entered now
			if (flag.equals("0")) {
				Intent intent = new Intent(adapter.context, TheProjectActivity.class);
				intent.putExtra("id", project.getId());
				intent.putExtra("main", project.getMajor());
				intent.putExtra("sub", project.getJobs());
				intent.putExtra("address", project.getAddress());
				intent.putExtra("city", project.getCity());
				intent.putExtra("date", project.getDate());
				intent.putExtra("userId", adapter.userId);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				adapter.context.startActivity(intent);
				adapter.activity.overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
				// The current activity is finished after the start, so back does not return to
				// this list.
				adapter.activity.finish();
			} else {
				Toasty.info(adapter.context, adapter.context.getResources().getText(R.string.msg_cant_enter_for_while).toString(), Toast.LENGTH_LONG, true).show();
				// Marks the project blocked locally and refreshes so the row changes without a new
				// request.
				project.setFlag("1");
				adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
		}
	}
}

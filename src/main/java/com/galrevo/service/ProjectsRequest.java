/*
 * POST request for one page of projects for ProjectListLoader, sending the majors filter, the user
 * code and the paging offset.
 */
package com.galrevo.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ProjectsRequest extends StringRequest {

    final ProjectListLoader manager;

    ProjectsRequest(ProjectListLoader manager, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.manager = manager;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Adds no headers of its own.
        return super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // majors and username are put as they are, unlike start, which "" + turns into text;
        // loadedCount is read when Volley builds the body.
        map.put("majors", manager.majors);
        map.put("user_code", manager.username);
        map.put("start", "" + manager.loadedCount);

        return map;
    }
}

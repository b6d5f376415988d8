/*
 * Parses one page of admin orders and merges it into the manager. The reply is a JSON object whose
 * status picks the path: ok carries an info array of orders, null means nothing to show, and end
 * does nothing. Each order becomes a ProjectDetail with its jobs joined and its icon matched. It
 * is then kept or dropped by comparing its id and the page's end id against seenIds, which also
 * drives loadedCount and the activity's page state.
 */
package com.galrevo.service;

import com.android.volley.Response;
import com.galrevo.model.ProjectDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens the full response of the user's request.
 */
class OrderResponseListener implements Response.Listener<String> {

    final AdminProjectsManager manager;

    OrderResponseListener(AdminProjectsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        try {

            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");

            if (status.equals("ok")) {
                String info = jsonObject.getString("info");
                // info is read as a string and parsed again, so the server may send it as a nested
                // array or as array text.
                JSONArray jsonArray = new JSONArray(info);

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject object = null;

                    // An order lacking any of its thirteen keys throws here and is skipped without
                    // notice.
                    try {

                        object = jsonArray.getJSONObject(i);
                        String end = object.getString("end");
                        String id = object.getString("id");
                        String major = object.getString("major");
                        String jobs = object.getString("jobs");
                        String address = object.getString("address");
                        String date = object.getString("date");
                        String city = object.getString("city");
                        String flag = object.getString("flag");
                        String time = object.getString("time");
                        String sex = object.getString("sex");
                        String description = object.getString("descriptions");
                        String mCode = object.getString("mCode");
                        String color = object.getString("color");


                        ProjectDetail projectDetail = new ProjectDetail();
                        projectDetail.setId(id);
                        projectDetail.setAddress(address);
                        projectDetail.setDate(date);
                        projectDetail.setMajor(major);
                        projectDetail.setJobs(manager.joinWithDash(jobs));
                        projectDetail.setCity(city);
                        projectDetail.setFlag(flag);
                        projectDetail.setTime(time);
                        projectDetail.setSex(sex);
                        projectDetail.setDescriptions(description);
                        projectDetail.setMCode(mCode);
                        projectDetail.setColor(color);
                        manager.assignIcon(projectDetail);

                        // End id already seen: the last order came on an earlier page, so this
                        // item is dropped and paging stops with loadState 0.
                        if (manager.seenIds.contains(end)) {

                            manager.loadState = 0;
                            manager.activity.setPage(manager.loadState);

                        } else if (end.equals(id)) {

                            // This item is the last order: it is added and paging stops, but it is
                            // not counted in loadedCount.
                            manager.loadState = 0;
                            manager.activity.setPage(manager.loadState);

                            manager.seenIds.add(id);
                            manager.orders.add(projectDetail);

                        } else if (!manager.seenIds.contains(id)) {

                            // New id: counted toward the next start offset, added, and more pages
                            // are signalled with loadState 1. Example: ids 4, 5, 6 with end 9,
                            // none seen before, raise loadedCount by 3. A repeated id that is not
                            // the end matches no branch and is dropped.
                            manager.loadedCount++;
                            manager.seenIds.add(id);
                            manager.orders.add(projectDetail);

                            manager.loadState = 1;
                            manager.activity.setPage(manager.loadState);

                        }


                    } catch (JSONException e) {

                    }

                }

                // Checked after the loop, so an ok reply with no usable orders shows the empty
                // view only when nothing was added on earlier pages either.
                if (manager.orders.size() <= 0) {
                    manager.emptyState = 1;
                    manager.activity.showEmptyList(manager.emptyState);
                }

                // Runs only on ok; an end or unknown status leaves the loading indicator shown.
                manager.refreshList();


            } else if (status.equals("end")) {


            } else if (status.equals("null")) {
                // A null status shows the empty view but does not refresh the list.
                manager.emptyState = 1;
                manager.activity.showEmptyList(manager.emptyState);
            }


        } catch (Exception e) {
            // Malformed replies, including a missing status key, are only logged.
            e.printStackTrace();
        }
    }
}

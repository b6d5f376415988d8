/*
 * Checks the list of open projects in the technician's majors, loaded page by page from the
 * backend fixture. A static BackendServer.pageSize sets the page length, and scrolling past a page
 * loads the next one. Row backgrounds show whether a project is locked, or was suggested or
 * cancelled by this technician, and locked rows refuse to open. The list gives way to a
 * no-connection view while offline and reloads when the connection returns. Failed loads show
 * LOAD_ERROR as a toast, and the reload button starts a new loader both after a failure and on an
 * empty list.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import com.galrevo.R;

import backend.BackendServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J5: the open projects of the technician's majors, paged, coloured, offline and reloaded. */
public class OpenProjectsTest extends TechnicianJob {

    /**
     * getCurrent() unwraps a state-dependent background to the drawable in use, which must be a
     * ColorDrawable here.
     */
    static int colour(ProjectsActivity list, int row) {
        return ((ColorDrawable) list.projectsList.getChildAt(row).findViewById(R.id.ll_bg).getBackground().getCurrent()).getColor();
    }

    @After
    public void pages() {
        BackendServer.pageSize = 10;
    }

    @Test
    public void listShowsRowsPagesAndColours() {
        BackendServer.pageSize = 2;
        // Project 103 is locked as of now. Projects 102 and 101 carry marks from user "1", the
        // technician logging in here.
        server.projects.get("103").lockedAt = System.currentTimeMillis();
        server.projects.get("102").marks.put("1", "suggested");
        server.projects.get("101").marks.put("1", "canceled");
        ProjectsActivity list = openList("ali");
        // With pages of two, the first load shows rows 103 and 102.
        waitUntil(() -> list.projectsList.getChildCount() == 2);
        list.projectsList.smoothScrollBy(0, 300);
        // Scrolling loads the second page. The test also waits for the third row's skill icon,
        // since the icon loads after the row.
        waitUntil(() -> list.projectsList.getChildCount() == 3
                && ((ImageView) list.projectsList.getChildAt(2).findViewById(R.id.img_skill_icon)).getDrawable() != null);
        List<String> rows = texts(list.projectsList);
        // The first row's texts in order, ending with a referrer line that is empty apart from the
        // dash.
        assertEquals(List.of("تاسیسات", "شماره پروژه: 103", "رفع نشتی", "کرج / گوهردشت، بلوار موذن، پلاک ۸", "1403-03-12",
                "هرساعتی", " کد معرف:  - "), rows.subList(0, 7));
        assertTrue(rows.containsAll(List.of(" کد معرف: reza", " توضیحات پروژه: شیر آشپزخانه چکه می کند", "لوله کشی - رفع نشتی")));
        assertEquals(0xFFD6D6D6, colour(list, 0)); // locked: grey
        assertEquals(0xFFC8E6C9, colour(list, 1)); // suggested by ali: green
        assertEquals(0xFFFFCDD2, colour(list, 2)); // canceled by ali: red
        list.projectsList.getChildAt(0).performClick();
        // A locked row only shows a toast and starts nothing.
        assertEquals(app.getString(R.string.msg_cant_enter_for_while), toast());
        assertTrue(shadowOf(app).getNextStartedActivity() == null);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // This action string is the value of ConnectivityManager.CONNECTIVITY_ACTION. With no
        // active network, the screen shows nothing but back, the title and the no-connection text.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        waitUntil(() -> texts(list).equals(List.of("بازگشت", "پروژه‌ها", app.getString(R.string.txt_no_connection))));
        shadowOf(cm).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Once the network is back, every text of the three rows returns and the no-connection
        // text is gone.
        waitUntil(() -> texts(list).containsAll(rows));
        assertFalse(texts(list).contains(app.getString(R.string.txt_no_connection)));
    }

    @Test
    public void everyMajorOfTheSkillsIsSaved() {
        // a major whose name lies inside an earlier one is kept too
        server.users.get("reza").skills.add(new String[]{"نظافت منزل", "نظافت"});
        ProjectsActivity list = openList("reza");
        waitUntil(() -> list.prefs.contains("skillString"));
        // Each major is written followed by ";", the last one included.
        assertEquals("برقکاری ساختمان;نظافت ساختمان;نظافت;", list.prefs.getString("skillString", ""));
    }

    @Test
    public void failedLoadsSaySo() {
        BackendServer.pageSize = 2;
        ProjectsActivity list = openList("ali");
        waitUntil(() -> list.projectsList.getChildCount() == 2);
        server.stop();
        // The first page loaded before the server stopped, so only the second page's request
        // fails.
        list.projectsList.smoothScrollBy(0, 300); // the next page fails
        waitUntil(() -> !toast().isEmpty() && list.loadingAnimation.getVisibility() == View.GONE);
        assertEquals(AdminProjectsTest.LOAD_ERROR, toast());
        // The toast count is saved so the test can tell a new failure from the first one.
        int shown = ShadowToast.shownToastCount();
        list.reloadButton.performClick(); // a new loader: its icon list fails
        waitUntil(() -> ShadowToast.shownToastCount() > shown && list.loadingAnimation.getVisibility() == View.GONE);
        assertEquals(AdminProjectsTest.LOAD_ERROR, toast());
    }

    @Test
    public void emptyListReloads() {
        // Assigning all three projects to technician "2" leaves none open for this technician, so
        // the empty-list text shows.
        for (String id : List.of("101", "102", "103")) server.projects.get(id).tech = "2";
        ProjectsActivity list = openList("ali");
        waitUntil(() -> texts(list).contains(app.getString(R.string.empty_list)));
        // Freeing 102 and pressing reload shows it, so reload reads the list again.
        server.projects.get("102").tech = null;
        list.findViewById(R.id.btn_reload).performClick();
        waitUntil(() -> texts(list).contains("شماره پروژه: 102"));
    }
}

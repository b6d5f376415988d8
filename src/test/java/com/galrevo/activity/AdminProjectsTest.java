/*
 * Pages through the admin's project list three at a time, reloads it, opens rows, and checks load
 * failures. BackendServer.pageSize is static and shared by every test, so it is set here and
 * restored after. The list loads a page only when a scroll comes to rest at its end; newest
 * projects come first, so 108 opens the list and 101 closes it after 3+3+2 rows. With project 107
 * locked, its row is drawn blocked and a click only toasts, while a click on 108 starts the admin
 * detail screen. With the server stopped, both a further page and a reload end with the loading
 * view hidden and the error toast.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galrevo.R;
import com.galrevo.RobolectricJob;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J25: the admin pages through every project, reloads, and opens a row. */
public class AdminProjectsTest extends RobolectricJob {

    /**
     * The toast shown for any failed load, whether of a page or of a reload.
     */
    static final String LOAD_ERROR = "خطا در دریافت اطلاعات! لطفا دوباره تلاش کنید";

    @After
    public void restorePageSize() {
        // pageSize is a static value of the server class that outlives each test, so it is put
        // back to its default of 10.
        BackendServer.pageSize = 10;
    }

    @Test
    public void pagesReloadsAndOpensRows() {
        // With 8 seeded projects and 3 per page, the list needs three loads: 3, 3 and 2 rows.
        BackendServer.pageSize = 3;
        // Locking 107 now makes it held by someone else; it sits at row 1, just after 108.
        server.projects.get("107").lockedAt = System.currentTimeMillis();
        saveLogin("admin");
        AdminProjectsActivity list = open(AdminProjectsActivity.class, new Intent());
        RecyclerView rows = list.projectsRecycler;
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertTrue(texts(list).contains("شماره پروژه: 108"));
        // a scroll that comes to rest before the end of the list loads nothing
        rows.smoothScrollBy(0, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Real time must also pass, since the server and the app's threads run outside the
        // looper's idle.
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(3, rows.getAdapter().getItemCount());
        // scrolling to the end loads the next pages until the last project
        while (rows.getAdapter().getItemCount() < 8) {
            int seen = rows.getAdapter().getItemCount();
            rows.smoothScrollToPosition(seen - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitUntil(() -> rows.getAdapter().getItemCount() > seen);
        }
        rows.scrollToPosition(7);
        waitUntil(() -> texts(list).contains("شماره پروژه: 101"));
        assertEquals(0, list.page);

        list.reloadButton.performClick();
        // A reload starts over at the first page of three rows; at least two must be attached for
        // getChildAt(1).
        waitUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 1);
        // a project another user holds is drawn blocked and only tells so
        assertEquals(R.drawable.card_cant_enter_for_while_selector,
                shadowOf(rows.getChildAt(1).findViewById(R.id.ll_bg).getBackground()).getCreatedFromResId());
        rows.getChildAt(1).performClick();
        assertEquals(list.getString(R.string.msg_cant_enter_for_while), ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The blocked row starts no activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(AdminDetailProjectActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("108", detail.getStringExtra("pId"));

        // with the server gone, the next page and then a reload (icon list first) hide the loading view and say why
        server.stop();
        // Scrolling to the end of the three-row first page asks for page two, which fails with the
        // server stopped.
        rows.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // More than one toast, because the blocked-row toast earlier is already counted.
        waitUntil(() -> ShadowToast.shownToastCount() > 1 && list.loadingAnimation.getVisibility() == View.GONE);
        assertEquals(LOAD_ERROR, ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        int shown = ShadowToast.shownToastCount();
        list.reloadButton.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > shown && list.loadingAnimation.getVisibility() == View.GONE);
        assertEquals(LOAD_ERROR, ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}

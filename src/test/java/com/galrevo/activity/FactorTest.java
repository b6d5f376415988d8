/*
 * Checks the technician's bill: adding service and tool lines, deleting one, issuing the factor,
 * and the final admit. A line is added only when its count is filled; service and tool totals and
 * their sum are shown under the lists, and lines stay when the bill is reopened. Issuing stores
 * the lines on the server as "title:price;count /" texts with the three sums, finishes the bill
 * and opens my projects, whose detail then shows the factor. The final admit closes a project with
 * a factor, records cash payment and credits the technician; a missing factor or a stopped server
 * ends in a toast with the spinner closed. Each failure path stops the server last, since nothing
 * after it needs one.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.R;

import backend.BackendServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FactorTest extends TechnicianJob {

    @Test
    public void billAddsAndDeletesLinesThatStay() throws Exception {
        take("103", "100", null);
        MyProjectsActivity my = mine(1);
        list(my).getChildAt(0).findViewById(R.id.btn_factor).performClick();
        assertTrue(my.isFinishing());
        BillActivity bill = (BillActivity) next();
        RecyclerView services = bill.findViewById(R.id.recycler_services);
        // The second line has no count, so it is not added; its fields stay filled, and typing a
        // count then adds it.
        line(bill, false, "نصب", "150000", "1");
        line(bill, false, "تعمیر", "50000", "");
        waitUntil(() -> services.getChildCount() == 1);
        ((EditText) bill.findViewById(R.id.edt_count_service)).setText("2");
        bill.findViewById(R.id.btn_ok_service).performClick();
        waitUntil(() -> services.getChildCount() == 2);
        // The texts a row shows: title, count, price and the delete button.
        assertEquals(List.of("تعمیر", "2 عدد ", "50000 تومان ", "حذف"), texts(services.getChildAt(1)));
        bill.findViewById(R.id.tab_tools).performClick();
        line(bill, true, "شیر", "80000", "2");
        waitUntil(() -> texts(bill).contains("شیر"));
        // Services total 150000×1 + 50000×2 = 250000, tools 80000×2 = 160000, together 410000; the
        // first five texts are skipped.
        assertEquals(List.of("شیر", "2 عدد ", "80000 تومان ", "حذف", "250000", "160000", "410000"), texts(bill).subList(5, 12));

        bill.findViewById(R.id.tab_services).performClick();
        // Deleting the 150000 install line after confirming leaves services at 100000 and the
        // total at 260000.
        services.getChildAt(0).findViewById(R.id.btn_delete_bill).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("این مورد از فاکتور حذف شود؟"));
        ask.findViewById(R.id.btn_yes).performClick();
        waitUntil(() -> services.getChildCount() == 1 && texts(bill).contains("260000"));

        // A fresh bill for the same project shows the line still gone and the others still there.
        BillActivity again = open(BillActivity.class, new Intent().putExtra("PId", "103").putExtra("userId", "1"));
        waitUntil(() -> texts(again).contains("260000"));
        assertEquals(List.of("تعمیر", "2 عدد ", "50000 تومان ", "حذف", "100000", "160000", "260000"), texts(again).subList(5, 12));
    }

    @Test
    public void issuesTheFactorAndOpensMyProjects() throws Exception {
        take("103", "100", null);
        take("104", "100", null);
        MyProjectsActivity my = mine(2);
        list(my).getChildAt(1).findViewById(R.id.btn_factor).performClick();
        BillActivity empty = (BillActivity) next();
        // Paying an empty bill only asks for lines first.
        empty.findViewById(R.id.btn_pay).performClick();
        waitUntil(() -> texts(empty).contains("ابتدا موارد فاکتور را وارد کنید"));

        BillActivity bill = open(BillActivity.class, new Intent().putExtra("PId", "104").putExtra("userId", "1"));
        line(bill, false, "سیم کشی", "120000", "1");
        line(bill, false, "تعویض پریز", "30000", "3");
        line(bill, true, "پریز", "45000", "3");
        bill.findViewById(R.id.btn_pay).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.btn_yes).performClick();
        waitUntil(() -> texts(pay.getWindow().getDecorView()).contains("فاکتور با موفقیت صادر شد"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(bill.isFinishing());
        BackendServer.Factor f = server.factors.get(server.projects.get("104").factorId);
        // Services 120000×1 + 30000×3 = 210000, tools 45000×3 = 135000, total 345000; each detail
        // ends its lines with " /".
        assertEquals(List.of("سیم کشی:120000;1 / تعویض پریز:30000;3 /", "پریز:45000;3 /", "210000", "135000", "345000"),
                List.of(f.serviceDetail, f.toolDetail, f.serviceCost, f.toolCost, f.totalPrice));

        MyProjectsActivity after = (MyProjectsActivity) next();
        waitUntil(() -> list(after).getChildCount() == 2);
        // The issued project's row now waits for the final admit.
        assertEquals(List.of("در انتظار تایید نهایی", "تایید نهایی"), buttons(list(after), 0));
        list(after).getChildAt(0).performClick();
        DetailProjectActivity detail = (DetailProjectActivity) next();
        detail.findViewById(R.id.tab_factor).performClick();
        waitUntil(() -> texts(detail).contains("345000 تومان "));
        assertTrue(texts(detail).containsAll(List.of("پریز", "سیم کشی", " تعویض پریز", "210000 تومان ", "135000 تومان ")));

        server.stop(); // the request fails: the spinner closes and the dialog says the factor was not issued
        BillActivity offline = open(BillActivity.class, new Intent().putExtra("PId", "103").putExtra("userId", "1"));
        line(offline, false, "نصب", "150000", "1");
        offline.findViewById(R.id.btn_pay).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_yes).performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitUntil(() -> !spinner.isShowing() && texts(ask.getWindow().getDecorView()).contains("فاکتور صادر نشد"));
    }

    @Test
    public void finalAdmitClosesTheProjectAndRewardsTheTechnician() throws Exception {
        take("104", "100", "1");
        take("105", "100", null);
        // Project 105 points to factor 9, which the server does not hold.
        server.projects.get("105").factorId = "9"; // a factor the server does not hold: pay_confirm answers an error
        MyProjectsActivity my = mine(2);
        list(my).getChildAt(0).findViewById(R.id.btn_final_admit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("فاکتوری برای این پروژه صادر نشده است", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(spinner.isShowing());
        // The failed admit leaves the project's status at 100.
        assertEquals("100", server.projects.get("105").status);

        list(my).getChildAt(1).findViewById(R.id.btn_final_admit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_yes).performClick();
        waitUntil(() -> texts(ask.getWindow().getDecorView()).contains("پروژه با موفقیت به اتمام رسید."));
        // Status 150 closes the project, the factor is marked COD and the technician's money
        // reaches 500000.
        assertEquals("150", server.projects.get("104").status);
        assertEquals("COD", server.factors.get("1").payKind);
        assertEquals(500000, server.users.get("ali").money);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(my.isFinishing());
        MyProjectsActivity after = (MyProjectsActivity) next();
        waitUntil(() -> list(after).getChildCount() == 2);
        // The closed project's row now offers payment, which opens a screen showing the money.
        assertEquals(List.of("بسته شده", "پرداخت"), buttons(list(after), 1));
        list(after).getChildAt(1).findViewById(R.id.btn_payment).performClick();
        Activity profile = next();
        waitUntil(() -> texts(profile).contains("500000"));

        server.stop(); // the confirm fails: the spinner closes and a toast says so
        list(after).getChildAt(0).findViewById(R.id.btn_final_admit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Dialog failing = ShadowDialog.getLatestDialog();
        waitUntil(() -> !failing.isShowing());
        assertEquals("خطا! لطفا دوباره تلاش کنید", toast());
    }

    /** Opens the add form of services or tools, types a line and adds it. */
    static void line(BillActivity bill, boolean tool, String title, String price, String count) {
        // tool picks the tools form's ids instead of the services form's; an empty count leaves
        // the line out, as the first test shows.
        bill.findViewById(tool ? R.id.rr_add_tools : R.id.rr_add_service).performClick();
        ((EditText) bill.findViewById(tool ? R.id.edt_title_tool : R.id.edt_title_service)).setText(title);
        ((EditText) bill.findViewById(tool ? R.id.edt_price_tool : R.id.edt_price_service)).setText(price);
        ((EditText) bill.findViewById(tool ? R.id.edt_count_tool : R.id.edt_count_service)).setText(count);
        bill.findViewById(tool ? R.id.btn_ok_tool : R.id.btn_ok_service).performClick();
    }
}

/*
 * Checks BillStore's bill lines with a Robolectric application context. Three lines are inserted,
 * spread over projects 12 and 13 and types 1 and 2. Reading project 12 with type 1 must give back
 * only its one line, carrying the id that insertBill returned. Deleting that id leaves the query
 * empty.
 */
package com.galrevo.factor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galrevo.model.OrderInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillStoreTest {

    /**
     * Builds one bill line; price and quantity are passed as strings, the way OrderInfo's setters
     * take them.
     */
    private static OrderInfo line(String projectId, String type, String title, String price, String count) {
        OrderInfo bill = new OrderInfo();
        bill.setProjectId(projectId);
        bill.setType(type);
        bill.setItemTitle(title);
        bill.setPrice(price);
        bill.setQuantity(count);
        return bill;
    }

    @Test
    public void storesLinesAndReadsThemBackByProjectAndType() {
        BillStore store = new BillStore(RuntimeEnvironment.getApplication());
        long id = store.insertBill(line("12", "1", "سیم کشی", "50000", "2"));
        store.insertBill(line("12", "2", "کلید", "8000", "3"));
        store.insertBill(line("13", "1", "نقاشی", "90000", "1"));

        // The type-2 line of project 12 and the line of project 13 must both be left out by the
        // project and type filter.
        ArrayList<OrderInfo> services = store.getBills("12", "1");
        assertEquals(1, services.size());
        OrderInfo back = services.get(0);
        assertEquals("سیم کشی", back.getItemTitle());
        assertEquals("50000", back.getPrice());
        assertEquals("2", back.getQuantity());
        assertEquals(id, back.getId());
        assertTrue(store.hasBillForProject("13"));

        // deleteBill takes the id as a string and returns how many rows it removed, here 1.
        assertEquals(1, store.deleteBill(String.valueOf(id)));
        assertTrue(store.getBills("12", "1").isEmpty());
        // Project 14 never had a line, so hasBillForProject gives false.
        assertFalse(store.hasBillForProject("14"));
    }
}

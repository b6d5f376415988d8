/*
 * Stores and queries order lines in the bill table of the shared database. insertBill writes one
 * OrderInfo per row and SQLite generates the Id. getBills reads the rows for one project and type
 * back into new OrderInfo objects. deleteBill and hasBillId work on that generated Id, while
 * hasBillForProject checks by project. Every column except Id is written and read as text.
 */
package com.galrevo.factor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galrevo.model.OrderInfo;

import java.util.ArrayList;

public class BillStore extends DatabaseHelper {
    Context context3;
    /**
     * These names must match the columns built in DatabaseHelper.createTables; a mismatch makes
     * getColumnIndex return -1 and the reads in getBills fail.
     */
    public static String idColumn = "Id";
    public static String titleColumn = "Title";
    public static String pidColumn = "PId";
    public static String priceColumn = "Price";
    public static String typeColumn = "Type";
    public static String countColumn = "Count";

    public BillStore(Context context) {
        super(context);
        this.context3 = context;
    }

    public long insertBill(OrderInfo bill) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Mapping: projectId to PId, price to Price, itemTitle to Title, type to Type, quantity to Count.
        contentValues.put(pidColumn, bill.getProjectId());
        contentValues.put(priceColumn, bill.getPrice());
        contentValues.put(titleColumn, bill.getItemTitle());
        contentValues.put(typeColumn, bill.getType());
        contentValues.put(countColumn, bill.getQuantity());
        // Id is never put, so the autoincrement column fills it; the result is that new Id, or -1
        // on failure.
        return db.insert(billTable, null, contentValues);
    }

    public long deleteBill(String billId) {
        SQLiteDatabase db = getWritableDatabase();
        // Returns the number of deleted rows, which is 0 or 1 because Id is the primary key; the
        // id is bound as a parameter, so it needs no quoting.
        return db.delete(billTable, idColumn + "=?", new String[]{billId});
    }

    public boolean hasBillId(String id) {
        boolean has = false;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + billTable + " where " + idColumn + "=?", new String[]{id});
        // The loop walks every matching row, but any single row is enough to make the result true,
        // and no match leaves it false.
        while (cursor.moveToNext()) {
            has = true;
        }
        cursor.close();
        return has;
    }

    public boolean hasBillForProject(String projectId) {
        boolean has = false;
        SQLiteDatabase db = getReadableDatabase();
        // True when the project has at least one bill of any type.
        Cursor cursor = db.rawQuery("select * from " + billTable + " where " + pidColumn + "=?", new String[]{projectId});
        while (cursor.moveToNext()) {
            has = true;
        }
        cursor.close();
        return has;
    }

    public ArrayList<OrderInfo> getBills(String projectId, String type) {
        ArrayList<OrderInfo> bills = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Both filters must match exactly; for example projectId "12" and type "a" return only
        // rows with PId 12 and Type a, and an empty list when none match.
        Cursor cursor = db.rawQuery("select * from " + billTable + " where " + pidColumn + " =? and " + typeColumn + " =?", new String[]{projectId, type});
        while (cursor.moveToNext()) {
            // The autoincrement Id is read into id; the Count column goes back into quantity.
            int id = cursor.getInt(cursor.getColumnIndex(idColumn));
            String billProjectId = cursor.getString(cursor.getColumnIndex(pidColumn));
            String price = cursor.getString(cursor.getColumnIndex(priceColumn));
            String itemTitle = cursor.getString(cursor.getColumnIndex(titleColumn));
            String label = cursor.getString(cursor.getColumnIndex(typeColumn));
            String quantity = cursor.getString(cursor.getColumnIndex(countColumn));
            OrderInfo ord = new OrderInfo();
            ord.setId(id);
            ord.setType(label);
            ord.setPrice(price);
            ord.setItemTitle(itemTitle);
            ord.setProjectId(billProjectId);
            ord.setQuantity(quantity);
            bills.add(ord);
        }
        cursor.close();
        return bills;
    }
}

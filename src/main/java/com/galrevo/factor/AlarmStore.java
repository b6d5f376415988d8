/*
 * Records alarm entries in the shared app database: insertAlarm writes a Label's text into the PId
 * column of the alarm table, and SQLite assigns the Id.
 */
package com.galrevo.factor;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galrevo.model.Label;

public class AlarmStore extends DatabaseHelper {
    Context context2;
    public static String pidColumn = "PId";

    public AlarmStore(Context context) {
        super(context);
        this.context2 = context;
    }

    public long insertAlarm(Label label) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(pidColumn, label.getLabel());
        // Returns the new row's autoincrement Id, or -1 if SQLite rejects the insert.
        return db.insert(alarmTable, null, contentValues);
    }
}

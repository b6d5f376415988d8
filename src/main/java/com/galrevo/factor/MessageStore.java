/*
 * Keeps a record of seen message ids in the message table: insertMessage stores an id, and
 * hasMessage checks whether that id was stored before.
 */
package com.galrevo.factor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galrevo.model.ContactInfo;

public class MessageStore extends DatabaseHelper {
    Context context4;
    public static String idColumn = "Id";

    public MessageStore(Context context) {
        super(context);
        this.context4 = context;
    }

    public long insertMessage(ContactInfo message) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Only the message id is stored.
        contentValues.put(idColumn, message.getId());
        // Id is a plain text column with no key, so inserting the same id twice stores two rows,
        // and hasMessage still reports true.
        return sqLiteDatabase.insert(messageTable, null, contentValues);
    }

    public boolean hasMessage(String messageId) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from " + messageTable + " where " + idColumn + "=?", new String[]{messageId});
        // One step is enough, because moveToNext is true exactly when at least one row matched.
        boolean hasMessage = cursor.moveToNext();
        cursor.close();
        return hasMessage;
    }
}

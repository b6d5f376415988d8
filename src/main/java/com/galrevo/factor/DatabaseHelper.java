/*
 * Base helper for every store class. All stores open one SQLite file with the same name and
 * version. When that file is first created, this class builds the project, bill, project detail,
 * message and alarm tables, and subclasses reuse the static table names.
 */
package com.galrevo.factor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static String alarmTable = "tbl_alarm";
    public static String billTable = "tbl_bill";
    public static String databaseName = "Galrevo_database.db";
    public static String messageTable = "tbl_msg";
    public static String projectDetailTable = "tbl_dproject";
    public static String projectTable = "tbl_project";
    public static int version = 3;
    Context context;

    public DatabaseHelper(Context context) {
        // Opening is lazy: the file is created, and onCreate runs, only on the first
        // getWritableDatabase or getReadableDatabase call.
        super(context, databaseName, null, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void createTables(SQLiteDatabase db) {
        db.execSQL("create table " + projectTable + " (Id Text,Status Text,Call Text,MainSkil Text,SubSkill Text,Title Text,Name Text,Family Text,Description Text,Date Text,Time Text,Address Text,City Text) ");
        // Only the bill and alarm tables get an autoincrement primary key; the other tables hold
        // free-text Ids with no uniqueness rule.
        db.execSQL("create table " + billTable + " (Id INTEGER PRIMARY KEY AUTOINCREMENT,PId Text,Title Text,Price Text,Type Text,Count Text )");
        db.execSQL("create table " + projectDetailTable + " (Id Text,Reason Text)");
        db.execSQL("create table " + messageTable + " (Id Text)");
        db.execSQL("create table " + alarmTable + " (Id INTEGER PRIMARY KEY AUTOINCREMENT,PId Text)");
    }
}

/*
 * Reads stored messages from one SQLite table that the embedded helper creates on first open.
 * queryAll opens the database for reading, walks a cursor over every row newest first and copies
 * each row into a MessageBean; this class never inserts rows.
 */
package com.selmenix.data.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selmenix.data.db.model.MessageBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息表的读写（本地 SQLite 数据库）
 */
public class MessageDao {

    private static final String DB_NAME = "message.db";
    /**
     * Schema version handed to the helper; onUpgrade runs only when this number exceeds the
     * version recorded in an existing file.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE = "message";
    private static final String COL_ID = "_id";
    private static final String COL_TIME = "time";
    private static final String COL_TEXT = "text";

    private final SQLiteOpenHelper helper;

    public MessageDao(Context context) {
        // The application context is kept, so the helper does not hold on to a short-lived caller
        // such as an activity.
        this.helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the file is first created; AUTOINCREMENT ids grow with each
                // insert, which the descending id sort in queryAll uses to put newest first.
                db.execSQL("CREATE TABLE " + TABLE + " (" + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + COL_TIME + " TEXT, " + COL_TEXT + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * 全部消息，最新的在前
     */
    public List<MessageBean> queryAll() throws SQLException {
        List<MessageBean> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The column order here fixes the indexes 0, 1 and 2 read below.
            cursor = helper.getReadableDatabase().query(TABLE, new String[]{COL_ID, COL_TIME, COL_TEXT},
                    null, null, null, null, COL_ID + " DESC");
            // An empty table skips the loop, and an empty list is returned.
            while (cursor.moveToNext()) {
                MessageBean bean = new MessageBean();
                bean.setId(cursor.getLong(0));
                bean.setTime(cursor.getString(1));
                bean.setText(cursor.getString(2));
                list.add(bean);
            }
        } catch (android.database.SQLException e) {
            // Rewraps the platform's unchecked exception as the checked java.sql.SQLException this
            // method declares, keeping the cause.
            throw new SQLException(e.getMessage(), e);
        } finally {
            // cursor is still null here when query itself threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}

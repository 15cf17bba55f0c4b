/*
 * Keeps key-value configuration entries in SQLite and answers lookups by key. Writes update keys
 * already stored and add new ones. The single instance counts opens, so callers share one writable
 * database and the last closeDatabase closes it.
 */
package cc.fenberex.trip.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cc.fenberex.trip.model.SystemConfig;

import com.quamevo.mvvmframework.model.ListData;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SystemConfigDBManager {
    private static DBHelper mDatabaseHelper;
    private static SystemConfigDBManager instance;
    private AtomicInteger mOpenCounter = new AtomicInteger();
    private SQLiteDatabase mDatabase;


    public static synchronized void initializeInstance(DBHelper dbHelper) {
        if (instance == null) {
            instance = new SystemConfigDBManager();
            mDatabaseHelper = dbHelper;
        }
    }

    public static synchronized SystemConfigDBManager getInstance(Context context) {

        if (instance == null) {
            initializeInstance(new DBHelper(context));
        }

        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        if (mOpenCounter.incrementAndGet() == 1) {
            mDatabase = mDatabaseHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        if (mOpenCounter.decrementAndGet() == 0) {
            mDatabase.close();
        }
    }

    /**
     * 插入更新配置项
     *
     * @param datas 配置集合
     */
    public void insertDatas(ListData<List<SystemConfig>> datas) {
        // Nothing is opened for a null wrapper or an empty list.
        if (datas == null || datas.getData().size() == 0)
            return;
        SQLiteDatabase database = openDatabase();
        database.beginTransaction();
        // This method never deletes, so keys missing from the new list keep their stored values.
        try {
            for (SystemConfig data : datas.getData()) {
                ContentValues values = new ContentValues();
                values.put(DBHelper.KEY, data.getKey());
                values.put(DBHelper.VALUE, data.getValue());
                String whereClause = DBHelper.KEY + "=?";
                Cursor cursor = database.query(DBHelper.TABLENAME_SYSCONFIG, null, whereClause, new String[]{String.valueOf(data.getKey())}, null, null, null);
                // An existing key gets its value updated in place: a stored value "1" and an
                // incoming "2" end as one row holding "2", while a new key gets a fresh row.
                if (cursor.moveToNext()) {
                    cursor.close();
                    database.update(DBHelper.TABLENAME_SYSCONFIG, values, whereClause, new String[]{data.getKey()});
                    continue;
                }
                cursor.close();
                // The info column is not written, so new rows leave it null.
                database.insert(DBHelper.TABLENAME_SYSCONFIG, "key", values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            closeDatabase();
        }
    }

    /**
     * 通过配置key获取对应值
     */
    public String getValueFromKey(String key) {
        SQLiteDatabase database = openDatabase();
        String whereClause = DBHelper.KEY + "=?";
        Cursor cursor = database.query(DBHelper.TABLENAME_SYSCONFIG, null, whereClause, new String[]{String.valueOf(key)}, null, null, null);
        String data=null;
        // Only the first match is read, and an absent key returns null. A null key becomes the
        // text "null" through String.valueOf and matches only a key stored as that text.
        if (cursor.moveToNext()) {
            data = cursor.getString(cursor.getColumnIndex(DBHelper.VALUE));
        }
        cursor.close();
        closeDatabase();
        return data;
    }
}

/*
 * Stores the home page recommendation list in SQLite and reads it back as Recommend objects. A
 * single instance, created by the first getInstance or initializeInstance call, keeps the helper
 * in a static field. openDatabase and closeDatabase share a counter, so nested users share one
 * connection and the last close shuts it. insertDatas replaces the whole table and getDatas
 * returns every row.
 */
package cc.fenberex.trip.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cc.fenberex.trip.model.Recommend;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class HomeDataDBManager {
    private static DBHelper mDatabaseHelper;
    private static HomeDataDBManager instance;
    private AtomicInteger mOpenCounter = new AtomicInteger();
    private SQLiteDatabase mDatabase;

    /**
     * The first call wins, and later calls keep the existing helper even when given a different
     * one.
     */
    public static synchronized void initializeInstance(DBHelper dbHelper) {
        if (instance == null) {
            instance = new HomeDataDBManager();
            mDatabaseHelper = dbHelper;
        }
    }

    public static synchronized HomeDataDBManager getInstance(Context context) {

        if (instance == null) {
            // Builds its own helper from the context when none was supplied, so no setup call is
            // needed first.
            initializeInstance(new DBHelper(context));
        }

        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        if (mOpenCounter.incrementAndGet() == 1) {
            // The helper is set by initializeInstance, which getInstance calls when needed, so
            // obtain the manager through getInstance before opening.
            mDatabase = mDatabaseHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        // Each openDatabase needs exactly one closeDatabase. Otherwise the database either stays
        // open or is closed while another caller still uses it.
        if (mOpenCounter.decrementAndGet() == 0) {
            mDatabase.close();
        }
    }

    /**
     * 插入首页推荐列表
     *
     * @param datas 推荐列表
     */
    public void insertDatas(List<Recommend> datas) {
        // A null or empty list exits before anything is opened and leaves the stored rows as they
        // are.
        if (datas == null || datas.size() == 0)
            return;
        SQLiteDatabase database = openDatabase();
        database.beginTransaction();
        // Clearing and refilling inside one transaction makes the swap all-or-nothing, because a
        // failure before setTransactionSuccessful restores the previous list.
        database.delete(DBHelper.TABLENAME_DATAHOME, null, null);
        try {
            for (Recommend data : datas) {
                ContentValues values = new ContentValues();
                values.put(DBHelper.PRODUCTID, data.getProductId());
                values.put(DBHelper.PRODUCTNAME, data.getProductName());
                values.put(DBHelper.PIC, data.getPic());
                values.put(DBHelper.LOWPRICE, data.getLowPrice());
                values.put(DBHelper.PRODUCTPRICE, data.getProductPrice());
                values.put(DBHelper.CASHBACK, data.getCashBack());
                values.put(DBHelper.CONTENT, data.getContent());
                values.put(DBHelper.SCORE, data.getScore());
                values.put(DBHelper.TYPEID, data.getTypeId());
                values.put(DBHelper.GROUPNAME, data.getGroupName());
                database.insert(DBHelper.TABLENAME_DATAHOME, null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            closeDatabase();
        }
    }

    public List<Recommend> getDatas(){
        SQLiteDatabase database = openDatabase();
        Cursor cursor = database.query(DBHelper.TABLENAME_DATAHOME, null, null, null, null, null, null);
        List<Recommend> datas = new ArrayList<>();
        // Each row becomes a Recommend, field by field, in the order the query returns them. An
        // empty table gives an empty list.
        while (cursor.moveToNext()) {
            String productId=cursor.getString(cursor.getColumnIndex(DBHelper.PRODUCTID));
            String productName = cursor.getString(cursor.getColumnIndex(DBHelper.PRODUCTNAME));
            String pic = cursor.getString(cursor.getColumnIndex(DBHelper.PIC));
            String lowPrice = cursor.getString(cursor.getColumnIndex(DBHelper.LOWPRICE));
            String productPrice = cursor.getString(cursor.getColumnIndex(DBHelper.PRODUCTPRICE));
            String cashBack = cursor.getString(cursor.getColumnIndex(DBHelper.CASHBACK));
            String content = cursor.getString(cursor.getColumnIndex(DBHelper.CONTENT));
            String score = cursor.getString(cursor.getColumnIndex(DBHelper.SCORE));
            int typeId = cursor.getInt(cursor.getColumnIndex(DBHelper.TYPEID));
            String groupName = cursor.getString(cursor.getColumnIndex(DBHelper.GROUPNAME));
            Recommend data=new Recommend();
            data.setProductId(productId);
            data.setProductName(productName);
            data.setPic(pic);
            data.setLowPrice(lowPrice);
            data.setProductPrice(productPrice);
            data.setCashBack(cashBack);
            data.setContent(content);
            data.setScore(score);
            data.setTypeId(typeId);
            data.setGroupName(groupName);
            datas.add(data);
        }
        cursor.close();
        closeDatabase();
        return datas;
    }
}

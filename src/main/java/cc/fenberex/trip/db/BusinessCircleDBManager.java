/*
 * Caches business circle names per city in SQLite and reads them back as BusinessCircle lists. One
 * lazily created instance holds the helper. openDatabase and closeDatabase count users so the
 * first open obtains the writable database and the last matching close closes it. Both data
 * methods pair these two calls.
 */
package cc.fenberex.trip.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cc.fenberex.trip.model.BusinessCircle;
import cc.fenberex.trip.model.BusinessCircleList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BusinessCircleDBManager {
    private static DBHelper mDatabaseHelper;
    private static BusinessCircleDBManager instance;
    private AtomicInteger mOpenCounter = new AtomicInteger();
    private SQLiteDatabase mDatabase;

    /**
     * Only the first call takes effect, so a helper passed while an instance already exists is
     * ignored.
     */
    public static synchronized void initializeInstance(DBHelper dbHelper) {
        if (instance == null) {
            instance = new BusinessCircleDBManager();
            mDatabaseHelper = dbHelper;
        }
    }

    public static synchronized BusinessCircleDBManager getInstance(Context context) {

        if (instance == null) {
            initializeInstance(new DBHelper(context));
        }

        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        // Nested opens reuse one database: counts of 1, then 2, then back to 1 keep it open, and
        // only reaching 0 closes it.
        if (mOpenCounter.incrementAndGet() == 1) {
            if (mDatabaseHelper != null)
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
     * 插入商圈列表
     *
     * @param datas 商圈列表
     */
    public void insertDatas(List<BusinessCircleList> datas) {
        // A null or empty list returns before the delete, so the cached rows are kept.
        if (datas == null || datas.size() == 0)
            return;
        SQLiteDatabase database = openDatabase();
        database.beginTransaction();
        // The delete runs inside the transaction. If an insert throws, endTransaction without
        // success rolls back and the old rows return.
        database.delete(DBHelper.TABLENAME_BUSINESSCIRCLE, null, null);
        try {
            for (BusinessCircleList data : datas) {
                ContentValues values = new ContentValues();
                values.put(DBHelper.CITY, data.getName());
                values.put(DBHelper.DATALIST, data.getData());
                database.insert(DBHelper.TABLENAME_BUSINESSCIRCLE, null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            closeDatabase();
        }
    }

    public List<BusinessCircle> getBusinessCircleByCity(String city) {
        SQLiteDatabase database = openDatabase();
        String whereClause = DBHelper.CITY + "=?";
        Cursor cursor = database.query(DBHelper.TABLENAME_BUSINESSCIRCLE, null, whereClause, new String[]{String.valueOf(city)}, null, null, null);
        List<BusinessCircle> datas = new ArrayList<>();
        // Only the first matching row is read, and its data column holds comma-separated names:
        // "A,B" gives two circles. A city with no row gives an empty list.
        if (cursor.moveToNext()) {
            String data = cursor.getString(cursor.getColumnIndex(DBHelper.DATALIST));
            String[] list = data.split(",");
            for (String name : list) {
                BusinessCircle circle = new BusinessCircle(name);
                datas.add(circle);
            }
        }
        cursor.close();
        closeDatabase();
        return datas;
    }
}

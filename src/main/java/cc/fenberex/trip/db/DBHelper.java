/*
 * Defines the table and column names the managers use and creates the three tables when the
 * database file is first made. The constructors hand the name and version to SQLiteOpenHelper,
 * which calls onCreate only when no database exists yet.
 */
package cc.fenberex.trip.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the QuamevoDB database shared by the three DB managers. The tables declare no keys or unique
 * constraints, so SystemConfigDBManager keeps config keys unique itself.
 */
public class DBHelper extends SQLiteOpenHelper {
    public static final String TABLENAME_BUSINESSCIRCLE="BusinessCircleListTable";
    public static final String TABLENAME_DATAHOME="homeDataTable";
    public static final String TABLENAME_SYSCONFIG="sysconfig";
    /**
     * Every DBHelper built with the one-argument constructor opens this same file.
     */
    private static final String DBNAME="QuamevoDB";
    /**
     * SQLiteOpenHelper compares this value with the stored version to decide whether onUpgrade
     * runs. While it stays 1, an existing database keeps the schema it was created with.
     */
    private static final int VERSION=1;

    public static final String KEY="key";
    public static final String VALUE="value";
    public static final String INFO="info";


    public static final String CITY="city";
    public static final String DATALIST="data";


    public static final String PRODUCTID="productId";
    public static final String PRODUCTNAME="productName";
    public static final String PIC="pic";
    public static final String LOWPRICE="lowPrice";
    public static final String PRODUCTPRICE="productPrice";
    public static final String CASHBACK="cashBack";
    public static final String CONTENT="content";
    public static final String SCORE="score";
    public static final String TYPEID="typeId";
    public static final String GROUPNAME="groupName";


    public DBHelper(Context context) {
        this(context, DBNAME, null, VERSION);
    }

    public DBHelper(Context context, String name,
                    SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite does not enforce varchar lengths, so longer values are still stored. Every column
        // in these tables is text except typeId.
        db.execSQL("CREATE TABLE "+TABLENAME_SYSCONFIG+"("
                +KEY+" varchar(100),"
                +VALUE+" varchar(100),"
                +INFO+" varchar(100));");

        // One row per city, and its data column holds that city's circle names as a single
        // comma-separated string.
        db.execSQL("CREATE TABLE "+TABLENAME_BUSINESSCIRCLE+"("
                +CITY+" varchar(100),"
                +DATALIST+" varchar(100));");

        // One row per home recommendation, read back by column name rather than by position.
        db.execSQL("CREATE TABLE "+TABLENAME_DATAHOME+"("
                +PRODUCTID+" varchar(100),"
                +PRODUCTNAME+" varchar(100),"
                +PIC+" varchar(100),"
                +LOWPRICE+" varchar(100),"
                +PRODUCTPRICE+" varchar(100),"
                +CASHBACK+" varchar(100),"
                +CONTENT+" varchar(100),"
                +SCORE+" varchar(5),"
                +TYPEID+" int,"
                +GROUPNAME+" varchar(100));");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

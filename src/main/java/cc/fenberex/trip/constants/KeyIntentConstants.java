package cc.fenberex.trip.constants;

/**
 * Gathers the shared keys for passing data between screens: int request codes 50001 to 50007 for
 * activity results, string names of intent extras, and broadcast action strings for login, logout
 * and order status changes. The request codes are final compile-time constants; the string keys
 * are public static but not final, so any class can reassign them and they cannot serve as switch
 * case labels. Sender and receiver must use the same field, since extras and actions are matched
 * by exact, case-sensitive string.
 */
public class KeyIntentConstants {

    /** ActivityResult */

    // 下单成功页面
    public static final int REQUESTCODE_SUCCESS = 50001;
    // 我的优惠券
    public static final int REQUESTCODE_MYCOUPONLIST = 50002;
    // 发票表单
    public static final int REQUESTCODE_INVOICEFORM = 50003;
    // 出发返回日期选择
    public static final int REQUESTCODE_DATE = 50004;

    /**
     * Continues the 50001 sequence under a different prefix; every request code here must stay
     * distinct so onActivityResult can tell which screen answered.
     */
    public static final int RESQUSECODE_TAKEPHOTO = 50005;

    public static final int RESQUSECODE_ALBUM = 50006;
    public static final int RESQUSECODE_EXIT = 50007;

    /**--------------------- 供消息传递使用的Key ----------------------*/

    // intent的常量
    public static String MODE = "mode";
    public static String DATE_START = "date_start";
    public static String DATE_END = "date_end";
    public static String DATE_SIZE = "date_size";
    public static String CITY_NAME = "city_name";
    /**
     * The value is camel-cased as "keyWord", unlike most keys here, and must be matched exactly.
     */
    public static String KEYWORD = "keyWord";
    public static String AROUND = "around";
    /**
     * Unlike its neighbours, this key has no "condition_" prefix in its value.
     */
    public static String CONDITION_KIND = "kind";
    public static String CONDITION_ORDER = "condition_order";
    public static String CONDITION_RANK = "condition_rank";
    public static String CONDITION_DAYS = "condition_days";
    public static String CONDITION_THEME = "condition_theme";
    public static String CONDITION_KEYWORDS = "condition_keywords";
    public static String CONDITION_PLANESPACE = "condition_planespace";
    /**
     * The high and low price bounds travel as two separate extras.
     */
    public static String CONDITION_PRICEHIGH = "condition_price_high";
    public static String CONDITION_PRICELOW = "condition_price_low";
    public static String CONDITION_VISATYPE = "condition_visatype";
    public static String CONDITION_VISACITY = "condition_visacity";
    public static String CONDITION_VISAAREA = "condition_visaarea";
    /**
     * Another mixed-case value; lookups must use this field rather than a retyped string.
     */
    public static String CONDITION_BUSINESSCIRCLE = "condition_businessCircle";
    public static String MODEL = "model";
    public static String PRODUCTPACKAGE = "productPackage";
    public static String PRODUCTID = "productId";
    public static String HOTEL = "hotel";
    public static String ROOM = "room";
    public static String ITEMID = "itemId";
    public static String LINEPACKAGE = "linepackage";
    public static String LINE = "line";
    public static String PIC = "pic";
    public static String POSITION = "position";
    public static String PAYTYPE = "payType";
    public static String ID = "id";
    public static String URI = "uri";
    public static String SUITID = "suitid";
    public static String LINEBEFORE = "linebefore";
    public static String STATUS = "status";
    public static String URL = "url";
    public static String ATTRID = "attrid";
    public static String TITLE = "title";
    public static String TIPS = "tips";
    public static String SUTIPS = "suTips";
    public static String SUBMITTEXT = "submitText";
    public static String TOKEN = "token";
    public static String UID = "uid";
    public static String STARTDESCRIBE = "startDescribe";
    public static String STARTDATE = "startDate";
    public static String ENDDESCRIBE = "endDescribe";
    public static String COUNT_ADULT = "count_adult";
    public static String COUNT_CHILD = "count_child";
    public static String COUNT_ELDERLY = "count_elderly";
    public static String ORDERCOUNT = "orderCount";
    /**
     * Starts with a capital F; that spelling is part of the key.
     */
    public static String FILEDATA = "Filedata";
    public static String HOME = "home";
    public static String PRICESET = "priceSet";
    public static String RAILWAYTYPE = "railwayType";
    public static String VERSIONCODE = "versionCode";
    public static String CERTIFICATE = "certificate";
    public static String STARTCITY = "startCity";
    public static String DESTINATION = "destination";
    public static String PLANES = "planes";
    public static String TICKETS = "tickets";
    public static String AIRPORTS = "airPorts";



    public static String DELETE = "delete";

    public static String PARAM1 = "param1";



    // 联系人电话
    public static String PHONE = "phone";

    // 选择的出发站和目的站信息的intent的key
    public static String DEPTCODE = "deptCode";
    public static String ARRCODE = "arrCode";

    // 选择的列车包含的车次信息的intent的key
    public static String TRAVEL_TIME = "travel_time";
    public static String FROM_STATION = "from_station";
    public static String ARRIVE_STATION = "arrive_station";
    public static String TRAIN_CODE = "train_code";

    // 席别信息的key
    public static String RWX = "rwx";
    /**
     * Each seat-class key keeps its short lower-case value; changing a value breaks any sender or
     * receiver still using the old string.
     */
    public static String RZ1 = "rz1";
    public static String RZ2 = "rz2";
    public static String SWZ = "swz";
    public static String WZ = "wz";
    public static String YWX = "ywx";
    public static String YZ = "yz";

    public static String COUPON = "coupon";

    // 广播的action
    public static String BROADCASTRECEIVER_LOGOUT = "cc.fenberex.trip.logout";
    /**
     * Action strings are prefixed with the app package name; a receiver's filter must use this
     * exact string to get the broadcast.
     */
    public static String BROADCASTRECEIVER_LOGIN = "cc.fenberex.trip.login";

    /**
     * The cancel and pay actions share one prefix and differ only in the last segment.
     */
    public static String BROADCASTRECEIVER_ORDERSTATUSCHANGE_CANCEL = "cc.fenberex.trip.orderstatuschange.cancel";
    public static String BROADCASTRECEIVER_ORDERSTATUSCHANGE_PAY = "cc.fenberex.trip.orderstatuschange.pay";
}

package cc.fenberex.trip.constants;

/**
 * Holds SDK constants: one app id string and a set of integer tracking ids, one per app operation
 * such as home recommendations, list, detail and pre-order requests for hotels, lines, spots, car
 * tickets and visas, login, trips, orders, avatar upload, search keyword upload, payment and
 * recharge. All fields are public static final, so the int values are compile-time constants
 * copied into the classes that use them, and changing one requires recompiling those callers.
 */
public class SDKConstants {
    // 微信APP_ID
    public static final String WXAPP_ID = "YOUR_WXAPP_ID";

    /** BugTags跟踪*/
    // 主页推荐列表
    public static final int BUGTAG_MAIN_RECOMMEND = 22735;
    // 酒店详情获取
    public static final int BUGTAG_HOTEL_DETAIL = 22738;
    // 酒店列表获取
    public static final int BUGTAG_HOTEL_LIST = 22740;
    // 酒店预订
    public static final int BUGTAG_HOTEL_PREORDER = 22757;
    // 旅游路线详情获取
    public static final int BUGTAG_LINE_DETAIL = 22760;
    // 旅游路线列表获取
    public static final int BUGTAG_LINE_LIST = 22759;
    // 旅游路线预码订单创建
    public static final int BUGTAG_LINE_PREORDER = 22762;
    // 旅游路线预订日期列表获取
    public static final int BUGTAG_LINE_PREORDER_DATE = 22761;
    // 景点列表
    public static final int BUGTAG_SPOT_LIST = 22763;
    // 景点详情
    public static final int BUGTAG_SPOT_DETAIL = 22764;
    // 景点预定
    public static final int BUGTAG_SPOT_PREORDER = 22765;
    // 汽车票列表获取
    public static final int BUGTAG_CAR_LIST = 22766;
    // 汽车票详情获取
    public static final int BUGTAG_CAR_DETAIL = 22767;
    // 汽车票预订
    public static final int BUGTAG_CAR_PREORDER = 22771;
    // 签证列表获取
    public static final int BUGTAG_VISA_LIST = 22769;
    // 签证详情获取
    public static final int BUGTAG_VISA_DETAIL = 22770;
    // 签证预办理
    public static final int BUGTAG_VISA_PREORDER = 22771;
    // 订单详情
    public static final int BUGTAG_ORDER_DETAIL = 22772;
    // 登录
    public static final int BUGTAG_LOGIN = 22774;
    // 我的行程
    public static final int BUGTAG_MYTRIP = 22781;
    // 我的订单列表
    public static final int BUGTAG_MYORDERLIST = 22783;
    // 上传头像
    public static final int BUGTAG_UPLOAD_AVATAR = 22784;
    // 上传搜索关键字
    public static final int BUGTAG_UPLOAD_SEARCH = 23385;
    // 上传支付
    public static final int BUGTAG_UPLOAD_PAY = 22807;
    // 上传充值
    public static final int BUGTAG_UPLOAD_RECHARGE = 22806;
}

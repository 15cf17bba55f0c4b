package cc.fenberex.trip.constants;

/**
 * Lists the int codes a ViewModel sends to its View to ask for an action. Codes from 10000 cover
 * general actions such as first load, phone call, web pages, date picking, payment, search, login,
 * scanning and ticket refund, with LOADDYNAMICITEMS at 10021 declared last; codes from 20000 open
 * module pages for hotels, lines, spots, car tickets, visas, places, plane and train details,
 * contacts, dates and coupons. Values 20014 to 20020 are unused here. As static final ints they
 * can be switch case labels, and each must stay unique so a receiver can tell them apart.
 */
public class ViewModelNotifyCodeConstants {

    /** 通用code码*/
    // ViewModel与View的视图第一次加载
    public static final int ONVIEWCHANGE = 10000;
    // 打开拨打电话界面
    public static final int PHONECALL = 10001;
    // 通用跳转Web页面
    public static final int OPENDETAIL = 10002;
    // 开启广告滚动
    public static final int ADBANNER_COMPLETE = 10003;
    // 开启日期选择页面
    public static final int OPENDATE = 10004;
    // 下一步
    public static final int NEXT = 10005;
    // 支付方式选择
    public static final int PAYMETHOD = 10006;
    // 展示AlertView Dialog
    public static final int SHOWALERTVIEW = 10007;
    // 搜索
    public static final int SEARCH = 10008;
    // 移动搜索开启城市列表
    public static final int OPENCITY = 10009;
    // 成功
    public static final int SUCCESS = 10010;
    // 跳转WEB
    public static final int OPENWEB = 10011;
    // 推送
    public static final int PUSHING = 10012;
    // 结束
    public static final int FINISH = 10013;
    // 登录
    public static final int OPENLOGIN = 10014;
    // 处理二维码扫描结果
    public static final int SCANNER = 10015;
    // 查看图片
    public static final int SHOWPIC = 10016;
    // 打开会议解释页
    public static final int EXPLAIN = 10017;
    // 开始退票页面
    public static final int RETURNTICKET = 10018;
    // 退票详情页面
    public static final int RETURNTICKETDETAIL = 10019;
    // 通用
    public static final int OPENINFO = 10020;

    /**-------------------- 各模块子页面跳转处理 ------------------- */

    /** 酒店页面*/
    // 开始编辑列表页
    public static final int OPENHOTELLIST = 20000;
    // 开始编辑详情页
    public static final int OPENHOTELDETAIL = 20001;


    // 线路列表页
    public static final int OPENLINELIST = 20002;
    // 线路详情页
    public static final int OPENLINEDETAIL = 20003;


    // 门票列表页
    public static final int OPENSPOTLIST = 20004;
    // 门票详情页
    public static final int OPENSPOTDETAIL = 20005;


    // 汽车票列表页
    public static final int OPENCARLIST = 20006;
    // 汽车票详情页
    public static final int OPENSCARDETAIL = 20007;


    // 签证列表页
    public static final int OPENVISALIST = 20008;
    // 签证详情页
    public static final int OPENVISADDETAIL = 20009;


    // 开始编辑出发地页
    public static final int OPENORIGINATION = 20010;
    // 开始编辑目的地页
    public static final int OPENDESTINATION = 20011;
    // 开始编辑机票详情页
    public static final int OPENPLANEDETAIL = 20012;
    // 开始编辑火车详情页
    public static final int OPENTRAINDETAIL = 20013;

    // 机票城市列表
    public static final int OPENPLANELIST = 20021;

    // 通讯录列表展示
    public static final int OPENCONTACTLIST = 20022;
    // 通讯录列表View发生改变
    public static final int ONCONTACTVIEWCHANGE = 20023;
    // 开始编辑开始日期页
    public static final int OPENSTARTDATE = 20024;
    // 开始编辑结束日期页
    public static final int OPENENDDATE = 20025;
    // 开始编辑优惠券列表
    public static final int SELECTCOUPON = 20026;

    /**
     * Sits right after SELECTCOUPON; a new code must not reuse any value above, including
     * LOADDYNAMICITEMS at 10021 in the general range.
     */
    public static final int REFCOUPON = 20027;

    // 从服务器加载数据
    public static final int LOADDYNAMICITEMS = 10021;
}

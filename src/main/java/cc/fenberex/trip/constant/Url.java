/*
 * Holds the server endpoint strings as mutable statics, which setServerUrl builds by joining a
 * base with a path. The static block calls it once at class load, so every field is filled before
 * other code can read it. A later call rebuilds the API endpoints from the current value of the
 * system property. Callers that copied a string earlier keep the old value, because the fields are
 * reassigned rather than changed in place.
 */
package cc.fenberex.trip.constant;

/**
 * The older version's server addresses. setServerUrl picks the server by its id and fills in every
 * endpoint; the server root comes from the "trip.api.url" setting, with the production server as its
 * default.
 */
public class Url {
    public static final int APIID_RELEASE = 0;
    /**
     * The only id defined here; the static block passes it to setServerUrl at class load.
     */
    public static final int CURR_APIID = APIID_RELEASE;

    /**
     * Set from the property here and read again in setServerUrl, so the default applies whenever
     * "trip.api.url" is unset.
     */
    public static String ROOT = System.getProperty("trip.api.url", "https://api.trip.example/");
    public static String ROOT_IMAGE = "http://cdn.trip.example/";
    /**
     * Base of the three page links built at the end of setServerUrl. It is not tied to the
     * property, so changing "trip.api.url" leaves those links alone.
     */
    public static String ROOT_SHARE = "http://app.trip.example/";

    public static String GET_FIRST;
    public static String GET_NEW_VERSION;
    public static String GET_INDEX_LIST;
    public static String GET_IMAGE_LIST_INDEX;
    public static String GET_HOT_ITEM;
    public static String GET_HOT_RAND;
    public static String GET_SRARCH_LIST_INDEX;
    public static String GET_DISCOVERY_LIST;
    public static String GET_DISCOVERY_PRODUCT;
    public static String GET_HOTEL_LIST;
    public static String GET_HOTEL_DETAIL;
    public static String GET_HOTEL_ROOM;
    public static String GET_HOTEL_BOOK;
    public static String GET_LINE_INDEX;
    public static String GET_LINE_LIST;
    public static String GET_LINE_DETAIL;
    public static String GET_LINE_SUIT;
    public static String GET_LINE_BOOK;
    public static String GET_TICKET_INDEX;
    public static String GET_TICKET_LIST;
    public static String GET_TICKET_DETAIL;
    public static String GET_TICKET_SUIT;
    public static String GET_TICKET_BOOK;
    public static String GET_CARS_INDEX;
    public static String GET_CARS_LIST;
    public static String GET_CARS_DETAIL;
    public static String GET_CARS_SUIT;
    public static String GET_CARS_BOOK;
    public static String GET_VISA_INDEX;
    public static String GET_VISA_LIST;
    public static String GET_VISA_SELECTION;
    public static String GET_VISA_DETAIL;
    public static String GET_VISA_BOOK;
    public static String GET_TUAN_LIST;
    public static String GET_TUAN_DETAIL;
    public static String GET_TUAN_BOOK;
    public static String LOGIN;
    public static String REGISTER;
    public static String FEEDBACK;
    public static String ORDER_LIST;
    public static String ORDER_DETAIL;
    public static String ORDER_CANCEL;
    public static String ORDER_COUPON;
    public static String COMMIT_ORDER;
    public static String PAY;
    public static String PHOTO;
    public static String RAIDER;
    public static String CORO;

    static {
        // Static initialisers run in text order, so this call must stay below the ROOT_SHARE
        // declaration. If it were moved above, ROOT_SHARE would still be null here and the three
        // page links would start with "null".
        setServerUrl(CURR_APIID);
    }

    public static void setServerUrl(int apiId) {
        // Re-reading the property lets a value set after class load take effect on the next call.
        ROOT = System.getProperty("trip.api.url", "https://api.trip.example/");
        // Every API endpoint is ROOT plus "old/" plus a path; with the property unset,
        // GET_HOTEL_LIST becomes the default root followed by "old/hotel/list".
        String api = ROOT + "old/";
        GET_FIRST = api + "first";
        GET_NEW_VERSION = api + "version";
        GET_INDEX_LIST = api + "index/list";
        GET_IMAGE_LIST_INDEX = api + "index/images";
        GET_HOT_ITEM = api + "hot/item";
        GET_HOT_RAND = api + "hot/rand";
        GET_SRARCH_LIST_INDEX = api + "search/index";
        GET_DISCOVERY_LIST = api + "discovery/list";
        GET_DISCOVERY_PRODUCT = api + "discovery/product";
        GET_HOTEL_LIST = api + "hotel/list";
        GET_HOTEL_DETAIL = api + "hotel/detail";
        GET_HOTEL_ROOM = api + "hotel/room";
        GET_HOTEL_BOOK = api + "hotel/book";
        GET_LINE_INDEX = api + "line/index";
        GET_LINE_LIST = api + "line/list";
        GET_LINE_DETAIL = api + "line/detail";
        GET_LINE_SUIT = api + "line/suit";
        GET_LINE_BOOK = api + "line/book";
        GET_TICKET_INDEX = api + "ticket/index";
        GET_TICKET_LIST = api + "ticket/list";
        GET_TICKET_DETAIL = api + "ticket/detail";
        GET_TICKET_SUIT = api + "ticket/suit";
        GET_TICKET_BOOK = api + "ticket/book";
        GET_CARS_INDEX = api + "cars/index";
        GET_CARS_LIST = api + "cars/list";
        GET_CARS_DETAIL = api + "cars/detail";
        GET_CARS_SUIT = api + "cars/suit";
        GET_CARS_BOOK = api + "cars/book";
        GET_VISA_INDEX = api + "visa/index";
        GET_VISA_LIST = api + "visa/list";
        GET_VISA_SELECTION = api + "visa/selection";
        GET_VISA_DETAIL = api + "visa/detail";
        GET_VISA_BOOK = api + "visa/book";
        GET_TUAN_LIST = api + "tuan/list";
        GET_TUAN_DETAIL = api + "tuan/detail";
        GET_TUAN_BOOK = api + "tuan/book";
        LOGIN = api + "login";
        REGISTER = api + "register";
        FEEDBACK = api + "feedback";
        ORDER_LIST = api + "order/list";
        ORDER_DETAIL = api + "order/detail";
        ORDER_CANCEL = api + "order/cancel";
        ORDER_COUPON = api + "order/coupon";
        COMMIT_ORDER = api + "order/commit";
        PAY = api + "pay";
        // These three use ROOT_SHARE instead of ROOT, and are rebuilt with the same value on every
        // call.
        PHOTO = ROOT_SHARE + "shouji/photo";
        RAIDER = ROOT_SHARE + "shouji/raider";
        CORO = ROOT_SHARE + "shouji/coro";
    }
}

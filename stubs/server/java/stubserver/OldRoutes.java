// Part of the API server stand-in (see StubServer): the older version's endpoints (constant/Url.java,
// ROOT + "old/..."), answered in its envelope ResponseBean {status, msg, content}: status 0 with content,
// -1 when there is nothing (no rows), -99 when the login (mid and token fields) is missing or stale. The
// products come from the same seed data as the newer API (Catalog); orders go into the same member state,
// so the newer order screens show them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Catalog.num;
import static stubserver.Catalog.str;
import static stubserver.MemberRoutes.obj;

final class OldRoutes {
    private OldRoutes() {
    }

    /** The older product types: 1 line, 2 hotel, 3 car, 5 ticket (spot), 8 visa; 13 (tuan) is a line, hotel or spot. */
    private static final int[] TUAN_TYPES = {1, 2, 5};

    static void register(StubServer server) {
        // the first start of a device (deviceid) is counted once
        MemberRoutes.on(server, "old/first", request -> obj("first", server.marks.add("old-first:" + request.param("deviceid"))));
        MemberRoutes.on(server, "old/version", request -> {
            JsonObject newest = server.seed("version").getAsJsonObject();
            return obj("versioncode", newest.get("versioncode").getAsInt(), "versionurl", str(newest, "versionurl"),
                    "mustupdate", newest.get("mustupdate").getAsInt(), "versionlog", str(newest, "versionlog"),
                    "versionname", str(newest, "versiontop"));
        });
        MemberRoutes.on(server, "old/register", request -> register(server, request));
        MemberRoutes.on(server, "old/index/list", request -> obj("linelist", recommended(server, 1),
                "hotellist", recommended(server, 2)));
        MemberRoutes.on(server, "old/index/images", request -> {
            JsonArray pics = new JsonArray();
            JsonArray urls = new JsonArray();
            for (JsonElement e : server.seed("banners").getAsJsonObject().getAsJsonArray("banners")) {
                pics.add(str(e.getAsJsonObject(), "src"));
                urls.add(str(e.getAsJsonObject(), "url"));
            }
            return obj("ads", obj("version", String.valueOf(pics.size()), "piclist", pics, "urllist", urls));
        });
        MemberRoutes.on(server, "old/discovery/list", request -> list(server, request, new int[]{2, 1, 5, 8, 3}));
        MemberRoutes.on(server, "old/discovery/product", request -> {
            for (int type : new int[]{2, 1, 5, 8, 3}) {
                JsonObject p = Catalog.find(server, type, request.param("id"));
                if (p != null) {
                    return obj("product", row(p, type));
                }
            }
            throw new StubServer.Fail(-1, "产品不存在或已下架");
        });
        MemberRoutes.on(server, "old/hot/item", request -> hot(server));
        MemberRoutes.on(server, "old/ticket/list", request -> list(server, request, new int[]{5}));
        MemberRoutes.on(server, "old/cars/list", request -> list(server, request, new int[]{3}));
        // typeid 1, 2 or 5 keeps to lines, hotels or spots
        MemberRoutes.on(server, "old/tuan/list", request -> list(server, request,
                request.param("typeid", "").matches("[125]") ? new int[]{request.intParam("typeid", 0)} : TUAN_TYPES));
        MemberRoutes.on(server, "old/search/index", request -> {
            String type = request.param("typeid", "");
            return list(server, request, type.isEmpty() || "13".equals(type) ? new int[]{2, 1, 5, 8, 3}
                    : new int[]{Integer.parseInt(type)});
        });
        MemberRoutes.on(server, "old/ticket/index", request -> obj("tuijian", recommended(server, 5)));
        MemberRoutes.on(server, "old/cars/index", request -> obj("tuijian", recommended(server, 3)));
        MemberRoutes.on(server, "old/hot/rand", request -> hot(server));
        MemberRoutes.on(server, "old/ticket/detail", request -> detail(server, 5, request.param("id")));
        MemberRoutes.on(server, "old/cars/detail", request -> detail(server, 3, request.param("id")));
        MemberRoutes.on(server, "old/tuan/detail", request -> {
            int type = tuanType(server, request.param("id"));
            JsonObject detail = detail(server, type, request.param("id"));
            // the group buy sells as long as its first package does
            List<JsonObject> suits = Catalog.suits(found(server, type, request.param("id")), type);
            detail.getAsJsonObject("detail").addProperty("endtime", LocalDate.now()
                    .plusDays((long) (suits.isEmpty() ? 90 : num(suits.get(0), "saleDays", 90))).toString());
            return detail;
        });
        MemberRoutes.on(server, "old/ticket/suit", request -> suits(server, 5, request));
        MemberRoutes.on(server, "old/cars/suit", request -> suits(server, 3, request));
        for (Object[] book : new Object[][]{{"ticket", 5}, {"cars", 3}, {"hotel", 2}, {"line", 1}, {"visa", 8}, {"tuan", 13}}) {
            MemberRoutes.on(server, "old/" + book[0] + "/book", request -> book(server, (Integer) book[1], request));
        }
        MemberRoutes.on(server, "old/order/coupon", request -> {
            JsonObject member = member(server, request);
            // the first choice is no coupon; minuses is the total a coupon needs
            JsonArray list = new JsonArray();
            list.add(obj("id", "", "name", "不使用优惠券", "type", "0", "minuses", "0"));
            for (JsonObject c : MemberRoutes.select(MemberRoutes.state(server).coupons,
                    c -> MemberRoutes.owns(member, c) && !c.has("orderId"))) {
                list.add(obj("id", str(c, "id"), "name", str(c, "name"), "type", "1",
                        "minuses", Catalog.money(num(c, "minCost", 0))));
            }
            return obj("list", list);
        });
        MemberRoutes.on(server, "old/order/commit", request -> commit(server, request));
        MemberRoutes.on(server, "old/order/list", request -> {
            List<JsonObject> mine = MemberRoutes.mine(MemberRoutes.state(server).orders, member(server, request));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject o = mine.get(i);
                // the older statuses end at 3 (cancelled): a returned ticket (4) is listed as that
                String status = "4".equals(str(o, "status")) ? "3" : str(o, "status");
                rows.add(obj("orderid", str(o, "id"), "procuctname", str(o, "productname"), "address", "",
                        "usedate", str(o, "usedate"), "status", status, "price", str(o, "payprice"),
                        "piece", str(o, "number"), "pic", ""));
            }
            List<JsonObject> page = StubServer.page(rows, request);
            if (page.isEmpty()) {
                throw new StubServer.Fail(-1, "没有更多订单");
            }
            return MemberRoutes.array(page);
        });
        MemberRoutes.on(server, "old/pay", request -> {
            JsonObject order = OrderRoutes.order(server, member(server, request), request.param("orderid"));
            return obj("orderid", str(order, "id"), "productname", str(order, "productname"),
                    "typeid", str(order, "typeid"), "usedate", str(order, "usedate"), "outdate", str(order, "outdate"),
                    "suitname", str(order, "namesuit"), "linkman", str(order, "linkman"),
                    "linktel", str(order, "linktel"), "remark", str(order, "remark"),
                    "totalprice", str(order, "payprice"), "status", str(order, "status"));
        });
    }

    /** {list}: a section per type (line, hotel, spot), each with its products as JSON text (productlist). */
    private static Object hot(StubServer server) {
        JsonArray types = new JsonArray();
        for (int type : TUAN_TYPES) {
            JsonArray items = new JsonArray();
            for (JsonObject p : Catalog.all(server, Catalog.area(type))) {
                String price = Catalog.money(Catalog.fromPrice(p, type, LocalDate.now(), 30));
                items.add(obj("id", str(p, "id"), "name", str(p, "productName"), "pic", str(p, "cover"),
                        "price", price, "sell_price", price, "sign", ""));
            }
            types.add(obj("typeid", String.valueOf(type), "title", type == 1 ? "热门线路" : type == 2 ? "热门酒店" : "热门门票",
                    "productlist", items.toString()));
        }
        return obj("list", types);
    }

    /** A new member (mobile, password of 6 or more), signed in: {mid, token, nickname, header}. */
    private static Object register(StubServer server, StubServer.Request request) throws StubServer.Fail {
        String mobile = request.param("mobile", "");
        String password = request.param("password", "");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new StubServer.Fail(1, "请输入正确的手机号");
        }
        if (password.length() < 6) {
            throw new StubServer.Fail(1, "密码至少6位");
        }
        MemberRoutes.State state = MemberRoutes.state(server);
        if (MemberRoutes.find(state.members, "mobile", mobile) != null) {
            throw new StubServer.Fail(1, "该手机号已注册");
        }
        JsonObject member = obj("uid", state.nextId(), "mobile", mobile, "password", password, "nickName", "",
                "pic", "", "cash", 0, "corp", 0, "score", 0, "token", java.util.UUID.randomUUID().toString().replace("-", ""));
        state.members.add(member);
        return obj("mid", str(member, "uid"), "token", str(member, "token"), "nickname", "", "header", "");
    }

    /** The member named by the older fields mid and token; -99 sends the app to its login. */
    private static JsonObject member(StubServer server, StubServer.Request request) throws StubServer.Fail {
        StubServer.Request login = new StubServer.Request("POST", request.path, "", new byte[0]);
        login.headers.put("client-i", request.param("mid", ""));
        login.headers.put("client-t", request.param("token", ""));
        try {
            return MemberRoutes.member(server, login);
        } catch (StubServer.Fail fail) {
            throw new StubServer.Fail(-99, fail.getMessage());
        }
    }

    /** A product as the older list row (ListInfo / AllListInfo), priced from the next 30 days. */
    private static JsonObject row(JsonObject p, int type) {
        String price = Catalog.money(Catalog.fromPrice(p, type, LocalDate.now(), 30));
        return obj("id", str(p, "id"), "name", str(p, "productName"), "lowprice", price, "pic", str(p, "cover"),
                "litpic", str(p, "cover"), "satisfy", str(p, "satisfy"), "rank", str(p, "rank"),
                "describe", str(p, "sellPoint"), "description", str(p, "sellPoint"), "content", str(p, "sellPoint"),
                "address", str(p, "address"), "suppliername", str(p, "supplierName"),
                "cartypename", str(p, "carTypeName"), "seatnum", str(p, "seatNum"), "kindname", str(p, "kindName"),
                "handleday", str(p, "handleDay"), "typeid", String.valueOf(type),
                "pl_score", str(p, "score").isEmpty() ? "0" : str(p, "score"),
                "pl_num", str(p, "book").isEmpty() ? "0" : str(p, "book"));
    }

    /** The city a product is in (a line: where it starts). */
    private static String city(JsonObject p) {
        return p.has("cityName") ? str(p, "cityName") : str(p, "startCity");
    }

    /**
     * Products of the types, filtered by destination (city), key or keyword (name), kind (car kind), low and
     * high price, sorted by price when order is asc or desc; a page (page, psize) of them: {list, total}.
     */
    private static Object list(StubServer server, StubServer.Request request, int[] types) throws StubServer.Fail {
        String city = Catalog.city(request.param("destination", ""));
        String key = request.param("key", request.param("keyword", ""));
        String kind = request.param("kind", "");
        List<JsonObject> rows = new ArrayList<>();
        for (int type : types) {
            for (JsonObject p : Catalog.all(server, Catalog.area(type))) {
                JsonObject row = row(p, type);
                if ((city.isEmpty() || city(p).equals(city)) && Catalog.matches(p, key, "productName")
                        && (kind.isEmpty() || kind.equals(str(p, "kindId")))
                        && Catalog.between(num(row, "lowprice", 0), request.param("lowprice"), request.param("highprice"))) {
                    rows.add(row);
                }
            }
        }
        rows = Catalog.select(rows, o -> true, request.param("order", ""), "lowprice");
        StubServer.Request paging = new StubServer.Request("GET", request.path, "", new byte[0]);
        paging.params.put("page", request.param("page", "1"));
        paging.params.put("size", request.param("psize", "10"));
        List<JsonObject> page = StubServer.page(rows, paging);
        if (page.isEmpty()) {
            throw new StubServer.Fail(-1, "没有找到相关产品");
        }
        return obj("list", MemberRoutes.array(page), "total", String.valueOf(rows.size()));
    }

    private static JsonArray recommended(StubServer server, int type) {
        JsonArray list = new JsonArray();
        for (JsonObject p : Catalog.all(server, Catalog.area(type))) {
            list.add(row(p, type));
        }
        return list;
    }

    /** The type of a tuan product id (a line, hotel or spot). */
    private static int tuanType(StubServer server, String id) throws StubServer.Fail {
        for (int type : TUAN_TYPES) {
            if (Catalog.find(server, type, id) != null) {
                return type;
            }
        }
        throw new StubServer.Fail(-1, "产品不存在或已下架");
    }

    /** The service hotline of the app's config, for products without a phone of their own. */
    private static String serviceNumber(StubServer server) {
        for (JsonElement e : server.seedArray("appconfig")) {
            if ("seviceNumber".equals(str(e.getAsJsonObject(), "key"))) {
                return str(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    private static JsonObject found(StubServer server, int type, String id) throws StubServer.Fail {
        JsonObject p = Catalog.find(server, type, id);
        if (p == null) {
            throw new StubServer.Fail(-1, "产品不存在或已下架");
        }
        return p;
    }

    /** {detail}: a product with its pictures (piclist, JSON text) and texts, by id. */
    private static JsonObject detail(StubServer server, int type, String id) throws StubServer.Fail {
        JsonObject p = found(server, type, id);
        JsonArray pics = new JsonArray();
        if (p.has("photos")) {
            for (JsonElement e : p.getAsJsonArray("photos")) {
                pics.add(e.isJsonObject() ? str(e.getAsJsonObject(), "src") : e.getAsString());
            }
        }
        JsonObject d = row(p, type);
        d.addProperty("piclist", pics.toString());
        d.addProperty("content", str(p, "content").isEmpty() ? str(p, "introduce") : str(p, "content"));
        d.addProperty("notice", str(p, "notice"));
        d.addProperty("booknotice", str(p, "bookNotice"));
        d.addProperty("getway", str(p, "ticketDelivery"));
        d.addProperty("kefu", p.has("telephone") ? str(p, "telephone") : serviceNumber(server));
        d.addProperty("star", str(p, "level"));
        return obj("detail", d);
    }

    /** {suitlist}: the packages of a product with their price on usedate (PHP time); canbook says whether that day sells. */
    private static Object suits(StubServer server, int type, StubServer.Request request) throws StubServer.Fail {
        JsonObject p = found(server, type, request.param("id"));
        LocalDate day = Catalog.dayParam(request, "usedate", LocalDate.now());
        JsonArray list = new JsonArray();
        for (JsonObject suit : Catalog.suits(p, type)) {
            Double price = Catalog.priceOn(suit, day, type, "price");
            String money = Catalog.money(price == null ? num(suit, "price", 0) : price);
            JsonObject o = obj("suitid", str(suit, "id"), "suitname", str(suit, "suitName"), "price", money,
                    "canbook", price == null ? "0" : "1", "pic", "", "suit_number", str(suit, "stock"));
            if (type == 5) {
                // a ticket package holds sub-packages; each seed package is its own single one
                JsonArray sub = new JsonArray();
                sub.add(obj("subsuitid", str(suit, "id"), "subsuitname", str(suit, "suitName"), "price", money,
                        "description", str(suit, "description")));
                o.add("subsuit", sub);
            }
            list.add(o);
        }
        return obj("suitlist", list);
    }

    /**
     * {product}: what a price screen books: a package (suitid, else the product's first) of a product (id)
     * with its unit price on usedate (PHP time) as totleprice and lowprice; numlock 0: the count may change.
     */
    private static Object book(StubServer server, int type, StubServer.Request request) throws StubServer.Fail {
        member(server, request);
        String id = request.param("id");
        if (type == 13) {
            type = tuanType(server, id);
        }
        JsonObject p = found(server, type, id);
        List<JsonObject> suits = Catalog.suits(p, type);
        String suitId = request.param("suitid", suits.isEmpty() ? "" : str(suits.get(0), "id"));
        JsonObject suit = Catalog.suit(server, type, id, suitId)[1];
        LocalDate day = day(request, "usedate", suit, type);
        String price;
        try {
            price = Catalog.money(price(server, type, id, suitId, day, request));
        } catch (StubServer.Fail fail) {
            // not bookable on that day: the screen shows why and closes
            throw new StubServer.Fail(-1, fail.getMessage());
        }
        JsonObject product = row(p, type);
        product.addProperty("suitid", suitId);
        product.addProperty("suitname", Catalog.name(suit));
        product.addProperty("subsuitname", Catalog.name(suit));
        product.addProperty("totleprice", price);
        product.addProperty("lowprice", price);
        product.addProperty("getway", str(p, "ticketDelivery"));
        product.addProperty("numlock", "0");
        product.addProperty("pricelist", "");
        return obj("product", product);
    }

    /** A day parameter (PHP time); when blank, the package's first bookable day of the next 30. */
    private static LocalDate day(StubServer.Request request, String name, JsonObject suit, int type) throws StubServer.Fail {
        LocalDate day = Catalog.dayParam(request, name, null);
        for (int i = 0; day == null && i < 30; i++) {
            day = Catalog.priceOn(suit, LocalDate.now().plusDays(i), type, "price") == null ? null : LocalDate.now().plusDays(i);
        }
        return day == null ? LocalDate.now() : day;
    }

    /** The price of one unit from the day: a hotel room for each night up to outdate (at least one), else the day's. */
    private static double price(StubServer server, int type, String id, String suitId, LocalDate day,
                                StubServer.Request request) throws StubServer.Fail {
        LocalDate out = type == 2 ? Catalog.dayParam(request, "outdate", day.plusDays(1)) : day.plusDays(1);
        double sum = 0;
        for (LocalDate night = day; night.isBefore(out) || night.equals(day); night = night.plusDays(1)) {
            sum += Catalog.unitPrice(server, type, id, suitId, night.toString());
        }
        return sum;
    }

    /**
     * A new order (content: its id): ordertype and id name the product, suitid the package (the first one
     * when blank), dateid (PHP time) the day, dingnum the count; linkman and a mobile linktel are required.
     * The price comes from the catalog, never from the app; a coupon (couponid) of the member takes its coins off.
     */
    private static Object commit(StubServer server, StubServer.Request request) throws StubServer.Fail {
        JsonObject member = member(server, request);
        int type = request.intParam("ordertype", 0);
        String id = request.param("id");
        if (type == 13) {
            type = tuanType(server, id);
        }
        JsonObject p = found(server, type, id);
        int number = request.intParam("dingnum", 0);
        if (number < 1) {
            throw new StubServer.Fail(1, "请选择预订数量");
        }
        if (request.param("linkman", "").trim().isEmpty() || !request.param("linktel", "").matches("1[3-9]\\d{9}")) {
            throw new StubServer.Fail(1, "请填写联系人姓名和正确的手机号");
        }
        List<JsonObject> suits = Catalog.suits(p, type);
        String suitId = request.param("suitid", suits.isEmpty() ? "" : str(suits.get(0), "id"));
        LocalDate day = day(request, "dateid", Catalog.suit(server, type, id, suitId)[1], type);
        LocalDate out = Catalog.dayParam(request, "outdate", null);
        double sum = number * price(server, type, id, suitId, day, request);
        MemberRoutes.State state = MemberRoutes.state(server);
        String couponId = request.param("couponid", "");
        JsonObject coupon = couponId.isEmpty() ? null : MemberRoutes.find(MemberRoutes.mine(state.coupons, member), "id", couponId);
        if (!couponId.isEmpty() && (coupon == null || coupon.has("orderId") || num(coupon, "minCost", 0) > sum)) {
            throw new StubServer.Fail(1, "优惠券不可用");
        }
        String orderId = state.nextId();
        JsonObject order = OrderRoutes.draft(type, str(p, "productName"),
                Catalog.name(Catalog.suit(server, type, id, suitId)[1]), day, number, sum, new JsonArray(), new JsonArray());
        order.remove("sum");
        order.remove("rows");
        String pay = Catalog.money(Math.max(0, sum - (coupon == null ? 0 : num(coupon, "coins", 0))));
        for (String[] field : new String[][]{{"id", orderId}, {"uri", "/member/order/" + orderId},
                {"uid", str(member, "uid")}, {"payprice", pay}, {"sumprice", Catalog.money(sum)},
                {"linkman", request.param("linkman")}, {"linktel", request.param("linktel")},
                {"remark", request.param("remark", "")}, {"productaid", id}, {"productautoid", id},
                {"outdate", out == null ? "" : out.toString()}, {"status", "1"}}) {
            order.addProperty(field[0], field[1]);
        }
        order.add("languagezhcn", obj("status", "待付款", "addtime", MemberRoutes.now()));
        if (type == 2) {
            // the nights of the stay, counted as the price counts them (at least one)
            long nights = out == null ? 1 : Math.max(1, ChronoUnit.DAYS.between(day, out));
            order.getAsJsonObject("childlanguage").addProperty("days", nights + "晚");
        }
        if (coupon != null) {
            coupon.addProperty("orderId", orderId);
        }
        state.orders.add(order);
        return orderId;
    }
}

// Part of the API server stand-in (see StubServer): the order endpoints: price preview and creation
// (member/order POST), the member's orders by state (member/order GET), an order's detail and cancel
// (member/order/<id> GET, PUT), pay ways and payment from the cash accounts (payment/payway, payment/defray),
// and the flight refund rules, refunds and refund details (order/endorseRules, order/endorse, order/refundDetail).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.MemberRoutes.State;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Request;

import static stubserver.MemberRoutes.array;
import static stubserver.MemberRoutes.copies;
import static stubserver.MemberRoutes.find;
import static stubserver.MemberRoutes.member;
import static stubserver.MemberRoutes.mine;
import static stubserver.MemberRoutes.num;
import static stubserver.MemberRoutes.obj;
import static stubserver.MemberRoutes.on;
import static stubserver.MemberRoutes.select;
import static stubserver.MemberRoutes.state;
import static stubserver.MemberRoutes.str;

final class OrderRoutes {
    private OrderRoutes() {
    }

    /** Order states: 1 unpaid, 2 paid, 3 cancelled, 4 refunded. */
    private static final String[] STATUS_NAMES = {"", "待付款", "已付款", "已取消", "已退票"};

    static void register(StubServer server) {
        on(server, "member/order", request -> {
            if ("POST".equals(request.method)) {
                return create(server, request);
            }
            JsonObject member = member(server, request);
            if (request.rest.isEmpty()) {
                return list(server, member, request);
            }
            JsonObject order = order(server, member, request.rest);
            if ("PUT".equals(request.method)) {
                cancel(server, member, order, request.intParam("status", 0));
                return obj("id", str(order, "id"), "status", str(order, "status"));
            }
            return obj("item", order.deepCopy());
        });
        on(server, "payment/payway", request -> payWays(server, request));
        on(server, "payment/defray", request -> defray(server, request));
        on(server, "order/refundDetail", request -> {
            JsonObject order = order(server, member(server, request), request.param("id"));
            JsonObject refund = null;
            for (JsonObject r : state(server).refunds) {
                refund = str(r, "orderId").equals(str(order, "id")) ? r : refund;
            }
            if (refund == null) {
                throw new Fail(404, "该订单没有退票记录");
            }
            return refund.deepCopy();
        });
        on(server, "order/endorseRules", request -> {
            String cabin = request.param("classCode", "Y");
            LocalDateTime departure = LocalDateTime.of(Catalog.day(request.param("depDate", "")),
                    LocalTime.parse(request.param("depTime", "00:00")));
            double refund = PlaneRoutes.refund(MemberRoutes.number(request.param("parPrice")), cabin, departure)
                    * Math.max(1, request.intParam("num", 1));
            String change = PlaneRoutes.changeRule(cabin);
            String rule = PlaneRoutes.refundRule(cabin);
            return obj("changeStipulate", change, "refundStipulate", rule, "refundsPrice", Catalog.money(refund),
                    "languagezhcn", obj("changeStipulate", "改期规定", "refundStipulate", "退票规定"));
        });
        on(server, "order/endorse", request -> returnTickets(server, request));
    }

    // ---- orders ----

    private static Object create(StubServer server, Request request) throws Fail {
        boolean preview = "1".equals(request.param("preview"));
        JsonObject member = preview ? signedIn(server, request) : member(server, request);
        int typeId = request.intParam("typeId", 0);
        JsonArray passengers = passengers(request);
        JsonObject order = typeId == 30 ? PlaneRoutes.quote(server, request, passengers)
                : typeId == 31 ? TrainRoutes.quote(server, request, passengers) : quote(server, request, typeId);
        double sum = num(order, "sum");
        State state = state(server);
        JsonObject coupon = coupon(state, member, request.param("couponId"), sum);
        String pay = Catalog.money(Math.max(0, sum - (coupon == null ? 0 : num(coupon, "coins"))));
        if (preview) {
            List<JsonObject> usable = member == null ? new ArrayList<>() : select(mine(state.coupons, member),
                    c -> !c.has("orderId") && num(c, "minCost") <= sum);
            return obj("item", obj("payprice", pay, "sumprice", Catalog.money(sum), "couponList", array(usable),
                    "childorder", order.get("rows")));
        }
        String name = request.param("contactName", request.param("linkMan", ""));
        String phone = request.param("contactMobile", request.param("linkPhone", ""));
        if (name.trim().isEmpty() || !phone.matches("1[3-9]\\d{9}")) {
            throw new Fail(1, "请填写联系人姓名和正确的手机号");
        }
        if ((typeId == 30 || typeId == 31) && passengers.size() == 0) {
            throw new Fail(1, "请添加乘客");
        }
        String id = state.nextId();
        order.remove("sum");
        order.remove("rows");
        for (String[] field : new String[][]{{"id", id}, {"uri", "/member/order/" + id}, {"uid", str(member, "uid")},
                {"payprice", pay}, {"sumprice", Catalog.money(sum)}, {"linkman", name}, {"linktel", phone},
                {"remark", request.param("remark", "")}}) {
            order.addProperty(field[0], field[1]);
        }
        if (!request.param("invoiceTitle", "").isEmpty()) {
            // the invoice to be mailed with the order
            order.add("invoice", obj("title", request.param("invoiceTitle"), "receiver",
                    request.param("invoiceReceiver", ""), "mobile", request.param("invoiceMobile", ""),
                    "address", request.param("invoiceAddress", "")));
        }
        order.add("languagezhcn", obj("status", "", "addtime", MemberRoutes.now()));
        setStatus(order, 1);
        if (typeId == 31) {
            order.getAsJsonObject("childlanguage").addProperty("realPayPrice", pay);
        }
        if (coupon != null) {
            coupon.addProperty("orderId", id);
            order.addProperty("couponId", str(coupon, "id"));
        }
        state.orders.add(order);
        return obj("item", obj("id", id, "uri", "/member/order/" + id));
    }

    /** The member of a preview: signed in or not. */
    private static JsonObject signedIn(StubServer server, Request request) {
        try {
            return member(server, request);
        } catch (Fail fail) {
            return null;
        }
    }

    /** The passengers of a plane or train order (the app's PlaneContact list as JSON text). */
    private static JsonArray passengers(Request request) throws Fail {
        JsonArray list;
        try {
            list = JsonParser.parseString(request.param("passengers", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(1, "乘客信息有误");
        }
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "name").isEmpty() || str(e.getAsJsonObject(), "identityNo").isEmpty()) {
                throw new Fail(1, "请完善乘客的姓名和证件号码");
            }
        }
        return list;
    }

    /** The passengers of an order, as the app's Contact. */
    static JsonArray passengers(JsonArray contacts, String type, double price) {
        JsonArray list = new JsonArray();
        for (JsonElement e : contacts) {
            JsonObject c = e.getAsJsonObject();
            list.add(obj("name", str(c, "name"), "identityTypeStr", str(c, "identityTypeStr"), "identityNo",
                    str(c, "identityNo"), "passengerType", type, "ticketNo", "", "parPrice", Catalog.money(price)));
        }
        return list;
    }

    /**
     * A new order's fields: product and package names, use date, count, its total ("sum") and price rows
     * ("rows", the preview's PriceWithDate list) and sub orders (OrderInfo.ChildorderBean).
     */
    static JsonObject draft(int typeId, String product, String suit, LocalDate day, int number, double sum,
                            JsonArray rows, JsonArray childorder) {
        return obj("typeid", String.valueOf(typeId), "productname", product, "nameproduct", product, "namesuit", suit,
                "usedate", day.toString(), "departdate", day.toString(), "number", String.valueOf(number),
                "sum", sum, "rows", rows, "childorder", childorder, "childlanguage", new JsonObject(),
                "passenger", new JsonArray());
    }

    /** The price of a hotel, line, car, spot or visa package: by night (hotel), day (car) or person group (line). */
    private static JsonObject quote(StubServer server, Request request, int typeId) throws Fail {
        String suitId = request.param("suitId");
        JsonObject[] found = Catalog.suit(server, typeId, request.param("itemId"), suitId);
        String productId = str(found[0], "id");
        LocalDate start = Catalog.day(request.param("startDate", ""));
        JsonArray rows = new JsonArray();
        JsonArray children = new JsonArray();
        double sum = 0;
        int number = 0;
        int days = 0;
        if (typeId == 1) {
            String[][] groups = {{"adultNumber", "price", "成人"}, {"childNumber", "childPrice", "儿童"},
                    {"oldNumber", "oldPrice", "老人"}};
            for (String[] group : groups) {
                int n = Math.max(0, request.intParam(group[0], 0));
                double unit = n > 0 ? Catalog.unitPrice(server, 1, productId, suitId, start.toString(), group[1]) : 0;
                String price = Catalog.money(unit);
                if (n > 0) {
                    rows.add(obj("date", start.toString(), "group", group[2], "number", n, "price", price));
                }
                children.add(obj("number", String.valueOf(n), "price", price, "cosprice", price));
                sum += n * unit;
                number += n;
            }
        } else {
            number = request.intParam("number", 0);
            LocalDate end = typeId == 2 || typeId == 3 ? Catalog.day(request.param("endDate", "")) : start.plusDays(1);
            if (typeId == 3 && !end.isAfter(start)) {
                end = start.plusDays(1);
            }
            if (!end.isAfter(start)) {
                throw new Fail(1, "离店日期须晚于入住日期");
            }
            for (LocalDate day = start; day.isBefore(end) && number > 0; day = day.plusDays(1), days++) {
                double price = Catalog.unitPrice(server, typeId, productId, suitId, day.toString());
                rows.add(obj("date", day.toString(), "number", number, "price", Catalog.money(price)));
                sum += number * price;
            }
        }
        if (number < 1) {
            throw new Fail(1, "请选择预订数量");
        }
        if (typeId != 1) {
            String unit = Catalog.money(sum / number / days);
            children.add(obj("number", String.valueOf(number), "price", unit, "cosprice", unit));
        }
        JsonObject order = draft(typeId, str(found[0], "productName"), str(found[1], "suitName"), start, number, sum,
                rows, children);
        order.addProperty("productaid", productId);
        order.addProperty("productautoid", productId);
        if (typeId == 2 || typeId == 3) {
            order.getAsJsonObject("childlanguage").addProperty("days", days + (typeId == 2 ? "晚" : "天"));
        }
        return order;
    }

    /** The chosen coupon (none for a blank id or 0), refused when not the member's, used or the total too low. */
    private static JsonObject coupon(State state, JsonObject member, String id, double sum) throws Fail {
        if (id == null || id.isEmpty() || "0".equals(id)) {
            return null;
        }
        JsonObject coupon = member == null ? null : find(mine(state.coupons, member), "id", id);
        if (coupon == null || coupon.has("orderId")) {
            throw new Fail(1, "优惠券不存在或已使用");
        }
        if (num(coupon, "minCost") > sum) {
            throw new Fail(1, "订单金额未满" + str(coupon, "minCost") + "元，不能使用该优惠券");
        }
        return coupon;
    }

    /** The member's orders, by state (status) and from a use date on (startDate, PHP time), a page of them. */
    private static Object list(StubServer server, JsonObject member, Request request) throws Fail {
        String status = request.param("status", "");
        LocalDate from = request.param("startDate", "").isEmpty() ? null : Catalog.day(request.param("startDate"));
        List<JsonObject> list = select(mine(state(server).orders, member), o -> (status.isEmpty()
                || status.equals(str(o, "status"))) && (from == null || !LocalDate.parse(str(o, "usedate")).isBefore(from)));
        list.sort(from != null ? Comparator.comparing((JsonObject o) -> str(o, "usedate"))
                : Comparator.comparingLong((JsonObject o) -> Long.parseLong(str(o, "id"))).reversed());
        return Catalog.page(copies(list), request);
    }

    static JsonObject order(StubServer server, JsonObject member, String id) throws Fail {
        JsonObject order = find(mine(state(server).orders, member), "id", id);
        if (order == null) {
            throw new Fail(404, "订单不存在");
        }
        return order;
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("status", String.valueOf(status));
        order.getAsJsonObject("languagezhcn").addProperty("status", STATUS_NAMES[status]);
    }

    /** Seats that unpaid and paid orders hold of a flight or train on a day in a cabin or seat kind. */
    static int booked(StubServer server, String key) {
        int seats = 0;
        for (JsonObject o : state(server).orders) {
            if (key.equals(str(o, "seatKey")) && ("1".equals(str(o, "status")) || "2".equals(str(o, "status")))) {
                seats += (int) num(o, "seats");
            }
        }
        return seats;
    }

    static String seatKey(String code, LocalDate day, String seat) {
        return code + "|" + day + "|" + seat;
    }

    /** Status 3: an unpaid order is cancelled (its coupon comes back); a paid train ticket is returned. */
    private static void cancel(StubServer server, JsonObject member, JsonObject order, int status) throws Fail {
        if (status != 3) {
            throw new Fail(1, "不支持的订单操作");
        }
        JsonObject child = order.getAsJsonObject("childlanguage");
        String now = str(order, "status");
        if ("1".equals(now)) {
            setStatus(order, 3);
            for (JsonObject coupon : select(state(server).coupons, c -> str(c, "orderId").equals(str(order, "id")))) {
                coupon.remove("orderId");
            }
            if (child.has("orderStatus")) {
                child.addProperty("orderStatus", "已取消");
            }
        } else if ("2".equals(now) && "31".equals(str(order, "typeid"))) {
            LocalDateTime departure = LocalDateTime.of(LocalDate.parse(str(order, "usedate")),
                    LocalTime.parse(str(child, "fromTime")));
            if (departure.isBefore(LocalDateTime.now())) {
                throw new Fail(1, "列车已发车，不能退票");
            }
            double paid = num(order, "payprice");
            double refund = Math.round(paid * (departure.isAfter(LocalDateTime.now().plusHours(48)) ? 0.95 : 0.8) * 100) / 100.0;
            child.addProperty("refundNo", refund(server, member, order, refund, "自愿退票"));
            child.addProperty("refundMoney", Catalog.money(refund));
            child.addProperty("realPayPrice", Catalog.money(paid - refund));
            child.addProperty("orderStatus", "已退票");
            child.addProperty("orderStatusNum", "8");
            setStatus(order, 4);
        } else {
            throw new Fail(1, "2".equals(now) ? "订单已支付，请联系客服办理退款" : "订单" + STATUS_NAMES[Integer.parseInt(now)]);
        }
    }

    /** Pays money of an order back to the account it was paid from and records the refund; its number. */
    private static String refund(StubServer server, JsonObject member, JsonObject order, double amount, String reason) {
        State state = state(server);
        String account = "ccash".equals(str(order, "payway")) ? "corp" : "cash";
        member.addProperty(account, Math.round((num(member, account) + amount) * 100) / 100.0);
        String refundNo = "TK" + state.nextId();
        state.refunds.add(obj("orderId", str(order, "id"), "refundNo", refundNo, "actionTypeName", "退票",
                "refundStatusName", "已退款", "refundPrice", Catalog.money(amount), "refundTime", MemberRoutes.now(),
                "refundReason", reason, "payTypeName", str(order, "payname")));
        return refundNo;
    }

    // ---- payment ----

    /** The ways to pay an order, or a recharge (payMode recharge: only the outside payment clients). */
    private static Object payWays(StubServer server, Request request) throws Fail {
        JsonObject member = member(server, request);
        boolean recharge = "recharge".equals(request.param("payMode"));
        String id = request.param("orderId");
        JsonObject target = recharge ? MemberRoutes.recharge(server, member, id) : order(server, member, id);
        if (!(recharge ? "待支付" : "1").equals(str(target, "status"))) {
            throw new Fail(1, "该订单不是待支付状态");
        }
        double amount = num(target, recharge ? "cash" : "payprice");
        String total = Catalog.money(amount);
        JsonArray ways = new JsonArray();
        // This stub's Alipay "sign" value is the same MD5 hex digest it builds for every pay way,
        // from the order id, way, total and member token. Alipay's sign_type=RSA2 instead calls
        // for an RSA signature over the sorted request parameters.
        ways.add(obj("id", "alipay", "name", "支付宝", "status", 0, "msg", "", "sign",
                "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + MemberRoutes.now()
                        + "&biz_content={\"out_trade_no\":\"" + id + "\",\"total_amount\":\"" + total + "\",\"subject\":\""
                        + (recharge ? "账户充值" : str(target, "nameproduct")) + "\"}&sign_type=RSA2&sign="
                        + sign(id, "alipay", total, member)));
        ways.add(obj("id", "wxpay", "name", "微信支付", "status", 0, "msg", "", "sign", obj("partnerid", "1900000109",
                "prepayid", "wx" + id + MemberRoutes.phpNow(), "package", "Sign=WXPay", "noncestr",
                MemberRoutes.md5(id + System.nanoTime()).substring(0, 16), "timestamp", String.valueOf(MemberRoutes.phpNow()),
                "sign", sign(id, "wxpay", total, member).toUpperCase()).toString()));
        if (!recharge) {
            for (String[] way : new String[][]{{"mcash", "余额支付", "cash"}, {"ccash", "企业账户支付", "corp"}}) {
                boolean enough = num(member, way[2]) >= amount;
                ways.add(obj("id", way[0], "name", way[1], "status", enough ? 0 : 1, "msg",
                        enough ? "" : "余额不足，可用余额¥" + MemberRoutes.money(member, way[2]), "sign", sign(id, way[0], total, member)));
            }
        }
        return Lists.of(ways);
    }

    private static String sign(String id, String way, String total, JsonObject member) {
        return MemberRoutes.md5(id + "|" + way + "|" + total + "|" + str(member, "token"));
    }

    /** Payment from the member's cash account (mcash) or company account (ccash); tickets are issued. */
    private static Object defray(StubServer server, Request request) throws Fail {
        JsonObject member = member(server, request);
        JsonObject order = order(server, member, request.param("orderId"));
        String way = request.param("payWay", "");
        String account = "mcash".equals(way) ? "cash" : "ccash".equals(way) ? "corp" : null;
        if (!"1".equals(str(order, "status"))) {
            throw new Fail(1, "该订单不是待支付状态");
        }
        if (account == null) {
            throw new Fail(1, "请在支付宝或微信中完成支付");
        }
        if (!sign(str(order, "id"), way, str(order, "payprice"), member).equals(request.param("sign"))) {
            throw new Fail(1, "支付信息校验失败，请重新支付");
        }
        double amount = num(order, "payprice");
        if (num(member, account) < amount) {
            throw new Fail(1, "余额不足");
        }
        member.addProperty(account, Math.round((num(member, account) - amount) * 100) / 100.0);
        member.addProperty("score", num(member, "score") + Math.floor(amount));
        order.addProperty("payway", way);
        order.addProperty("payname", "mcash".equals(way) ? "余额支付" : "企业账户支付");
        order.addProperty("paytime", MemberRoutes.now());
        setStatus(order, 2);
        JsonObject child = order.getAsJsonObject("childlanguage");
        String typeId = str(order, "typeid");
        if ("30".equals(typeId) || "31".equals(typeId)) {
            State state = state(server);
            for (JsonElement passenger : order.getAsJsonArray("passenger")) {
                passenger.getAsJsonObject().addProperty("ticketNo", ("30".equals(typeId) ? "999-" : "E")
                        + String.format("%010d", state.random.nextInt(1000000000)));
            }
            child.addProperty("orderStatus", "出票成功");
            if ("30".equals(typeId)) {
                StringBuilder pnr = new StringBuilder();
                while (pnr.length() < 6) {
                    pnr.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(state.random.nextInt(32)));
                }
                child.addProperty("pnrNo", pnr.toString());
                child.addProperty("outTicketBillNo", "LT" + state.nextId());
            } else {
                child.addProperty("orderStatusNum", "3");
                child.addProperty("outTicketBillNo", "E" + state.nextId());
            }
        }
        return str(order, "id");
    }

    /** Returns flight tickets of a paid order (refundTicketList: passengerName, segment, ticketNo). */
    private static Object returnTickets(StubServer server, Request request) throws Fail {
        JsonObject member = member(server, request);
        JsonObject order = order(server, member, request.param("id"));
        if (!"30".equals(str(order, "typeid")) || !"2".equals(str(order, "status"))) {
            throw new Fail(1, "该订单不能退票");
        }
        JsonObject child = order.getAsJsonObject("childlanguage");
        JsonObject leg = child.getAsJsonArray("flightInfoList").get(0).getAsJsonObject();
        LocalDateTime departure = LocalDateTime.of(LocalDate.parse(str(leg, "depDate")), LocalTime.parse(str(leg, "depTime")));
        if (departure.isBefore(LocalDateTime.now())) {
            throw new Fail(1, "航班已起飞，不能退票");
        }
        JsonArray wanted;
        try {
            wanted = JsonParser.parseString(request.param("refundTicketList", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(1, "退票信息有误");
        }
        double refund = 0;
        int count = 0;
        int left = 0;
        for (JsonElement e : order.getAsJsonArray("passenger")) {
            JsonObject passenger = e.getAsJsonObject();
            for (JsonElement w : wanted) {
                if (!passenger.has("refunded") && str(w.getAsJsonObject(), "ticketNo").equals(str(passenger, "ticketNo"))) {
                    passenger.addProperty("refunded", true);
                    refund += PlaneRoutes.refund(num(passenger, "parPrice"), str(leg, "seatCode"), departure);
                    count++;
                }
            }
            left += passenger.has("refunded") ? 0 : 1;
        }
        if (count == 0) {
            throw new Fail(1, "请选择要退的机票");
        }
        String refundNo = refund(server, member, order, refund, request.param("refundReason", "自愿退票"));
        order.addProperty("seats", num(order, "seats") - count);
        child.addProperty("refundNo", refundNo);
        child.addProperty("orderStatus", left == 0 ? "已退票" : "部分退票");
        if (left == 0) {
            setStatus(order, 4);
        }
        return obj("refundNo", refundNo, "refundPrice", Catalog.money(refund));
    }
}

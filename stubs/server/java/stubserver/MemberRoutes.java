// Part of the API server stand-in (see StubServer): the member endpoints (login by password or SMS code,
// profile, wealth, avatar upload, contacts, collections, coupons, recharges), the per-server state that the
// member, order, plane and train routes share, and their small helpers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Request;

final class MemberRoutes {
    private MemberRoutes() {
    }

    /** The app's RESULT_LOGOUT: no valid login, the user is logged out and sent to log in. */
    static final int LOGOUT = 958;
    /** The status the app reads as "this user does not exist". */
    static final int NO_USER = -42;
    /** An SMS code is valid for five minutes and may be asked for again after a minute. */
    private static final long CODE_LIFE = 5 * 60_000L, CODE_GAP = 60_000L;
    private static final String[] TYPE_NAMES = {"", "线路", "酒店", "租车", "", "景点", "", "", "签证"};

    /** What one server instance remembers: members and their contacts, coupons, collections, recharges, orders. */
    static final class State {
        final List<JsonObject> members, contacts, coupons;
        final List<JsonObject> collects = new ArrayList<>(), recharges = new ArrayList<>(), orders = new ArrayList<>(),
                refunds = new ArrayList<>();
        /** mobile -> {code, millis issued} */
        final Map<String, String[]> codes = new HashMap<>();
        final Random random = new Random();
        int next = 100000;

        State(StubServer server) {
            members = copies(server.seedArray("members"));
            contacts = copies(server.seedArray("linkmen"));
            coupons = copies(server.seedArray("coupons"));
        }

        String nextId() {
            return String.valueOf(++next);
        }
    }

    private static final Map<StubServer, State> STATES = new WeakHashMap<>();

    static synchronized State state(StubServer server) {
        return STATES.computeIfAbsent(server, State::new);
    }

    /** Registers a route that runs under the lock of the server's state. */
    static void on(StubServer server, String path, StubServer.Route route) {
        server.route(path, request -> {
            State state = state(server);
            synchronized (state) {
                return route.answer(request);
            }
        });
    }

    static void register(StubServer server) {
        on(server, "account/sendcode", request -> sendCode(server, request));
        on(server, "account/login", request -> {
            JsonObject member = find(state(server).members, "mobile", request.param("uid"));
            if (member == null || !md5(str(member, "password")).equals(request.param("password"))) {
                throw new Fail(1, "手机号或密码错误");
            }
            return signIn(member);
        });
        on(server, "account/codelogin", request -> codeLogin(server, request));
        on(server, "account/profile", request -> profile(member(server, request)));
        on(server, "account/current", request -> {
            JsonObject member = member(server, request);
            return obj("memberCash", money(member, "cash"), "corperCash", money(member, "corp"),
                    "score", String.valueOf((long) num(member, "score")));
        });
        on(server, "uploader/files", request -> upload(server, request));
        on(server, "linkman/cardtype", request -> Lists.of(server.seedArray("cardtypes").deepCopy()));
        on(server, "linkman/list", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject contact : mine(state(server).contacts, member(server, request))) {
                list.add(contact(server, contact));
            }
            return Lists.of(list);
        });
        on(server, "linkman/revise", request -> reviseContact(server, request));
        on(server, "coupon/list", request -> {
            JsonObject member = member(server, request);
            return Lists.of(array(select(state(server).coupons, c -> owns(member, c) && !c.has("orderId"))));
        });
        on(server, "collect/getstatus", request -> {
            member(server, request);
            return obj("collect", collected(server, request) != null,
                    "productId", request.param("productId"), "typeId", request.intParam("typeId", 0));
        });
        on(server, "collect/setstatus", request -> toggleCollect(server, request));
        on(server, "collect/list", request -> {
            JsonObject member = member(server, request);
            List<JsonObject> list = mine(state(server).collects, member);
            list.sort(Comparator.comparingLong((JsonObject c) -> (long) num(c, "addTime")).reversed());
            return Catalog.page(copies(list), request);
        });
        on(server, "recharge/create", request -> {
            JsonObject member = member(server, request);
            double cash = number(request.param("cash"));
            if (!(cash > 0) || cash > 50000) {
                throw new Fail(1, "充值金额须在0.01至50000元之间");
            }
            State state = state(server);
            String id = "R" + state.nextId();
            state.recharges.add(obj("id", id, "uid", str(member, "uid"), "cash", Catalog.money(cash),
                    "status", "待支付", "addTime", phpNow()));
            return id;
        });
        on(server, "recharge/list", request -> {
            List<JsonObject> list = mine(state(server).recharges, member(server, request));
            list.sort(Comparator.comparing((JsonObject r) -> str(r, "id")).reversed());
            return Catalog.page(copies(list), request);
        });
        on(server, "recharge/detail", request -> recharge(server, member(server, request), request.param("id")).deepCopy());
    }

    private static Object sendCode(StubServer server, Request request) throws Fail {
        String mobile = request.param("mobile", "");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new Fail(1, "请输入正确的手机号");
        }
        State state = state(server);
        String[] last = state.codes.get(mobile);
        long now = System.currentTimeMillis();
        if (last != null && now - Long.parseLong(last[1]) < CODE_GAP) {
            throw new Fail(1, "验证码已发送，请" + ((CODE_GAP - (now - Long.parseLong(last[1]))) / 1000 + 1) + "秒后再试");
        }
        String code = String.format("%06d", state.random.nextInt(1000000));
        state.codes.put(mobile, new String[]{code, String.valueOf(now)});
        // the "SMS": tests read the code that was sent from the server's marks
        server.marks.add("sms:" + mobile + ":" + code);
        request.message = "验证码已发送";
        return obj("mobile", mobile, "expire", CODE_LIFE / 1000);
    }

    /** Login by SMS code; an unknown mobile is registered as a new member. */
    private static Object codeLogin(StubServer server, Request request) throws Fail {
        State state = state(server);
        String mobile = request.param("mobile", "");
        String[] sent = state.codes.get(mobile);
        if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFE) {
            throw new Fail(1, "验证码已失效，请重新获取");
        }
        if (!sent[0].equals(request.param("code"))) {
            throw new Fail(1, "验证码错误");
        }
        state.codes.remove(mobile);
        JsonObject member = find(state.members, "mobile", mobile);
        if (member == null) {
            member = obj("uid", state.nextId(), "mobile", mobile, "password", "", "nickName", "", "pic", "",
                    "cash", 0, "corp", 0, "score", 0);
            state.members.add(member);
        }
        return signIn(member);
    }

    private static JsonObject signIn(JsonObject member) {
        member.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return profile(member);
    }

    private static JsonObject profile(JsonObject member) {
        return obj("uid", str(member, "uid"), "token", str(member, "token"),
                "cookie", "auth=" + str(member, "uid") + "." + str(member, "token"),
                "nickName", str(member, "nickName"), "pic", str(member, "pic"), "mobile", str(member, "mobile"));
    }

    /** The signed-in member named by the CLIENT-I and CLIENT-T headers, or the app's login refusals. */
    static JsonObject member(StubServer server, Request request) throws Fail {
        return member(server, request.header("CLIENT-I"), request.header("CLIENT-T"));
    }

    private static JsonObject member(StubServer server, String uid, String token) throws Fail {
        if (uid == null || uid.isEmpty()) {
            throw new Fail(LOGOUT, "请先登录");
        }
        JsonObject member = find(state(server).members, "uid", uid);
        if (member == null) {
            throw new Fail(NO_USER, "该用户不存在");
        }
        if (str(member, "token").isEmpty() || !str(member, "token").equals(token)) {
            throw new Fail(LOGOUT, "登录已失效，请重新登录");
        }
        return member;
    }

    /** The avatar upload (multipart: m, s, uid, key = token, Filedata); the member's pic points at the new file. */
    private static Object upload(StubServer server, Request request) throws Fail {
        JsonObject member = member(server, request.param("uid"), request.param("key"));
        String file = request.param("Filedata", "");
        if (!file.startsWith("file:") || file.endsWith(":0")) {
            throw new Fail(1, "请选择要上传的图片");
        }
        String name = file.split(":")[1];
        String url = server.url() + "/uploader/files/" + str(member, "uid") + "-" + state(server).nextId()
                + name.substring(Math.max(0, name.lastIndexOf('.')));
        member.addProperty("pic", url);
        return obj("url", url);
    }

    /** A contact as the app's PlaneContact. */
    private static JsonObject contact(StubServer server, JsonObject contact) {
        JsonObject type = find(copies(server.seedArray("cardtypes")), "identityType", str(contact, "identityType"));
        return obj("id", str(contact, "id"), "name", str(contact, "name"), "identityType", str(contact, "identityType"),
                "identityTypeStr", type == null ? "" : str(type, "identityTypeStr"),
                "identityNo", str(contact, "identityNo"), "ticketNo", "", "parPrice", "", "checked", false);
    }

    /** POST: add a contact, or change the one named by id; PUT with status 1: delete the one named by id. */
    private static Object reviseContact(StubServer server, Request request) throws Fail {
        JsonObject member = member(server, request);
        State state = state(server);
        JsonObject contact = null;
        if (request.param("id") != null) {
            contact = find(mine(state.contacts, member), "id", request.param("id"));
            if (contact == null) {
                throw new Fail(404, "联系人不存在");
            }
        }
        if ("PUT".equals(request.method)) {
            if (contact == null || !"1".equals(request.param("status"))) {
                throw new Fail(404, "联系人不存在");
            }
            state.contacts.remove(contact);
            return contact(server, contact);
        }
        String name = request.param("linkman", "").trim();
        String number = request.param("idcard", "").trim();
        String type = request.param("cardtype", "");
        if (name.isEmpty()) {
            throw new Fail(1, "请填写姓名");
        }
        if (find(copies(server.seedArray("cardtypes")), "identityType", type) == null) {
            throw new Fail(1, "请选择证件类型");
        }
        if ("1".equals(type) ? !number.matches("\\d{17}[\\dXx]") : number.isEmpty()) {
            throw new Fail(1, "请填写正确的证件号码");
        }
        if (contact == null) {
            contact = obj("id", state.nextId(), "uid", str(member, "uid"));
            state.contacts.add(contact);
        }
        contact.addProperty("name", name);
        contact.addProperty("identityType", type);
        contact.addProperty("identityNo", number.toUpperCase());
        return contact(server, contact);
    }

    /** The member's collection entry of the requested product, or null. */
    private static JsonObject collected(StubServer server, Request request) throws Fail {
        JsonObject member = member(server, request);
        String productId = request.param("productId", "");
        int typeId = request.intParam("typeId", 0);
        for (JsonObject entry : mine(state(server).collects, member)) {
            if (str(entry, "productId").equals(productId) && num(entry, "typeId") == typeId) {
                return entry;
            }
        }
        return null;
    }

    private static Object toggleCollect(StubServer server, Request request) throws Fail {
        JsonObject member = member(server, request);
        JsonObject entry = collected(server, request);
        State state = state(server);
        if (entry != null) {
            state.collects.remove(entry);
            return obj("collect", false);
        }
        int typeId = request.intParam("typeId", 0);
        JsonObject product = Catalog.product(server, typeId, request.param("productId"));
        String pic = str(product, "cover").isEmpty() ? str(product, "pic") : str(product, "cover");
        state.collects.add(obj("uid", str(member, "uid"), "collect", true, "productId", request.param("productId"),
                "productName", str(product, "productName"), "uri", Catalog.uri(typeId, str(product, "id")),
                "typeId", typeId, "typeName", TYPE_NAMES[typeId], "pic", pic,
                "lowPrice", Catalog.money(Catalog.fromPrice(product, typeId, LocalDate.now(), 30)), "addTime", phpNow()));
        return obj("collect", true);
    }

    static JsonObject recharge(StubServer server, JsonObject member, String id) throws Fail {
        JsonObject recharge = find(mine(state(server).recharges, member), "id", id);
        if (recharge == null) {
            throw new Fail(404, "充值记录不存在");
        }
        return recharge;
    }

    // ---- helpers shared by the member, order, plane and train routes ----

    /** A JSON object from name, value pairs (strings, numbers, booleans, JSON elements). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], StubServer.GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) {
            array.add(o.deepCopy());
        }
        return array;
    }

    static List<JsonObject> copies(Iterable<JsonElement> elements) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : elements) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        return list;
    }

    static List<JsonObject> copies(List<JsonObject> objects) {
        return copies(array(objects));
    }

    static List<JsonObject> select(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject o : list) {
            if (value != null && str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    static boolean owns(JsonObject member, JsonObject o) {
        return str(o, "uid").equals(str(member, "uid"));
    }

    /** The member's own entries of a list (the live objects, in list order). */
    static List<JsonObject> mine(List<JsonObject> list, JsonObject member) {
        return select(list, o -> owns(member, o));
    }

    static String str(JsonObject o, String name) {
        return Catalog.str(o, name);
    }

    static double num(JsonObject o, String name) {
        return Catalog.num(o, name, 0);
    }

    static double num(JsonObject o, String name, double fallback) {
        return Catalog.num(o, name, fallback);
    }

    /** A number sent as text; 0 when missing or not a number. */
    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static String money(JsonObject o, String name) {
        return Catalog.money(num(o, name));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static long phpNow() {
        return System.currentTimeMillis() / 1000;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** e.g. 周三 */
    static String week(LocalDate day) {
        return "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1);
    }

    /** e.g. 06月01日 */
    static String monthDay(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("MM月dd日"));
    }

    /** e.g. 2小时15分 */
    static String hours(int minutes) {
        return (minutes / 60 > 0 ? minutes / 60 + "小时" : "") + (minutes % 60 > 0 ? minutes % 60 + "分" : "");
    }

    /** Minutes since midnight of HH:mm. */
    static int minutes(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }
}

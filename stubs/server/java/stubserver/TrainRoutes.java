// Part of the API server stand-in (see StubServer): railway stations and trains. The trains of
// data/trains.json run every day within the 60-day sale period; a stretch of a run costs its share of the
// full fare by travel time, and booked seats come off each seat kind.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Request;

import static stubserver.MemberRoutes.array;
import static stubserver.MemberRoutes.copies;
import static stubserver.MemberRoutes.find;
import static stubserver.MemberRoutes.minutes;
import static stubserver.MemberRoutes.num;
import static stubserver.MemberRoutes.obj;
import static stubserver.MemberRoutes.on;
import static stubserver.MemberRoutes.str;

final class TrainRoutes {
    private TrainRoutes() {
    }

    /** The seat kinds: the app's Train field (sent back as seat_type) and name. */
    private static final String[][] SEATS = {{"swz", "商务座"}, {"rz1", "一等座"}, {"rz2", "二等座"},
            {"rwx", "软卧"}, {"ywx", "硬卧"}, {"yz", "硬座"}, {"wz", "无座"}};

    static void register(StubServer server) {
        on(server, "station/list", request -> {
            String keyword = request.param("keyword", "").trim().toLowerCase();
            JsonArray list = new JsonArray();
            for (JsonObject station : copies(server.seedArray("stations"))) {
                if (Catalog.matches(station, keyword, "name", "city", "pinyin")) {
                    list.add(obj("name", str(station, "name")));
                }
            }
            return Lists.of(list);
        });
        on(server, "railway/item", request -> {
            LocalDate day = Catalog.day(request.param("travel_time", ""));
            String from = request.param("from_station", "");
            String to = request.param("arrive_station", "");
            if (!request.rest.isEmpty()) {
                JsonObject train = train(server, request.param("train_code"), from, to, day);
                if (train == null) {
                    throw new Fail(404, "该车次不经过所选车站或不在预售期内");
                }
                return obj("item", train);
            }
            if (from.isEmpty() || to.isEmpty()) {
                throw new Fail(1, "请选择出发地和目的地");
            }
            String kinds = request.param("railwayType", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject run : copies(server.seedArray("trains"))) {
                JsonObject train = train(server, str(run, "code"), from, to, day);
                if (train != null && (kinds.isEmpty() || kinds.indexOf(str(run, "code").charAt(0)) >= 0)) {
                    list.add(train);
                }
            }
            // sorted as the list's order sheet asks: by lowest fare or departure time, departure time by default
            Comparator<JsonObject> order = "parPrice".equals(request.param("orderByKey"))
                    ? Comparator.comparingDouble(TrainRoutes::lowestFare)
                    : Comparator.comparing(train -> str(train, "from_time"));
            list.sort("DESC".equals(request.param("orderBy")) ? order.reversed() : order);
            return Lists.of(array(list));
        });
        on(server, "railway/station", request -> {
            JsonObject run = run(server, request.param("train_code"));
            JsonArray list = new JsonArray();
            for (JsonElement e : run.getAsJsonArray("stops")) {
                String arrive = e.getAsJsonArray().get(1).getAsString();
                String start = e.getAsJsonArray().get(2).getAsString();
                list.add(obj("station_name", e.getAsJsonArray().get(0).getAsString(),
                        "arrive_time", arrive.isEmpty() ? "----" : arrive, "start_time", start.isEmpty() ? "----" : start,
                        "stopover_time", arrive.isEmpty() || start.isEmpty() ? "----"
                                : (minutes(start) - minutes(arrive) + 1440) % 1440 + "分钟"));
            }
            return Lists.of(list);
        });
    }

    private static JsonObject run(StubServer server, String code) throws Fail {
        JsonObject run = find(copies(server.seedArray("trains")), "code", code);
        if (run == null) {
            throw new Fail(404, "车次不存在：" + code);
        }
        return run;
    }

    /** Whether a stop is the asked station, or in the asked city. */
    private static boolean serves(StubServer server, String stop, String asked) {
        JsonObject station = find(copies(server.seedArray("stations")), "name", stop);
        return stop.equals(asked) || station != null && str(station, "city").equals(asked);
    }

    /**
     * A train from one station to another (names or cities) leaving on a day, as the app's Train with its
     * seat kinds that have seats left as tickets; null when it doesn't serve them or doesn't sell that day.
     */
    static JsonObject train(StubServer server, String code, String from, String to, LocalDate day) throws Fail {
        JsonObject run = run(server, code);
        JsonArray stops = run.getAsJsonArray("stops");
        int[] arrive = new int[stops.size()];
        int[] depart = new int[stops.size()];
        int clock = 0;
        int board = -1;
        int alight = -1;
        for (int i = 0; i < stops.size(); i++) {
            JsonArray stop = stops.get(i).getAsJsonArray();
            for (int k = 1; k <= 2; k++) {
                String time = stop.get(k).getAsString();
                if (!time.isEmpty()) {
                    clock += (minutes(time) - clock % 1440 + 1440) % 1440;
                    (k == 1 ? arrive : depart)[i] = clock;
                }
            }
            if (board < 0 && !stop.get(2).getAsString().isEmpty() && serves(server, stop.get(0).getAsString(), from)) {
                board = i;
            } else if (board >= 0 && alight < 0 && !stop.get(1).getAsString().isEmpty()
                    && serves(server, stop.get(0).getAsString(), to)) {
                alight = i;
            }
        }
        LocalDate today = LocalDate.now();
        if (alight < 0 || day.isBefore(today) || day.isAfter(today.plusDays(59)) || day.equals(today)
                && LocalTime.now().isAfter(LocalTime.parse(stops.get(board).getAsJsonArray().get(2).getAsString()))) {
            return null;
        }
        int cost = arrive[alight] - depart[board];
        double share = (double) cost / (arrive[stops.size() - 1] - depart[0]);
        LocalDate end = day.plusDays(arrive[alight] / 1440 - depart[board] / 1440);
        JsonObject train = obj("uri", "/railway/item/" + code, "train_code", code,
                "from_station", stops.get(board).getAsJsonArray().get(0).getAsString(),
                "arrive_station", stops.get(alight).getAsJsonArray().get(0).getAsString(),
                "from_time", stops.get(board).getAsJsonArray().get(2).getAsString(),
                "arrive_time", stops.get(alight).getAsJsonArray().get(1).getAsString(),
                "cost_time", String.format("%02d:%02d", cost / 60, cost % 60), "costHours", MemberRoutes.hours(cost),
                "languagezhcn", obj("startDate", MemberRoutes.monthDay(day), "startWeek", MemberRoutes.week(day),
                        "endDate", MemberRoutes.monthDay(end), "endWeek", MemberRoutes.week(end)));
        JsonArray tickets = new JsonArray();
        for (String[] seat : SEATS) {
            JsonArray fare = run.getAsJsonObject("seats").getAsJsonArray(seat[0]);
            int left = fare == null ? 0 : fare.get(1).getAsInt() - OrderRoutes.booked(server, OrderRoutes.seatKey(code, day, seat[0]));
            train.addProperty(seat[0], fare == null ? "--" : String.valueOf(Math.max(0, left)));
            if (left > 0) {
                tickets.add(obj("seat_type", seat[0], "name", seat[1],
                        "price", Catalog.money(Math.round(fare.get(0).getAsDouble() * share * 2) / 2.0)));
            }
        }
        train.add("ticketList", tickets);
        return train;
    }

    /** The order fields of a train ticket order (typeId 31): train_code, travel_time, stations, seat_type. */
    static JsonObject quote(StubServer server, Request request, JsonArray passengers) throws Fail {
        String code = request.param("train_code", "");
        String seat = request.param("seat_type", "");
        LocalDate day = Catalog.day(request.param("travel_time", ""));
        JsonObject train = train(server, code, request.param("from_station", ""), request.param("arrive_station", ""), day);
        if (train == null) {
            throw new Fail(1, "该车次不经过所选车站或不在预售期内");
        }
        JsonObject ticket = find(copies(train.getAsJsonArray("ticketList")), "seat_type", seat);
        int count = passengers.size();
        if (ticket == null || num(train, seat) < count) {
            throw new Fail(1, "该席别余票不足");
        }
        double price = num(ticket, "price");
        String from = str(train, "from_station");
        String to = str(train, "arrive_station");
        JsonArray rows = new JsonArray();
        rows.add(obj("date", day.toString(), "group", str(ticket, "name"), "number", count, "price", Catalog.money(price)));
        JsonArray children = new JsonArray();
        children.add(obj("number", String.valueOf(count), "price", Catalog.money(price), "cosprice", Catalog.money(price),
                "train_code", code));
        JsonObject order = OrderRoutes.draft(31, from + "-" + to, code + " " + str(ticket, "name"), day, count,
                price * count, rows, children);
        JsonObject dates = train.getAsJsonObject("languagezhcn");
        order.add("childlanguage", obj("trainCode", code, "fromFtation", from, "arriveStation", to,
                "fromTime", str(train, "from_time"), "arriveTime", str(train, "arrive_time"), "costTime", str(train, "costHours"),
                "startDate", str(dates, "startDate"), "startWeek", str(dates, "startWeek"),
                "endDate", str(dates, "endDate"), "endWeek", str(dates, "endWeek"),
                "seatType", str(ticket, "name"), "seat_type", seat, "orderStatus", "待支付", "orderStatusNum", "1",
                "outTicketBillNo", "", "realPayPrice", Catalog.money(price * count), "refundMoney", "0", "refundNo", ""));
        order.add("passenger", OrderRoutes.passengers(passengers, "成人票", price));
        order.addProperty("seatKey", OrderRoutes.seatKey(code, day, seat));
        order.addProperty("seats", count);
        return order;
    }

    private static double lowestFare(JsonObject train) {
        double lowest = Double.MAX_VALUE;
        for (JsonElement ticket : train.getAsJsonArray("ticketList")) {
            lowest = Math.min(lowest, ticket.getAsJsonObject().get("price").getAsDouble());
        }
        return lowest;
    }
}

// Part of the API server stand-in (see StubServer): airports, airlines and flights. The flights of
// data/flights.json fly every day; the economy fare falls with the days before departure and rises on
// Fridays and Sundays, business and first class sell at full fares; booked seats come off each cabin.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Request;

import static stubserver.MemberRoutes.array;
import static stubserver.MemberRoutes.copies;
import static stubserver.MemberRoutes.find;
import static stubserver.MemberRoutes.num;
import static stubserver.MemberRoutes.obj;
import static stubserver.MemberRoutes.on;
import static stubserver.MemberRoutes.str;

final class PlaneRoutes {
    private PlaneRoutes() {
    }

    static final int AIRPORT_TAX = 50;
    static final int FUEL_TAX = 30;
    private static final String CABINS = "YCF";
    private static final String[] CABIN_NAMES = {"经济舱", "公务舱", "头等舱"};
    private static final int[] CAPACITY = {30, 8, 2};
    private static final double[] FARE_FACTOR = {1, 2.5, 4};
    /** Refund fees of each cabin: more than 24 hours before departure, within 24 hours. */
    private static final int[][] REFUND_FEES = {{10, 20}, {5, 10}, {0, 5}};
    private static final String[] CHANGE_RULES = {
            "起飞前24小时（含）以外改期收取票面价5%的改期费，24小时以内收取10%；不得签转。",
            "起飞前免费改期一次，再次改期收取票面价5%的改期费；不得签转。",
            "起飞前免费改期；可签转。"};

    static void register(StubServer server) {
        on(server, "airline/list", request -> Lists.of(server.seedArray("airlines").deepCopy()));
        on(server, "airport/letterlist", request -> {
            Map<String, JsonArray> groups = new TreeMap<>();
            Set<String> cities = new HashSet<>();
            for (JsonObject airport : copies(server.seedArray("airports"))) {
                if (cities.add(str(airport, "cityName"))) {
                    groups.computeIfAbsent(str(airport, "letter"), letter -> new JsonArray()).add(airport);
                }
            }
            JsonArray list = new JsonArray();
            groups.forEach((title, airports) -> list.add(obj("title", title, "airports", airports)));
            return Lists.of(list);
        });
        on(server, "airport/list", request -> {
            String keyword = request.param("keyword", "").trim().toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject airport : copies(server.seedArray("airports"))) {
                if (Catalog.matches(airport, keyword, "cityName", "airportCnName", "airportshortname", "pinyin")
                        || str(airport, "airportCode").equalsIgnoreCase(keyword)) {
                    list.add(airport);
                }
            }
            return Catalog.page(list, request);
        });
        on(server, "flight/item", request -> flights(server, request));
        on(server, "flight/lowestPrice", request -> {
            String from = city(server, request.param("deptCode"));
            String to = city(server, request.param("arrCode"));
            LocalDate start = Catalog.day(request.param("startDate", ""));
            LocalDate end = Catalog.day(request.param("endDate", ""));
            JsonArray list = new JsonArray();
            for (LocalDate day = start; !day.isAfter(end) && day.isBefore(start.plusDays(366)); day = day.plusDays(1)) {
                JsonObject best = null;
                for (JsonObject flight : routes(server, from, to)) {
                    JsonObject plane = plane(server, flight, day, null);
                    if (plane != null && (best == null || num(plane, "parPrice") < num(best, "parPrice"))) {
                        best = plane;
                    }
                }
                if (best != null) {
                    JsonObject names = obj("deptCode", str(best, "depCode"), "depAirport",
                            str(best, "orgAirportName") + str(best, "orgJetquay"), "arrCode", str(best, "arrCode"),
                            "arrAirport", str(best, "dstAirportName") + str(best, "dstJetquay"));
                    JsonObject low = names.deepCopy();
                    for (String[] field : new String[][]{{"depDate", day.toString()}, {"flightNo", str(best, "flightNo")},
                            {"seatCode", str(best, "seatCode")}, {"ticketPrice", str(best, "parPrice")},
                            {"gmtModified", MemberRoutes.now()}}) {
                        low.addProperty(field[0], field[1]);
                    }
                    low.addProperty("productType", 1);
                    names.addProperty("seatCode", str(best.getAsJsonObject("languagezhcn"), "seatCodeStr"));
                    names.addProperty("productType", "单程");
                    low.add("languagezhcn", names);
                    list.add(low);
                }
            }
            return Lists.of(list);
        });
    }

    /** Flights between the cities of two airports on a date, by cabin (param1), hours, airline, sorted. */
    private static Object flights(StubServer server, Request request) throws Fail {
        LocalDate day = Catalog.day(request.param("date", ""));
        String from = city(server, request.param("orgAirportCode"));
        String to = city(server, request.param("dstAirportCode"));
        int space = request.intParam("param1", 0);
        String cabin = space > 0 && space <= CABINS.length() ? CABINS.substring(space - 1, space) : null;
        String[] hours = request.param("depTime[]", "0,24").split(",");
        int fromHour = Integer.parseInt(hours[0].trim());
        int toHour = Integer.parseInt(hours[hours.length - 1].trim());
        String airline = request.param("airlineCode", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject flight : routes(server, from, to)) {
            int hour = MemberRoutes.minutes(str(flight, "depTime")) / 60;
            JsonObject plane = plane(server, flight, day, cabin);
            if (plane != null && hour >= fromHour && hour < toHour && str(plane, "airlineCode").startsWith(airline)) {
                list.add(plane);
            }
        }
        Comparator<JsonObject> order = "parPrice".equals(request.param("orderByKey"))
                ? Comparator.comparingDouble(plane -> num(plane, "parPrice")) : Comparator.comparing(plane -> str(plane, "depTime"));
        list.sort("DESC".equalsIgnoreCase(request.param("orderBy")) ? order.reversed() : order);
        return Lists.of(array(list));
    }

    private static JsonObject airport(StubServer server, String code) {
        return find(copies(server.seedArray("airports")), "airportCode", code);
    }

    private static String city(StubServer server, String airportCode) throws Fail {
        JsonObject airport = airport(server, airportCode);
        if (airport == null) {
            throw new Fail(404, "未知机场：" + airportCode);
        }
        return str(airport, "cityCode");
    }

    /** The scheduled flights from one city to another. */
    private static List<JsonObject> routes(StubServer server, String fromCity, String toCity) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject flight : copies(server.seedArray("flights"))) {
            if (str(airport(server, str(flight, "dep")), "cityCode").equals(fromCity)
                    && str(airport(server, str(flight, "arr")), "cityCode").equals(toCity)) {
                list.add(flight);
            }
        }
        return list;
    }

    /** The economy discount of a day: 50% two weeks ahead and more, up to full fare on the day; +10% Fri/Sun. */
    private static double discount(LocalDate day) {
        long ahead = ChronoUnit.DAYS.between(LocalDate.now(), day);
        double discount = 0.5 + 0.5 * Math.max(0, 14 - ahead) / 14;
        if (day.getDayOfWeek() == DayOfWeek.FRIDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            discount += 0.1;
        }
        return Math.min(1, Math.round(discount * 20) / 20.0);
    }

    /**
     * A flight on a day as the app's Plane, with its cabins that have seats left as tickets (only the given
     * cabin when one is given; the cheapest first); null when it doesn't fly then or nothing is left.
     */
    static JsonObject plane(StubServer server, JsonObject flight, LocalDate day, String cabin) {
        LocalDate today = LocalDate.now();
        String depTime = str(flight, "depTime");
        if (day.isBefore(today) || day.isAfter(today.plusDays(365))
                || day.equals(today) && LocalTime.now().isAfter(LocalTime.parse(depTime))) {
            return null;
        }
        String flightNo = str(flight, "flightNo");
        double discount = discount(day);
        JsonArray tickets = new JsonArray();
        for (char code : str(flight, "cabins").toCharArray()) {
            int i = CABINS.indexOf(code);
            int left = CAPACITY[i] - OrderRoutes.booked(server, OrderRoutes.seatKey(flightNo, day, String.valueOf(code)));
            if ((cabin == null || cabin.equals(String.valueOf(code))) && left > 0) {
                double price = Math.round(num(flight, "fare") * (i == 0 ? discount : FARE_FACTOR[i]) / 10) * 10;
                String off = String.valueOf(Math.round(discount * 100) / 10.0).replace(".0", "") + "折";
                tickets.add(obj("flightNo", flightNo, "seatCode", String.valueOf(code), "seatCodeStr", CABIN_NAMES[i],
                        "seatMsg", left <= 3 ? "仅剩" + left + "张" : "", "seatNum", String.valueOf(left),
                        "discountName", i == 0 && discount < 1 ? off : "全价", "parPrice", Catalog.money(price),
                        "policyId", flightNo + code + day.toString().replace("-", "")));
            }
        }
        if (tickets.size() == 0) {
            return null;
        }
        JsonObject low = tickets.get(0).getAsJsonObject();
        JsonObject dep = airport(server, str(flight, "dep"));
        JsonObject arr = airport(server, str(flight, "arr"));
        JsonObject airline = find(copies(server.seedArray("airlines")), "airlineCode", flightNo.substring(0, 2));
        int minutes = MemberRoutes.minutes(str(flight, "arriTime")) - MemberRoutes.minutes(depTime);
        String dayNum = minutes < 0 ? "+1天" : "";
        String hours = MemberRoutes.hours((minutes + 1440) % 1440);
        String stop = str(flight, "stop");
        double seatDiscount = "Y".equals(str(low, "seatCode")) ? discount : 1;
        JsonObject plane = obj("airlineCode", str(airline, "airlineCode"), "airlineName", str(airline, "airlineCnName"),
                "flightNo", flightNo, "depCode", str(dep, "airportCode"), "arrCode", str(arr, "airportCode"),
                "depCityName", str(dep, "cityName"), "arrCityName", str(arr, "cityName"),
                "orgAirportCode", str(dep, "airportCode"), "orgAirportName", str(dep, "airportCnName"),
                "dstAirportCode", str(arr, "airportCode"), "dstAirportName", str(arr, "airportCnName"),
                "orgJetquay", str(dep, "terminal"), "dstJetquay", str(arr, "terminal"),
                "depDate", day.toString(), "depTime", depTime, "arriTime", str(flight, "arriTime"), "arrTime", stop,
                "dayNum", dayNum, "week", MemberRoutes.week(day), "startMonth", MemberRoutes.monthDay(day), "hourNum", hours,
                "stopnum", stop.isEmpty() ? 0 : 1, "stopnumName", stop.isEmpty() ? "直飞" : "经停" + stop,
                "shareNum", "", "shareNumName", "", "airportTax", AIRPORT_TAX, "fuelTax", FUEL_TAX,
                "planeType", str(flight, "planeType"), "planeModel", str(flight, "planeType"),
                "seatClass", str(low, "seatCode"), "discount", seatDiscount, "seatDiscount", (int) Math.round(seatDiscount * 100));
        for (String field : new String[]{"parPrice", "seatCode", "seatNum", "discountName", "seatMsg"}) {
            plane.addProperty(field, str(low, field));
        }
        plane.add("ticket", tickets);
        plane.add("languagezhcn", obj("airlineCode", str(airline, "airlineCode"), "arrCode", str(arr, "airportCode"),
                "airlineName", str(airline, "airlineCnName"), "depCode", str(dep, "airportCode"),
                "dstAirport", str(arr, "airportshortname"), "orgAirport", str(dep, "airportshortname"),
                "seatCode", str(low, "seatCode"), "seatCodeStr", str(low, "seatCodeStr"), "seatDiscount", str(low, "discountName"),
                "week", MemberRoutes.week(day), "depTime", depTime, "arriTime", str(flight, "arriTime"), "dayNum", dayNum,
                "startMonth", day + " 00:00:00", "hourNum", hours, "stopnum", stop.isEmpty() ? "" : "经停" + stop,
                "seatMsg", str(low, "seatMsg")));
        return plane;
    }

    /** The order fields of a flight ticket order (typeId 30): flightNo, depDate, seatClass, passengers. */
    static JsonObject quote(StubServer server, Request request, JsonArray passengers) throws Fail {
        String flightNo = request.param("flightNo", "");
        String cabin = request.param("seatClass", "Y");
        LocalDate day = Catalog.day(request.param("depDate", ""));
        JsonObject flight = find(copies(server.seedArray("flights")), "flightNo", flightNo);
        if (flight == null) {
            throw new Fail(404, "航班不存在：" + flightNo);
        }
        JsonObject leg = plane(server, flight, day, cabin);
        int count = passengers.size();
        if (leg == null || num(leg, "seatNum") < count) {
            throw new Fail(1, "该航班舱位余票不足");
        }
        leg.remove("ticket");
        leg.addProperty("seatMsg", "");
        leg.getAsJsonObject("languagezhcn").addProperty("seatMsg", "");
        double price = num(leg, "parPrice");
        double unit = price + AIRPORT_TAX + FUEL_TAX;
        JsonArray rows = new JsonArray();
        rows.add(obj("date", day.toString(), "group", "成人票", "number", count, "price", Catalog.money(unit)));
        JsonArray children = new JsonArray();
        children.add(obj("number", String.valueOf(count), "price", Catalog.money(price), "cosprice", Catalog.money(unit)));
        JsonObject order = OrderRoutes.draft(30, str(leg, "depCityName") + "-" + str(leg, "arrCityName"),
                flightNo + " " + str(leg.getAsJsonObject("languagezhcn"), "seatCodeStr"), day, count, unit * count, rows, children);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        order.add("childlanguage", obj("orderStatus", "", "pnrNo", "", "refundNo", "", "flightInfoList", legs));
        order.add("passenger", OrderRoutes.passengers(passengers, "成人", price));
        order.addProperty("seatKey", OrderRoutes.seatKey(flightNo, day, cabin));
        order.addProperty("seats", count);
        return order;
    }

    /** What a ticket of a cabin at a price gets back before a departure: the price less the fee, and the taxes. */
    static double refund(double price, String cabin, LocalDateTime departure) {
        if (departure.isBefore(LocalDateTime.now())) {
            return 0;
        }
        int[] fees = REFUND_FEES[Math.max(0, CABINS.indexOf(cabin))];
        int fee = departure.isAfter(LocalDateTime.now().plusHours(24)) ? fees[0] : fees[1];
        return Math.round(price * (100 - fee)) / 100.0 + AIRPORT_TAX + FUEL_TAX;
    }

    static String refundRule(String cabin) {
        int[] fees = REFUND_FEES[Math.max(0, CABINS.indexOf(cabin))];
        return "起飞前24小时（含）以外退票收取票面价" + fees[0] + "%的退票费，24小时以内收取" + fees[1]
                + "%，起飞后不得退票；机场建设费和燃油附加费全额退还。";
    }

    static String changeRule(String cabin) {
        return CHANGE_RULES[Math.max(0, CABINS.indexOf(cabin))];
    }
}

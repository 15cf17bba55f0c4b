// Part of the API server stand-in (see StubServer): package tours ("lines"), their themes, destinations,
// packages and the adult / child / senior prices by departure day.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.List;

final class LineRoutes {
    private LineRoutes() {
    }

    static void register(StubServer server) {
        // the theme groups, each with the themes that some line has
        server.route("line/attr", request -> {
            JsonArray groups = new JsonArray();
            for (JsonElement element : server.seed("conditions").getAsJsonObject().getAsJsonArray("lineAttr")) {
                JsonObject group = element.getAsJsonObject().deepCopy();
                JsonArray themes = new JsonArray();
                for (JsonElement theme : group.getAsJsonArray("list")) {
                    String id = Catalog.str(theme.getAsJsonObject(), "id");
                    if (!Catalog.select(Catalog.all(server, "lines"), l -> hasAttr(l, id), null, null).isEmpty()) {
                        themes.add(theme);
                    }
                }
                group.add("list", themes);
                if (themes.size() > 0) {
                    groups.add(group);
                }
            }
            return Lists.of(groups);
        });
        server.route("line/domestic", request -> destinations(server, false));
        server.route("line/abroad", request -> destinations(server, true));
        // line/item: the list, line/item/ID: one line
        server.route("line/item", request -> {
            if (!request.rest.isEmpty()) {
                return Catalog.item(item(server, Catalog.product(server, 1, request.rest)));
            }
            String destination = request.param("destinationId", "");
            String city = Catalog.city(destination);
            String startCity = Catalog.city(request.param("startCity"));
            String day = request.param("day", "0");
            String attr = request.param("attrid", "");
            boolean around = "1".equals(request.param("showAround"));
            List<JsonObject> lines = Catalog.all(server, "lines");
            lines.replaceAll(l -> item(server, l));
            // around: short trips (up to 3 days) from or in the city; else the lines to the destination (id, city or country)
            return Catalog.page(Catalog.select(lines, l -> (destination.isEmpty() || city.equals(Catalog.str(l, "cityName"))
                            || city.equals(Catalog.str(l, "country"))
                            || (around ? city.equals(Catalog.str(l, "startCity")) : destination.equals(Catalog.str(l, "destinationId"))))
                            && (!around || Catalog.num(l, "days", 0) <= 3)
                            && (startCity.isEmpty() || startCity.equals(Catalog.str(l, "startCity")))
                            && ("0".equals(day) || days(l, Integer.parseInt(day)))
                            && (attr.isEmpty() || hasAttr(l, attr))
                            && Catalog.matches(l, request.param("keyword"),
                            "productName", "cityName", "startCity", "country", "shortDetail", "features")
                            && Catalog.between(Catalog.num(l, "productPrice", 0), request.param("lowPrice"), request.param("highPrice")),
                    request.param("orderBy"), request.param("orderField") == null ? "addtime" : "productPrice"), request);
        });
        // the packages of a line, each from its price on the first departure from startDate
        server.route("line/suit", request -> {
            LocalDate start = Catalog.dayParam(request, "startDate", LocalDate.now());
            JsonObject line = Catalog.product(server, 1, request.param("itemId"));
            JsonArray packages = new JsonArray();
            for (JsonObject suit : Catalog.suits(line, 1)) {
                JsonObject o = Catalog.suitView(suit, 1, Catalog.nextPrice(suit, 1, start, 180));
                o.addProperty("price", Catalog.str(o, "suitPrice"));
                o.addProperty("productId", Catalog.str(line, "id"));
                o.addProperty("number", Catalog.str(suit, "stock"));
                o.addProperty("uri", Catalog.uri(1, Catalog.str(line, "id")));
                JsonObject languagezhcn = new JsonObject();
                languagezhcn.addProperty("propgroup", Catalog.str(suit, "propgroupName"));
                o.add("languagezhcn", languagezhcn);
                packages.add(o);
            }
            return Lists.of(packages);
        });
        // the departure days of a package in [startDate, endDate] with room for the party, and their prices
        server.route("line/price", request -> {
            JsonArray days = new JsonArray();
            JsonObject suit = Catalog.suit(server, 1, null, request.param("suitId"))[1];
            int party = request.intParam("adultNumber", 0) + request.intParam("childNumber", 0) + request.intParam("oldNumber", 0);
            if (request.intParam("childNumber", 0) > 0 && !Catalog.str(suit, "propgroup").contains("1")
                    || request.intParam("oldNumber", 0) > 0 && !Catalog.str(suit, "propgroup").contains("3")) {
                throw new StubServer.Fail(1, Catalog.str(suit, "suitName") + "仅接受" + Catalog.str(suit, "propgroupName") + "报名");
            }
            LocalDate end = Catalog.dayParam(request, "endDate", LocalDate.now().plusDays(60));
            for (LocalDate day = Catalog.dayParam(request, "startDate", LocalDate.now()); !day.isAfter(end); day = day.plusDays(1)) {
                Double price = Catalog.priceOn(suit, day, 1, "price");
                if (price != null && party <= Catalog.num(suit, "stock", 0)) {
                    days.add(Catalog.bean(suit, 1, day, price, true));
                }
            }
            if (days.size() == 0) {
                throw new StubServer.Fail(1, Catalog.str(suit, "suitName") + "在所选日期内没有可预订的团期");
            }
            return Lists.of(days);
        });
        // the prices of a package (id) by departure day, keyed by the day's PHP time
        server.route("product/line/pricelist", request -> {
            JsonObject prices = new JsonObject();
            JsonObject suit = Catalog.suit(server, 1, null, request.param("id"))[1];
            LocalDate end = Catalog.dayParam(request, "endDate", LocalDate.now().plusMonths(1));
            for (LocalDate day = Catalog.dayParam(request, "startDate", LocalDate.now()); !day.isAfter(end); day = day.plusDays(1)) {
                if (Catalog.priceOn(suit, day, 1, "price") != null) {
                    JsonObject bean = Catalog.bean(suit, 1, day, Catalog.priceOn(suit, day, 1, "price"), true);
                    JsonObject set = new JsonObject();
                    // a group the package does not take is priced "0" (the app hides its row and leaves it out of the total)
                    for (String field : new String[]{"adultPrice", "childPrice", "oldPrice"}) {
                        set.addProperty(field, Catalog.str(bean, field).isEmpty() ? "0" : Catalog.str(bean, field));
                    }
                    prices.add(Catalog.str(bean, "date"), set);
                }
            }
            return prices;
        });
    }

    /**
     * Whether a line lasts the days chosen (the list's choices are 1 to 9 days; the around screen's last choice,
     * 5 days or more, never meets its lines of up to 3 days).
     */
    static boolean days(JsonObject line, int days) {
        return Catalog.num(line, "days", 0) == days;
    }

    static boolean hasAttr(JsonObject line, String id) {
        return line.getAsJsonArray("attrIds").contains(new JsonPrimitive(id));
    }

    /** A line as the list and the detail show it: destination name and the lowest adult price of its coming departures. */
    static JsonObject item(StubServer server, JsonObject line) {
        JsonObject o = Catalog.view(line, 1);
        JsonObject city = Catalog.cityById(server, Catalog.str(line, "destinationId"));
        o.addProperty("cityName", city == null ? "" : Catalog.str(city, "cityName"));
        o.addProperty("country", city == null ? "" : Catalog.str(city, "country"));
        o.addProperty("productPrice", Catalog.money(Catalog.fromPrice(line, 1, LocalDate.now(), 180)));
        o.addProperty("price", Catalog.str(o, "productPrice"));
        return o;
    }

    /** The destinations of the domestic or abroad lines, each with the lowest price of the lines to it. */
    static JsonObject destinations(StubServer server, boolean abroad) {
        JsonArray list = new JsonArray();
        for (JsonElement element : server.seedArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            String id = Catalog.str(city, "id");
            List<JsonObject> lines = Catalog.select(Catalog.all(server, "lines"), l -> Catalog.str(l, "destinationId").equals(id), null, null);
            if (city.get("abroad").getAsBoolean() == abroad && !lines.isEmpty()) {
                double low = Double.MAX_VALUE;
                for (JsonObject line : lines) {
                    low = Math.min(low, Catalog.fromPrice(line, 1, LocalDate.now(), 180));
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("destinationId", id);
                o.addProperty("cityName", Catalog.str(city, "cityName"));
                o.addProperty("pic", Catalog.str(city, "pic"));
                o.addProperty("productPrice", Catalog.money(low));
                list.add(o);
            }
        }
        return Lists.of(list);
    }
}

// Part of the API server stand-in (see StubServer): the product seed data (hotels, lines, spots, cars,
// visas), their packages and prices by date, and the list helpers (filter, sort) the product routes share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class Catalog {
    /** the site that share links and scanned codes point at */
    static final String SITE = "http://app.trip.example";

    private Catalog() {
    }

    /** The seed file of a product type (1 line, 2 hotel, 3 car, 5 spot, 8 visa). */
    static String area(int typeId) {
        switch (typeId) {
            case 1:
                return "lines";
            case 2:
                return "hotels";
            case 3:
                return "cars";
            case 5:
                return "spots";
            case 8:
                return "visas";
            default:
                return null;
        }
    }

    /** Fresh copies of all products of a seed file. */
    static List<JsonObject> all(StubServer server, String area) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.seedArray(area)) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        return list;
    }

    /** A product by id (or by the last part of its uri); null when unknown. */
    static JsonObject find(StubServer server, int typeId, String productId) {
        String area = area(typeId);
        if (area == null || productId == null) {
            return null;
        }
        String id = productId.substring(productId.lastIndexOf('/') + 1);
        for (JsonObject product : all(server, area)) {
            if (str(product, "id").equals(id)) {
                return product;
            }
        }
        return null;
    }

    /** A product by id, or a refusal naming what was asked. */
    static JsonObject product(StubServer server, int typeId, String productId) throws StubServer.Fail {
        JsonObject product = find(server, typeId, productId);
        if (product == null) {
            throw new StubServer.Fail(404, "产品不存在或已下架");
        }
        return product;
    }

    /** The packages of a product; a visa is its own single package. */
    static List<JsonObject> suits(JsonObject product, int typeId) {
        List<JsonObject> list = new ArrayList<>();
        if (typeId == 8) {
            list.add(product);
        } else if (product.has("suits")) {
            for (JsonElement e : product.getAsJsonArray("suits")) {
                JsonObject suit = e.getAsJsonObject();
                // a line is booked lineBefore days ahead
                if (typeId == 1 && !suit.has("advanceDays")) {
                    suit.addProperty("advanceDays", str(product, "lineBefore"));
                }
                list.add(suit);
            }
        }
        return list;
    }

    /** [product, package] for a package id; the product may be left out (null), as order requests do. */
    static JsonObject[] suit(StubServer server, int typeId, String productId, String suitId) throws StubServer.Fail {
        String area = area(typeId);
        if (area == null) {
            throw new StubServer.Fail(404, "不支持的产品类型");
        }
        List<JsonObject> products = new ArrayList<>();
        if (productId != null && !productId.isEmpty()) {
            products.add(product(server, typeId, productId));
        } else {
            products.addAll(all(server, area));
        }
        for (JsonObject product : products) {
            for (JsonObject suit : suits(product, typeId)) {
                if (str(suit, "id").equals(suitId)) {
                    return new JsonObject[]{product, suit};
                }
            }
        }
        throw new StubServer.Fail(404, "套餐不存在或已下架");
    }

    /**
     * The price of one unit (one room-night / one adult / one ticket / one car-day / one visa) of a
     * product's package on a date (yyyy-MM-dd); refused when unknown or not bookable that day.
     */
    static double unitPrice(StubServer server, int typeId, String productId, String suitId, String date) throws StubServer.Fail {
        return unitPrice(server, typeId, productId, suitId, date, "price");
    }

    /** As above for one price field of the package: "price" (adult), "childPrice" or "oldPrice" (lines). */
    static double unitPrice(StubServer server, int typeId, String productId, String suitId, String date, String field) throws StubServer.Fail {
        JsonObject[] found = suit(server, typeId, productId, suitId);
        Double price = priceOn(found[1], day(date), typeId, field);
        if (price == null) {
            throw new StubServer.Fail(1, name(found[1]) + " " + date + " 不可预订");
        }
        return price;
    }

    /** The name of a product, null when unknown. */
    static String productName(StubServer server, int typeId, String productId) {
        JsonObject product = find(server, typeId, productId);
        return product == null ? null : str(product, "productName");
    }

    /**
     * A package's price on a day, or null when the day is not bookable: before today plus the
     * package's advanceDays, after today plus its saleDays (90 if not given), on a weekday outside
     * its "weekdays" (1 Monday .. 7 Sunday), or any day when its canBook is false (booked by phone).
     * Weekends add weekendRaise: for hotels the nights of Friday and Saturday, for the others
     * Saturday and Sunday.
     */
    static Double priceOn(JsonObject suit, LocalDate day, int typeId, String field) {
        LocalDate today = LocalDate.now();
        if (day.isBefore(today.plusDays((long) num(suit, "advanceDays", 0)))
                || day.isAfter(today.plusDays((long) num(suit, "saleDays", 90)))) {
            return null;
        }
        DayOfWeek weekday = day.getDayOfWeek();
        if (suit.has("weekdays") && !suit.getAsJsonArray("weekdays").contains(new JsonPrimitive(weekday.getValue()))) {
            return null;
        }
        if (!suit.has(field) || suit.has("canBook") && !suit.get("canBook").getAsBoolean()) {
            return null;
        }
        boolean weekend = typeId == 2 ? weekday == DayOfWeek.FRIDAY || weekday == DayOfWeek.SATURDAY
                : weekday == DayOfWeek.SATURDAY || weekday == DayOfWeek.SUNDAY;
        return suit.get(field).getAsDouble() + (weekend ? num(suit, "weekendRaise", 0) : 0);
    }

    /** A day from yyyy-MM-dd or from PHP time (seconds), in the server's time zone. */
    static LocalDate day(String value) throws StubServer.Fail {
        try {
            if (value.matches("\\d+")) {
                return Instant.ofEpochSecond(Long.parseLong(value)).atZone(ZoneId.systemDefault()).toLocalDate();
            }
            return LocalDate.parse(value);
        } catch (RuntimeException e) {
            throw new StubServer.Fail(1, "日期有误：" + value);
        }
    }

    /** PHP time (seconds) of a day's start. */
    static long phpTime(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** A package's price on the first bookable day of [from, from + days), or null when none is. */
    static Double nextPrice(JsonObject suit, int typeId, LocalDate from, int days) {
        for (int i = 0; i < days; i++) {
            Double price = priceOn(suit, from.plusDays(i), typeId, "price");
            if (price != null) {
                return price;
            }
        }
        return null;
    }

    /** The lowest price of a product's packages on the bookable days of [from, from + days), else its lowest listed one. */
    static double fromPrice(JsonObject product, int typeId, LocalDate from, int days) {
        double low = Double.MAX_VALUE;
        double listed = Double.MAX_VALUE;
        for (JsonObject suit : suits(product, typeId)) {
            for (int i = 0; i < days; i++) {
                Double price = priceOn(suit, from.plusDays(i), typeId, "price");
                low = price == null ? low : Math.min(low, price);
            }
            listed = Math.min(listed, num(suit, "price", Double.MAX_VALUE));
        }
        return low != Double.MAX_VALUE ? low : listed == Double.MAX_VALUE ? 0 : listed;
    }

    /** The detail path of a product, e.g. /hotel/item/101 */
    static String uri(int typeId, String id) {
        String area = area(typeId);
        return "/" + area.substring(0, area.length() - 1) + "/item/" + id;
    }

    /** A product as the app reads it: the seed fields without its packages, plus id, uri and type. */
    static JsonObject view(JsonObject product, int typeId) {
        JsonObject o = product.deepCopy();
        o.remove("suits");
        String uri = uri(typeId, str(o, "id"));
        o.addProperty("productId", str(o, "id"));
        o.addProperty("typeId", typeId);
        o.addProperty("uri", uri);
        o.addProperty("shareUrl", SITE + uri);
        return o;
    }

    /** A package as the app reads it (PackageDeal), with its price and whether it can be booked. */
    static JsonObject suitView(JsonObject suit, int typeId, Double price) {
        JsonObject o = suit.deepCopy();
        o.addProperty("suitId", str(suit, "id"));
        o.addProperty("typeId", String.valueOf(typeId));
        o.addProperty("suitPrice", money(price == null ? num(suit, "price", 0) : price));
        o.addProperty("canBook", price != null);
        return o;
    }

    /**
     * The prices of a package on each day of [from, to) as the app's HotelPriceBean, the date in
     * PHP time or as yyyy-MM-dd; refused when a day is not bookable.
     */
    static JsonArray priceList(JsonObject suit, int typeId, LocalDate from, LocalDate to, boolean phpDate) throws StubServer.Fail {
        JsonArray list = new JsonArray();
        for (LocalDate day = from; day.isBefore(to); day = day.plusDays(1)) {
            Double price = priceOn(suit, day, typeId, "price");
            if (price == null) {
                throw new StubServer.Fail(1, name(suit) + " " + day + " 不可预订");
            }
            list.add(bean(suit, typeId, day, price, phpDate));
        }
        return list;
    }

    /** One day's HotelPriceBean of a package. */
    static JsonObject bean(JsonObject suit, int typeId, LocalDate day, double price, boolean phpDate) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(suit, "id"));
        o.addProperty("date", phpDate ? String.valueOf(phpTime(day)) : day.toString());
        o.addProperty("price", money(price));
        o.addProperty("number", str(suit, "stock"));
        if (typeId == 1) {
            o.addProperty("adultPrice", money(price));
            for (String field : new String[]{"childPrice", "oldPrice"}) {
                Double other = priceOn(suit, day, typeId, field);
                o.addProperty(field, other == null ? "" : money(other));
            }
        }
        return o;
    }

    /** A day parameter (PHP time or yyyy-MM-dd), or the fallback when absent. */
    static LocalDate dayParam(StubServer.Request request, String name, LocalDate fallback) throws StubServer.Fail {
        String value = request.param(name);
        return value == null || value.isEmpty() ? fallback : day(value);
    }

    /** A city name without its trailing unit (市), as the app's location gives it. */
    static String city(String name) {
        return name == null ? "" : name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** The seed city of an id, or null. */
    static JsonObject cityById(StubServer server, String id) {
        for (JsonElement e : server.seedArray("cities")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seed city of a name, or null. */
    static JsonObject cityByName(StubServer server, String name) {
        for (JsonElement e : server.seedArray("cities")) {
            if (str(e.getAsJsonObject(), "cityName").equals(city(name))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Kilometres between two points. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** An Item answer: {"item": o} */
    static JsonObject item(JsonObject o) {
        JsonObject item = new JsonObject();
        item.add("item", o);
        return item;
    }

    /** A price as the app shows it: no decimals when whole. */
    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    /** The name of a package (a visa: its product name). */
    static String name(JsonObject suit) {
        return suit.has("suitName") ? str(suit, "suitName") : str(suit, "productName");
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String name, double fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || str(o, name).isEmpty() ? fallback : e.getAsDouble();
    }

    /** Whether each word of the keyword is held by one of the named fields (a blank keyword matches all). */
    static boolean matches(JsonObject o, String keyword, String... fields) {
        if (keyword == null) {
            return true;
        }
        for (String word : keyword.trim().split("\\s+")) {
            boolean found = false;
            for (String field : fields) {
                found |= str(o, field).contains(word);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** Whether a number lies in [low, high], a blank bound being open. */
    static boolean between(double value, String low, String high) {
        return (low == null || low.isEmpty() || value >= Double.parseDouble(low))
                && (high == null || high.isEmpty() || value <= Double.parseDouble(high));
    }

    /** The products passing the test, sorted by a numeric field when order is ASC or DESC. */
    static List<JsonObject> select(List<JsonObject> all, Predicate<JsonObject> test, String order, String field) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (test.test(o)) {
                list.add(o);
            }
        }
        if ("ASC".equalsIgnoreCase(order) || "DESC".equalsIgnoreCase(order)) {
            Comparator<JsonObject> byField = Comparator.comparingDouble(o -> num(o, field, 0));
            list.sort("ASC".equalsIgnoreCase(order) ? byField : byField.reversed());
        }
        return list;
    }

    /** One page of a list, as a ListData answer. */
    static JsonObject page(List<JsonObject> list, StubServer.Request request) {
        JsonArray items = new JsonArray();
        for (JsonObject o : StubServer.page(list, request)) {
            items.add(o);
        }
        return Lists.of(items);
    }
}

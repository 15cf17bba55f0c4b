// Part of the API server stand-in (see StubServer): hotels, their rooms and room prices by night.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

final class HotelRoutes {
    private HotelRoutes() {
    }

    static void register(StubServer server) {
        // the rank and price filters of the hotel list: the ranks that some hotel has
        server.route("hotel/condition", request -> {
            JsonObject conditions = server.seed("conditions").getAsJsonObject();
            JsonArray ranks = new JsonArray();
            for (JsonElement rank : conditions.getAsJsonArray("hotelRank")) {
                String id = Catalog.str(rank.getAsJsonObject(), "id");
                if (!Catalog.select(Catalog.all(server, "hotels"), h -> Catalog.str(h, "rank").equals(id), null, null).isEmpty()) {
                    ranks.add(rank);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("rank", ranks);
            answer.add("priceRank", conditions.getAsJsonArray("hotelPrice"));
            return answer;
        });
        // hotel/item: the list, hotel/item/ID: one hotel
        server.route("hotel/item", request -> {
            LocalDate start = Catalog.dayParam(request, "startDate", LocalDate.now());
            if (!request.rest.isEmpty()) {
                return Catalog.item(item(server, Catalog.product(server, 2, request.rest), start, request));
            }
            String destination = Catalog.city(request.param("destination"));
            String rank = request.param("rank", "0");
            List<String> cbd = Arrays.asList(request.param("cbd", "").split(","));
            List<JsonObject> hotels = Catalog.all(server, "hotels");
            hotels.replaceAll(h -> item(server, h, start, request));
            return Catalog.page(Catalog.select(hotels, h -> (destination.isEmpty() || Catalog.str(h, "cityName").equals(destination))
                            && ("0".equals(rank) || Arrays.asList(rank.split(",")).contains(Catalog.str(h, "rank")))
                            && (cbd.contains("") || cbd.contains(Catalog.str(h, "cbd")))
                            && Catalog.matches(h, request.param("keyword"), "productName", "address", "cbd")
                            && Catalog.between(Catalog.num(h, "productPrice", 0), request.param("lowPrice"), request.param("highPrice")),
                    request.param("orderBy"), "productPrice"), request);
        });
        // the rooms of a hotel (itemId, or id) with their price per night over the stay; by a room id, that room
        server.route("hotel/suit", request -> {
            LocalDate start = Catalog.dayParam(request, "startDate", LocalDate.now());
            LocalDate end = Catalog.dayParam(request, "endDate", start.plusDays(1));
            end = end.isAfter(start) ? end : start.plusDays(1);
            String itemId = request.param("itemId");
            JsonObject hotel = itemId != null ? Catalog.product(server, 2, itemId) : Catalog.find(server, 2, request.param("id"));
            if (hotel == null) {
                return room(Catalog.suit(server, 2, null, request.param("id"))[1], start, end);
            }
            JsonArray rooms = new JsonArray();
            for (JsonObject suit : Catalog.suits(hotel, 2)) {
                rooms.add(room(suit, start, end));
            }
            return Lists.of(rooms);
        });
        // whether a room can be booked for every night of the stay: its price per night
        server.route("hotel/price", request -> {
            LocalDate start = Catalog.dayParam(request, "startDate", LocalDate.now());
            LocalDate end = Catalog.dayParam(request, "endDate", start.plusDays(1));
            JsonObject suit = Catalog.suit(server, 2, request.param("itemId"), request.param("suitId"))[1];
            return Lists.of(Catalog.priceList(suit, 2, start, end.isAfter(start) ? end : start.plusDays(1), false));
        });
    }

    /** A hotel as the list and the detail show it: the lowest room price of the first night, rank name, distance. */
    static JsonObject item(StubServer server, JsonObject hotel, LocalDate night, StubServer.Request request) {
        JsonObject o = Catalog.view(hotel, 2);
        o.addProperty("productPrice", Catalog.money(Catalog.fromPrice(hotel, 2, night, 1)));
        o.addProperty("price", Catalog.str(o, "productPrice"));
        JsonObject languagezhcn = new JsonObject();
        languagezhcn.addProperty("type", Catalog.str(hotel, "type"));
        // the list shows it as a score ("4.8分")
        languagezhcn.addProperty("satisfy", Catalog.str(hotel, "score"));
        languagezhcn.addProperty("rank", "");
        for (JsonElement rank : server.seed("conditions").getAsJsonObject().getAsJsonArray("hotelRank")) {
            if (Catalog.str(rank.getAsJsonObject(), "id").equals(Catalog.str(hotel, "rank"))) {
                languagezhcn.addProperty("rank", Catalog.str(rank.getAsJsonObject(), "name"));
            }
        }
        double lat = request == null ? 0 : Double.parseDouble(request.param("lat", "0"));
        double lng = request == null ? 0 : Double.parseDouble(request.param("lng", "0"));
        languagezhcn.addProperty("distance", lat == 0 && lng == 0 ? ""
                : String.format("%.1fkm", Catalog.km(lat, lng, Catalog.num(hotel, "lat", 0), Catalog.num(hotel, "lng", 0))));
        o.add("languagezhcn", languagezhcn);
        return o;
    }

    /** A room with its mean price per night over [start, end); bookable when every night is. */
    static JsonObject room(JsonObject suit, LocalDate start, LocalDate end) {
        double total = 0;
        boolean bookable = true;
        int nights = 0;
        for (LocalDate night = start; night.isBefore(end); night = night.plusDays(1), nights++) {
            Double price = Catalog.priceOn(suit, night, 2, "price");
            bookable &= price != null;
            total += price == null ? Catalog.num(suit, "price", 0) : price;
        }
        JsonObject o = Catalog.suitView(suit, 2, bookable ? Math.rint(total / nights) : null);
        o.addProperty("suitPrice", Catalog.money(Math.rint(total / nights)));
        return o;
    }
}

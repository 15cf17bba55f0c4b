// Part of the API server stand-in (see StubServer): scenic spots, their tickets and ticket prices by day.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.List;

final class SpotRoutes {
    /** how far (km) from a city its spots count as "around" it */
    static final double AROUND_KM = 150;

    private SpotRoutes() {
    }

    static void register(StubServer server) {
        // spot/item: the list, spot/item/ID: one spot
        server.route("spot/item", request -> {
            if (!request.rest.isEmpty()) {
                return Catalog.item(item(Catalog.product(server, 5, request.rest)));
            }
            String destination = Catalog.city(request.param("destination"));
            JsonObject city = Catalog.cityByName(server, destination);
            boolean around = "1".equals(request.param("showAround"));
            String theme = request.param("attrTheme", "");
            String level = request.param("attrLevel", "");
            List<JsonObject> spots = Catalog.all(server, "spots");
            spots.replaceAll(SpotRoutes::item);
            // around: the spots within AROUND_KM of the city; else the spots in it
            return Catalog.page(Catalog.select(spots, s -> (destination.isEmpty() || (around && city != null
                            ? Catalog.km(Catalog.num(city, "lat", 0), Catalog.num(city, "lng", 0),
                            Catalog.num(s, "lat", 0), Catalog.num(s, "lng", 0)) <= AROUND_KM
                            : destination.equals(Catalog.str(s, "cityName"))))
                            && (theme.isEmpty() || s.getAsJsonArray("themeIds").contains(new JsonPrimitive(theme)))
                            && (level.isEmpty() || level.equals(Catalog.str(s, "level")))
                            && Catalog.matches(s, request.param("keyword"), "productName", "cityName", "address", "theme"),
                    request.param("orderBy"), "productPrice"), request);
        });
        // the tickets of a spot (itemId), each at its price on the first day it can be used
        server.route("spot/suit", request -> {
            JsonObject spot = Catalog.product(server, 5, request.param("itemId"));
            JsonArray tickets = new JsonArray();
            for (JsonObject suit : Catalog.suits(spot, 5)) {
                tickets.add(ticket(spot, suit));
            }
            return Lists.of(tickets);
        });
        // one ticket (id)
        server.route("spot/suitdetail", request -> {
            JsonObject[] found = Catalog.suit(server, 5, null, request.param("id"));
            return ticket(found[0], found[1]);
        });
        // whether a ticket can be used on startDate: its price that day
        server.route("spot/price", request -> {
            LocalDate day = Catalog.dayParam(request, "startDate", LocalDate.now());
            JsonObject suit = Catalog.suit(server, 5, request.param("itemId"), request.param("suitId"))[1];
            if (suit.has("canBook") && !suit.get("canBook").getAsBoolean()) {
                throw new StubServer.Fail(1, Catalog.str(suit, "suitName") + "暂不支持在线预订，请电话咨询");
            }
            return Lists.of(Catalog.priceList(suit, 5, day, day.plusDays(1), false));
        });
    }

    /** A spot as the list and the detail show it, from the lowest ticket price of the coming days. */
    static JsonObject item(JsonObject spot) {
        JsonObject o = Catalog.view(spot, 5);
        o.addProperty("productPrice", Catalog.money(Catalog.fromPrice(spot, 5, LocalDate.now(), 30)));
        o.addProperty("price", Catalog.str(o, "productPrice"));
        return o;
    }

    /** A ticket (TicketPackage) at its price on the first day it can be used. */
    static JsonObject ticket(JsonObject spot, JsonObject suit) {
        JsonObject o = Catalog.suitView(suit, 5, Catalog.nextPrice(suit, 5, LocalDate.now(), 30));
        o.addProperty("ourPrice", Catalog.str(o, "suitPrice"));
        o.addProperty("sellPrice", Catalog.money(Catalog.num(suit, "sellPrice", 0)));
        o.addProperty("number", Catalog.str(suit, "stock"));
        o.addProperty("productName", Catalog.str(spot, "productName"));
        o.addProperty("uri", Catalog.uri(5, Catalog.str(spot, "id")));
        return o;
    }
}

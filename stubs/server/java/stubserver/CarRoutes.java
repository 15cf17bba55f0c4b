// Part of the API server stand-in (see StubServer): rental cars, their packages and prices per day.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

final class CarRoutes {
    private CarRoutes() {
    }

    static void register(StubServer server) {
        // car/item: the list, car/item/ID: one car
        server.route("car/item", request -> {
            if (!request.rest.isEmpty()) {
                return Catalog.item(item(Catalog.product(server, 3, request.rest)));
            }
            String destination = Catalog.city(request.param("destination"));
            String kind = request.param("kindId", "0");
            List<JsonObject> cars = Catalog.all(server, "cars");
            cars.replaceAll(CarRoutes::item);
            return Catalog.page(Catalog.select(cars, c -> (destination.isEmpty() || destination.equals(Catalog.str(c, "cityName")))
                            && ("0".equals(kind) || kind.equals(Catalog.str(c, "kindId")))
                            && Catalog.matches(c, request.param("keyword"), "productName", "cityName", "type", "supplierName", "carTypeName"),
                    request.param("orderBy"), "productPrice"), request);
        });
        // the packages of a car (itemId), each at its price on the first day it can be had
        server.route("car/suit", request -> {
            JsonArray packages = new JsonArray();
            for (JsonObject suit : Catalog.suits(Catalog.product(server, 3, request.param("itemId")), 3)) {
                packages.add(Catalog.suitView(suit, 3, Catalog.nextPrice(suit, 3, LocalDate.now(), 30)));
            }
            return Lists.of(packages);
        });
        // one package (id) at its price on useDate
        server.route("car/suitdetail", request -> {
            JsonObject suit = Catalog.suit(server, 3, null, request.param("id"))[1];
            return Catalog.suitView(suit, 3, Catalog.priceOn(suit, Catalog.dayParam(request, "useDate", LocalDate.now()), 3, "price"));
        });
        // whether a package can be had on every day of [startDate, endDate) (one day at least): its price per day
        server.route("car/price", request -> {
            LocalDate start = Catalog.dayParam(request, "startDate", LocalDate.now());
            LocalDate end = Catalog.dayParam(request, "endDate", start.plusDays(1));
            JsonObject suit = Catalog.suit(server, 3, request.param("itemId"), request.param("suitId"))[1];
            return Lists.of(Catalog.priceList(suit, 3, start, end.isAfter(start) ? end : start.plusDays(1), false));
        });
    }

    /** A car as the list and the detail show it, from its lowest package price of the coming days. */
    static JsonObject item(JsonObject car) {
        JsonObject o = Catalog.view(car, 3);
        o.addProperty("productPrice", Catalog.money(Catalog.fromPrice(car, 3, LocalDate.now(), 30)));
        o.addProperty("lowPrice", Catalog.str(o, "productPrice"));
        o.addProperty("price", Catalog.str(o, "productPrice"));
        JsonObject languagezhcn = new JsonObject();
        languagezhcn.addProperty("type", Catalog.str(car, "type"));
        languagezhcn.addProperty("satisfy", Catalog.str(car, "satisfy"));
        o.add("languagezhcn", languagezhcn);
        return o;
    }
}

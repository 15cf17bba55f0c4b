// Part of the API server stand-in (see StubServer): visas, by country, type and issuing city.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.List;

final class VisaRoutes {
    private VisaRoutes() {
    }

    static void register(StubServer server) {
        // visa/item: the list, visa/item/ID: one visa
        server.route("visa/item", request -> {
            if (!request.rest.isEmpty()) {
                return Catalog.item(item(Catalog.product(server, 8, request.rest)));
            }
            String country = request.param("id", "");
            String type = request.param("visaType", "");
            String city = request.param("cityId", "");
            List<JsonObject> visas = Catalog.all(server, "visas");
            visas.replaceAll(VisaRoutes::item);
            return Catalog.page(Catalog.select(visas, v -> (country.isEmpty() || country.equals(Catalog.str(v, "countryId")))
                            && (type.isEmpty() || type.equals(Catalog.str(v, "visaType")))
                            && (city.isEmpty() || v.getAsJsonArray("cityIds").contains(new JsonPrimitive(city)))
                            && Catalog.matches(v, request.param("keyword"), "productName", "country", "visaTypeName", "handleRange"),
                    request.param("orderBy"), "productPrice"), request);
        });
    }

    /** A visa as the list and the detail show it: whether and from what price it can be ordered now. */
    static JsonObject item(JsonObject visa) {
        JsonObject o = Catalog.view(visa, 8);
        Double price = Catalog.nextPrice(visa, 8, LocalDate.now(), 30);
        o.addProperty("productPrice", Catalog.money(price == null ? Catalog.num(visa, "price", 0) : price));
        o.addProperty("lowPrice", Catalog.str(o, "productPrice"));
        o.addProperty("price", Catalog.str(o, "productPrice"));
        o.addProperty("canBook", price != null);
        JsonObject languagezhcn = new JsonObject();
        languagezhcn.addProperty("visaType", Catalog.str(visa, "visaTypeName"));
        languagezhcn.addProperty("satisfy", Catalog.str(visa, "satisfy"));
        o.add("languagezhcn", languagezhcn);
        return o;
    }

    /** A visa as a country tile of the visa home (VisaCountry): the country's name over its visa. */
    static JsonObject country(JsonObject visa) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Catalog.str(visa, "id"));
        o.addProperty("uri", Catalog.uri(8, Catalog.str(visa, "id")));
        o.addProperty("productName", Catalog.str(visa, "country"));
        o.addProperty("cover", Catalog.str(visa, "cover"));
        return o;
    }
}

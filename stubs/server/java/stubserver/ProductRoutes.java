// Part of the API server stand-in (see StubServer): the cross-product endpoints: home page activity and
// recommendations, banners by position, recommended products by type, search and scanned codes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProductRoutes {
    /** the product types, in the order search answers them */
    static final int[] TYPES = {2, 1, 5, 3, 8};

    private ProductRoutes() {
    }

    static void register(StubServer server) {
        // the home page's headlines and its two banner groups
        server.route("home/activity", request -> {
            JsonObject titles = server.seed("banners").getAsJsonObject().getAsJsonObject("titles");
            JsonObject answer = new JsonObject();
            for (String group : new String[]{"heads", "crazy", "quality"}) {
                JsonObject part = new JsonObject();
                part.addProperty("title", Catalog.str(titles, group));
                part.add("data", banners(server, group));
                answer.add(group, part);
            }
            return answer;
        });
        // the banners of a position (typeName: home, groom, line, spot, car, visa)
        server.route("product/top", request -> Lists.of(banners(server, request.param("typeName", ""))));
        // the home page's recommended products
        server.route("home/recommend", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject pick : picks(server, "home", 0)) {
                int typeId = pick.get("typeId").getAsInt();
                list.add(recommend(server, typeId, Catalog.product(server, typeId, Catalog.str(pick, "productId")), pick));
            }
            return Lists.of(list);
        });
        // the recommended products of a type (typeId), as that type's list shows them; visas as country tiles
        server.route("product/recommend", request -> {
            int typeId = request.intParam("typeId", 0);
            JsonArray list = new JsonArray();
            for (JsonObject pick : picks(server, "index", typeId)) {
                JsonObject product = Catalog.product(server, typeId, Catalog.str(pick, "productId"));
                list.add(typeId == 8 ? VisaRoutes.country(product) : listItem(server, typeId, product));
            }
            return Lists.of(list);
        });
        // the products of a type (typeId) in or to a city (destination), best rated first
        server.route("recommend/index", request -> {
            int typeId = request.intParam("typeId", 0);
            if (Catalog.area(typeId) == null) {
                throw new StubServer.Fail(1, "不支持的产品类型");
            }
            String destination = Catalog.city(request.param("destination"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject product : Catalog.select(Catalog.all(server, Catalog.area(typeId)), p -> true, "DESC", "score")) {
                if (destination.isEmpty() || cities(server, typeId, product).contains(destination)) {
                    list.add(recommend(server, typeId, product, new JsonObject()));
                }
            }
            return Catalog.page(list, request);
        });
        // the products of every type that match the keyword
        server.route("search/index", request -> {
            String keyword = request.param("keyword", "").trim();
            List<JsonObject> found = new ArrayList<>();
            for (int typeId : TYPES) {
                for (JsonObject product : Catalog.all(server, Catalog.area(typeId))) {
                    JsonObject o = listItem(server, typeId, product);
                    String city = cities(server, typeId, product);
                    o.addProperty("cities", city);
                    if (!keyword.isEmpty() && Catalog.matches(o, keyword, "productName", "cities", "country", "address", "theme", "type")) {
                        JsonObject hit = new JsonObject();
                        for (String field : new String[]{"productId", "productName", "uri", "shareUrl", "typeId", "price"}) {
                            hit.add(field, o.get(field));
                        }
                        hit.addProperty("cityName", city.split(" ")[0]);
                        JsonArray words = new JsonArray();
                        for (String word : keyword.split("\\s+")) {
                            words.add(word);
                        }
                        hit.add("keyword", words);
                        found.add(hit);
                    }
                }
            }
            return Catalog.page(found, request);
        });
        // a scanned code: a product's link opens the product, another web link opens as a page
        server.route("qrcode/forward", request -> {
            String data = request.param("data", "").trim();
            Matcher m = Pattern.compile("(line|hotel|car|spot|visa)/item/(\\w+)").matcher(data);
            JsonObject answer = new JsonObject();
            if (data.startsWith(Catalog.SITE) && m.find()) {
                int typeId = 0;
                for (int type : TYPES) {
                    typeId = Catalog.area(type).equals(m.group(1) + "s") ? type : typeId;
                }
                answer.addProperty("productId", Catalog.str(Catalog.product(server, typeId, m.group(2)), "id"));
                answer.addProperty("typeId", typeId);
                answer.addProperty("url", "");
            } else if (data.matches("https?://\\S+")) {
                answer.addProperty("url", data);
                answer.addProperty("productId", "");
                answer.addProperty("typeId", 0);
            } else {
                throw new StubServer.Fail(1, "无法识别的二维码");
            }
            return answer;
        });
    }

    /** The banners of a position, in their order. */
    static JsonArray banners(StubServer server, String typeName) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : server.seed("banners").getAsJsonObject().getAsJsonArray("banners")) {
            all.add(e.getAsJsonObject());
        }
        for (JsonObject banner : Catalog.select(all, b -> Catalog.str(b, "typeName").equals(typeName), "ASC", "sort")) {
            list.add(banner);
        }
        return list;
    }

    /** The recommendation picks of a position, of one type (0: all types). */
    static List<JsonObject> picks(StubServer server, String position, int typeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.seedArray("recommends")) {
            JsonObject pick = e.getAsJsonObject();
            if (Catalog.str(pick, "position").equals(position) && (typeId == 0 || pick.get("typeId").getAsInt() == typeId)) {
                list.add(pick);
            }
        }
        return list;
    }

    /** A product as its type's list shows it. */
    static JsonObject listItem(StubServer server, int typeId, JsonObject product) {
        switch (typeId) {
            case 1:
                return LineRoutes.item(server, product);
            case 2:
                return HotelRoutes.item(server, product, LocalDate.now(), null);
            case 3:
                return CarRoutes.item(product);
            case 5:
                return SpotRoutes.item(product);
            default:
                return VisaRoutes.item(product);
        }
    }

    /** The cities a product is in or goes to (a line: its start and its destination), joined by spaces. */
    static String cities(StubServer server, int typeId, JsonObject product) {
        if (typeId == 1) {
            JsonObject city = Catalog.cityById(server, Catalog.str(product, "destinationId"));
            return (city == null ? "" : Catalog.str(city, "cityName")) + " " + Catalog.str(product, "startCity");
        }
        return typeId == 8 ? Catalog.str(product, "country") : Catalog.str(product, "cityName");
    }

    /** A product as a recommendation (Recommend), with the pick's group, words and cash back. */
    static JsonObject recommend(StubServer server, int typeId, JsonObject product, JsonObject pick) {
        JsonObject item = listItem(server, typeId, product);
        JsonObject o = new JsonObject();
        o.addProperty("id", Catalog.str(item, "id"));
        o.addProperty("productId", Catalog.str(item, "id"));
        o.addProperty("uri", Catalog.str(item, "uri"));
        o.addProperty("productName", Catalog.str(item, "productName"));
        o.addProperty("pic", Catalog.str(item, "cover"));
        o.addProperty("lowPrice", Catalog.str(item, "productPrice"));
        o.addProperty("productPrice", Catalog.str(item, "productPrice"));
        o.addProperty("score", Catalog.str(item, "score"));
        o.addProperty("typeId", typeId);
        o.addProperty("groupName", Catalog.str(pick, "groupName"));
        // the pick's words, else the product's own short description
        for (String field : new String[]{"shortDetail", "sellPoint", "introduce"}) {
            if (!o.has("content") && item.has(field) && item.get(field).isJsonPrimitive() && !Catalog.str(item, field).isEmpty()) {
                o.addProperty("content", Catalog.str(item, field));
            }
        }
        o.addProperty("content", pick.has("content") ? Catalog.str(pick, "content") : Catalog.str(o, "content"));
        o.addProperty("cashBack", Catalog.str(pick, "cashBack"));
        return o;
    }
}

// Part of the API server stand-in (see StubServer): the endpoints that the application's start calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StartupRoutes {
    private StartupRoutes() {
    }

    static void register(StubServer server) {
        // the app's configuration; apiUrl points back at this server, so the app's API calls come here
        server.route("startup/appconfig", request -> {
            JsonArray config = server.seedArray("appconfig").deepCopy();
            config.add(entry("apiUrl", server.url()));
            return Lists.of(config);
        });
        // splash banners that are on at the request's time
        server.route("startup/ad", request -> Lists.of(server.seedArray("splash")));
        // the newest version: an update only for clients older than it
        server.route("startup/version", request -> {
            JsonObject newest = server.seed("version").getAsJsonObject().deepCopy();
            int client = Integer.parseInt(request.header("CLIENT-V") == null ? "0" : request.header("CLIENT-V"));
            if (client >= newest.get("versioncode").getAsInt()) {
                newest.addProperty("mustupdate", 0);
                newest.addProperty("versionurl", "");
            }
            return newest;
        });
        // the first start of a device is counted once
        server.route("startup/first", request -> {
            String device = request.header("CLIENT-D");
            if (device == null || device.isEmpty()) {
                throw new StubServer.Fail(-1, "缺少设备号");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("first", server.marks.add("first:" + device));
            return answer;
        });
    }


    private static JsonObject entry(String key, String value) {
        JsonObject entry = new JsonObject();
        entry.addProperty("key", key);
        entry.addProperty("value", value);
        return entry;
    }
}

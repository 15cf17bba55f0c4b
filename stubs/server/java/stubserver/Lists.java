// Part of the API server stand-in (see StubServer): the list envelope that the app's ListData reads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Lists {
    private Lists() {
    }

    /** {"data": items} */
    static JsonObject of(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("data", items);
        return list;
    }
}

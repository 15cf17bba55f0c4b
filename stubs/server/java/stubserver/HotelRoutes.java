// Part of the API server stand-in (see StubServer).
package stubserver;

final class HotelRoutes {
    private HotelRoutes() {
    }

    static void register(StubServer server) {
    }
}

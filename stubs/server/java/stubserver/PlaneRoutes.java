// Part of the API server stand-in (see StubServer).
package stubserver;

final class PlaneRoutes {
    private PlaneRoutes() {
    }

    static void register(StubServer server) {
    }
}

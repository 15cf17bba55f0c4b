// Part of the API server stand-in (see StubServer).
package stubserver;

final class SpotRoutes {
    private SpotRoutes() {
    }

    static void register(StubServer server) {
    }
}

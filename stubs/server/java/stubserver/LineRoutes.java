// Part of the API server stand-in (see StubServer).
package stubserver;

final class LineRoutes {
    private LineRoutes() {
    }

    static void register(StubServer server) {
    }
}

// Part of the API server stand-in (see StubServer).
package stubserver;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubServer server) {
    }
}

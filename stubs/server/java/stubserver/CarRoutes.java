// Part of the API server stand-in (see StubServer).
package stubserver;

final class CarRoutes {
    private CarRoutes() {
    }

    static void register(StubServer server) {
    }
}

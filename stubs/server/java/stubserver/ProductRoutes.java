// Part of the API server stand-in (see StubServer).
package stubserver;

final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(StubServer server) {
    }
}

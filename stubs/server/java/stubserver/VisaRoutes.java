// Part of the API server stand-in (see StubServer).
package stubserver;

final class VisaRoutes {
    private VisaRoutes() {
    }

    static void register(StubServer server) {
    }
}

// Part of the API server stand-in (see StubServer).
package stubserver;

final class OldRoutes {
    private OldRoutes() {
    }

    static void register(StubServer server) {
    }
}

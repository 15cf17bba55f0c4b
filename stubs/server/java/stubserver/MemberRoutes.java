// Part of the API server stand-in (see StubServer).
package stubserver;

final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(StubServer server) {
    }
}

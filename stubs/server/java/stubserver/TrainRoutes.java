// Part of the API server stand-in (see StubServer).
package stubserver;

final class TrainRoutes {
    private TrainRoutes() {
    }

    static void register(StubServer server) {
    }
}

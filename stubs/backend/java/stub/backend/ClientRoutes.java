package stub.backend;

/**
 * Routes of the back-end stand-in for clients, wants, interests, commercial offers and calls.
 */
final class ClientRoutes {

    private ClientRoutes() {
    }

    static void register(Router router, Store store) {
    }
}

package stub.backend;

/**
 * Routes of the back-end stand-in for goods movements, marking codes, lost sales, orders and reports.
 */
final class FarmRoutes {

    private FarmRoutes() {
    }

    static void register(Router router, Store store) {
    }
}

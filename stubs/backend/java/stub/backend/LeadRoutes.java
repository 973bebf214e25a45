package stub.backend;

/**
 * Routes of the back-end stand-in for tasks (leads), task cards, hostess and pushes.
 */
final class LeadRoutes {

    private LeadRoutes() {
    }

    static void register(Router router, Store store) {
    }
}

package stub.backend;

/**
 * Routes of the back-end stand-in for employees, profile, chats and the calendar.
 */
final class StaffRoutes {

    private StaffRoutes() {
    }

    static void register(Router router, Store store) {
    }
}

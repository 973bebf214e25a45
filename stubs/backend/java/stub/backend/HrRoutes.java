package stub.backend;

/**
 * Routes of the back-end stand-in for diaries, instructions, checklists, photo tasks, settings pages and server-made forms.
 */
final class HrRoutes {

    private HrRoutes() {
    }

    static void register(Router router, Store store) {
    }
}

package stub.backend;

/**
 * Routes of the back-end stand-in for animals and their events.
 */
final class AnimalRoutes {

    private AnimalRoutes() {
    }

    static void register(Router router, Store store) {
    }
}

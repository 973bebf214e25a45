package stub.backend;

/**
 * Routes of the back-end stand-in for cars, keys, buy-out, the task wizard and the security post.
 */
final class CarRoutes {

    private CarRoutes() {
    }

    static void register(Router router, Store store) {
    }
}

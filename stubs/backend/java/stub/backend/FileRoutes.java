package stub.backend;

/**
 * Routes of the back-end stand-in for files, uploads and the other device-side routes.
 */
final class FileRoutes {

    private FileRoutes() {
    }

    static void register(Router router, Store store) {
    }
}

package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the real back-end (not part of the app): serves IApiMain's routes with the
 * ApiResponse envelope on 127.0.0.1, over an in-memory store seeded from the JSON files of stubs/backend/data
 * (system property stub.data overrides the folder). Needs only the JDK and Gson 2.9.0:
 * javac -cp gson-2.9.0.jar -d out stubs/backend/java/stub/backend/*.java
 * java -cp out:gson-2.9.0.jar stub.backend.BackendServer [port]
 */
public class BackendServer {

    private final HttpServer server;
    private final Router router = new Router();
    private final Store store;
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastReply;
    /** Held while a host runs the phone's screen (hold); fair, so a waiting answer goes before the host's next turn. */
    private final ReentrantLock screen = new ReentrantLock(true);

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        AuthRoutes.register(router, store);
        StartRoutes.register(router, store);
        LeadRoutes.register(router, store);
        ClientRoutes.register(router, store);
        CarRoutes.register(router, store);
        StaffRoutes.register(router, store);
        HrRoutes.register(router, store);
        AnimalRoutes.register(router, store);
        FarmRoutes.register(router, store);
        FileRoutes.register(router, store);
    }

    public static BackendServer start(int port) {
        try {
            Store store = Store.load(Path.of(System.getProperty("stub.data", "stubs/backend/data")));
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer backend = new BackendServer(server, store);
            server.createContext("/", exchange -> {
                backend.busy.incrementAndGet();
                try {
                    // The app's API client waits for the host's turn; the phone's own readers (its player) don't.
                    if (String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")).startsWith("okhttp")) backend.awaitScreen();
                    backend.handle(exchange);
                } finally {
                    backend.lastReply = System.nanoTime();
                    backend.busy.decrementAndGet();
                }
            });
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What the stand-in holds now (tests read what the app sent). */
    public Store store() {
        return store;
    }

    /** True when no request is being answered and none was for the last millis (a host waits for the app's replies). */
    public boolean quietFor(long millis) {
        return busy.get() == 0 && System.nanoTime() - lastReply >= millis * 1_000_000;
    }

    /**
     * Runs a host's turn on the phone's screen (a tap and all that the main thread does after it); the stand-in answers
     * once it is over, as a network's answer comes after the phone has done what the tap set going (at most 2 s later).
     */
    public void hold(Runnable turn) {
        screen.lock();
        try {
            turn.run();
        } finally {
            screen.unlock();
        }
    }

    private void awaitScreen() {
        try {
            if (screen.tryLock(2, TimeUnit.SECONDS)) screen.unlock();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("http://127.0.0.1:" + backend.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Router.Handler handler = router.routes.get(path);
        Router.RawHandler raw = router.raw.get(path);
        if (handler == null && raw == null) {
            send(exchange, 404, "");
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Session session = auth != null && auth.startsWith("Bearer ") ? store.sessions.get(auth.substring(7)) : null;
        if (session == null && !router.open.contains(path)) {
            send(exchange, 401, "");
            return;
        }
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String text = raw != null ? "" : new String(bytes, StandardCharsets.UTF_8);
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();

        JsonObject reply = new JsonObject();
        reply.addProperty("requestKey", UUID.randomUUID().toString());
        try {
            Object out = raw != null ? raw.handle(exchange, bytes, session) : handler.handle(body, session);
            if (out == null || out instanceof byte[]) {
                sendBytes(exchange, (byte[]) out);
                return;
            }
            JsonElement data = (JsonElement) out;
            reply.add("error", null);
            reply.add("data", data);
        } catch (Router.ApiException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            reply.add("error", error);
            reply.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "");
            return;
        }
        send(exchange, 200, reply.toString());
    }

    private static void sendBytes(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Route table of the back-end stand-in: path → handler. Open paths need no token.
 */
public final class Router {

    /** Computes a reply's data from the request body and the caller's session (null on open paths). */
    public interface Handler {
        JsonElement handle(JsonObject body, Session session);
    }

    /** An error the app shows: goes out as error.message with a requestKey. */
    public static class ApiException extends RuntimeException {
        public ApiException(String message) {
            super(message);
        }
    }

    /** A binary or multipart route: gives a JsonElement (sent in the envelope), a byte[] (sent as is) or null (404). */
    public interface RawHandler {
        Object handle(HttpExchange exchange, byte[] body, Session session);
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, RawHandler> raw = new HashMap<>();
    final Set<String> open = new HashSet<>();

    public void add(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void addOpen(String path, Handler handler) {
        add(path, handler);
        open.add(path);
    }

    public void addRaw(String path, RawHandler handler, boolean isOpen) {
        raw.put(path, handler);
        if (isOpen) open.add(path);
    }

    /** One page (from 1) of the list with its Nav block, as the app's paged lists read it. */
    static JsonObject page(List<? extends JsonElement> list, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(list.size(), Math.max(page, 1) * size); i++) items.add(list.get(i));
        JsonObject nav = new JsonObject();
        nav.addProperty("TotalItems", list.size());
        nav.addProperty("PageSize", size);
        nav.addProperty("CurrentPage", page);
        JsonObject reply = new JsonObject();
        reply.add("Items", items);
        reply.add("Nav", nav);
        return reply;
    }
}

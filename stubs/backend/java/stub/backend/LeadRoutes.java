package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes of the back-end stand-in for tasks (leads), task cards, hostess and pushes.
 */
final class LeadRoutes {

    private LeadRoutes() {
    }

    static void register(Router router, Store store) {
        // Open tasks the caller is responsible for or subscribed to, with their groups.
        router.add("MASP/MSV2/Task/ReadActual", (body, session) -> {
            JsonPrimitive me = new JsonPrimitive(Long.parseLong(session.employeeOid()));
            JsonArray lids = new JsonArray();
            for (JsonElement e : store.list("tasks")) {
                JsonObject task = lid(store, e.getAsJsonObject(), me);
                boolean mine = task.get("IsResponsible").getAsBoolean() || task.get("IsSubscribed").getAsBoolean();
                if (mine && !task.has("IsComplite")) {
                    lids.add(task);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("Tasks", lids);
            reply.add("Groups", groups(store, lids));
            return reply;
        });
    }

    /** A task as a list row for the employee me: its status fields joined, its flags computed. */
    static JsonObject lid(Store store, JsonObject task, JsonPrimitive me) {
        JsonObject lid = task.deepCopy();
        JsonObject status = store.find("taskStatuses", "StatusOID", Store.str(task, "StatusOID"));
        for (Map.Entry<String, JsonElement> e : status.entrySet()) {
            lid.add(e.getKey(), e.getValue());
        }
        lid.addProperty("IsResponsible", task.getAsJsonArray("ResponsibleOIDs").contains(me));
        lid.addProperty("IsSubscribed", task.getAsJsonArray("SubscriberOIDs").contains(me));
        if (!lid.has("Transition")) {
            lid.add("Transition", new JsonObject());
        }
        return lid;
    }

    /** Groups of the rows: name, symbol, count and the statuses met in each. */
    private static JsonArray groups(Store store, JsonArray lids) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : lids) {
            JsonObject lid = e.getAsJsonObject();
            JsonObject group = groups.computeIfAbsent(Store.str(lid, "GroupName"), name -> {
                JsonObject g = store.find("taskGroups", "Name", name).deepCopy();
                g.addProperty("Count", 0);
                g.add("Childs", new JsonArray());
                return g;
            });
            group.addProperty("Count", group.get("Count").getAsInt() + 1);
            JsonObject status = store.find("taskStatuses", "StatusOID", Store.str(lid, "StatusOID"));
            if (!group.getAsJsonArray("Childs").contains(status)) {
                group.getAsJsonArray("Childs").add(status);
            }
        }
        JsonArray reply = new JsonArray();
        groups.values().forEach(reply::add);
        return reply;
    }
}

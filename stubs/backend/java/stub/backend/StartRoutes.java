/*
 * Registers the start-up routes, which read the signed-in user's record in Session.user and the
 * Store's lists. The self profile is the employee record plus renamed copies of five keys, with
 * the user's own profile entries applied last. The menu, badge counts, access check, app block and
 * bug report routes read or append to store lists. Only the bug report route is open, so its
 * session may be null.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Start-up routes of the back-end stand-in: profile, dictionaries, current employment, employee
 * card, workspace menu and counts, page access, app block and bug report.
 */
final class StartRoutes {

    /** Employee keys and the Profile keys that carry the same value under another name. */
    private static final String[][] PROFILE_NAMES = {
            {"OID", "EmployeeOID"}, {"Name", "FirstName"}, {"Surname", "LastName"},
            {"PositionName", "Position"}, {"Territory", "TerritoryName"}};

    private StartRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("MASP/MSV2/Employee/ReadSelf", (body, session) -> {
            JsonObject employee = employee(store, session.employeeOid());
            JsonObject profile = employee.deepCopy();
            for (String[] names : PROFILE_NAMES) {
                profile.add(names[1], employee.get(names[0]));
            }
            for (Map.Entry<String, JsonElement> e : session.user.getAsJsonObject("profile").entrySet()) {
                profile.add(e.getKey(), e.getValue());
            }
            return profile;
        });
        router.add("MASP/MSV2/Employee/ReadInstance", (body, session) -> employee(store, Store.str(body, "OID")));
        router.add("MASP/MSV2/Employee/ReadEmploymentLastType", (body, session) -> {
            JsonObject current = session.user.getAsJsonObject("employment");
            if (current == null) {
                return JsonNull.INSTANCE;
            }
            JsonObject employment = store.find("employments", "OID", Store.str(current, "OID")).deepCopy();
            employment.add("DateTime", current.get("DateTime"));
            return employment;
        });
        router.add("dict/v1/getdictversion", (body, session) -> {
            JsonObject reply = new JsonObject();
            reply.add("version", store.data.getAsJsonObject("dictionaries").get("version"));
            return reply;
        });
        router.add("dict/v1/getdicts", (body, session) -> store.data.getAsJsonObject("dictionaries").get("data"));
        // Children of the menu item ID in their sort order (those without one last); hasChild follows from the store.
        router.add("MWA/v1/ReadElementMenu", (body, session) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : store.list("menu")) {
                if (Store.str(e.getAsJsonObject(), "parentID").equals(Store.str(body, "ID"))) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("hasChild", store.find("menu", "parentID", Store.str(item, "id")) != null);
                    items.add(item);
                }
            }
            items.sort(Comparator.comparingInt(item -> item.has("sortOrder") ? item.get("sortOrder").getAsInt() : Integer.MAX_VALUE));
            JsonArray sorted = new JsonArray();
            items.forEach(sorted::add);
            return sorted;
        });
        // A menu item's countOf names the store list whose size is its badge.
        router.add("MASP/MSV2/AggregateInfo", (body, session) -> {
            JsonArray counts = new JsonArray();
            for (JsonElement e : store.list("menu")) {
                String countOf = Store.str(e.getAsJsonObject(), "countOf");
                if (countOf != null) {
                    JsonObject count = new JsonObject();
                    count.addProperty("Code", Store.str(e.getAsJsonObject(), "path"));
                    count.addProperty("Count", store.list(countOf).size());
                    counts.add(count);
                }
            }
            return counts;
        });
        router.add("MWA/v1/UserAccess", (body, session) -> {
            for (JsonElement denied : session.user.getAsJsonArray("deniedPaths")) {
                if (denied.getAsString().equalsIgnoreCase(Store.str(body, "Path"))) {
                    throw new Router.ApiException("Нет доступа к разделу");
                }
            }
            return new JsonObject();
        });
        router.add("MASP/MSV2/MobClient/GiveMeAccessCheck", (body, session) -> session.user.get("appBlock"));
        router.add("MASP/MSV2/MobClient/GiveMeAccess", (body, session) -> {
            body.addProperty("login", Store.str(session.user, "login"));
            store.list("unblockRequests").add(body);
            session.user.getAsJsonObject("appBlock").addProperty("PanelHeaderText", "Запрос на разблокировку отправлен");
            return new JsonObject();
        });
        // Offered by any error dialog, the sign-in screen's too: a report sent before sign-in has no login.
        router.addOpen("MASP/MSV2/BugReport/Create", (body, session) -> {
            body.addProperty("login", session == null ? null : Store.str(session.user, "login"));
            store.list("bugReports").add(body);
            return new JsonObject();
        });
    }

    private static JsonObject employee(Store store, String oid) {
        JsonObject employee = store.find("employees", "OID", oid);
        if (employee == null) {
            throw new Router.ApiException("Сотрудник не найден");
        }
        return employee;
    }
}

package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes of the back-end stand-in for tasks (leads), task cards, hostess and pushes.
 */
final class LeadRoutes {

    private static final int NOTES_PAGE = 20;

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
        // Open tasks nobody is responsible for; the caller, who reviews them, answers for them here.
        router.add("MASP/MSV2/Task/RMCancelSignature/ReadNotClosed", (body, session) -> {
            JsonPrimitive me = new JsonPrimitive(Long.parseLong(session.employeeOid()));
            JsonArray lids = new JsonArray();
            for (JsonElement e : store.list("tasks")) {
                JsonObject task = lid(store, e.getAsJsonObject(), me);
                if (task.getAsJsonArray("ResponsibleOIDs").isEmpty() && !task.has("IsComplite")) {
                    task.addProperty("IsResponsible", true);
                    lids.add(task);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("Tasks", lids);
            return reply;
        });
        // By TaskOID the task card; by QueryNum (the task's number) the search, where an unknown number finds no task.
        router.add("MASP/MSV2/Task/ReadInstance", (body, session) -> {
            if (body.has("TaskOID")) {
                return card(store, task(store, Store.str(body, "TaskOID")), session);
            }
            JsonObject reply = new JsonObject();
            JsonObject task = store.find("tasks", "ID", Store.str(body, "QueryNum"));
            if (task != null) {
                JsonObject found = new JsonObject();
                found.add("OID", task.get("OID"));
                reply.add("Task", found);
            }
            return reply;
        });
        // The transition applied to each task of the comma-separated OID set.
        router.add("MASP/MSV2/Task/UpdateStatusBulk", (body, session) -> {
            for (String oid : Store.str(body, "QueryOIDSet").split(",")) {
                move(store, task(store, oid), Store.str(body, "TransitionOID"), Store.str(body, "Note"), session);
            }
            return new JsonObject();
        });
        // One task moved on by a button of its card or its push; the reply tells whether it stays the caller's. A QR
        // button's transition needs the task's own code read from its QR.
        router.add("MASP/MSV2/Task/UpdateStatus", (body, session) -> {
            JsonObject task = task(store, Store.str(body, "OID"));
            JsonObject transition = store.find("taskTransitions", "OID", Store.str(body, "TransitionOID"));
            String code = Store.str(task, "QrCode");
            if (transition != null && transition.has("IsOpenQrReader")
                    && (code == null || !code.equals(Store.str(body, "QrCodeData")))) {
                throw new Router.ApiException("QR-код не относится к задаче " + Store.str(task, "ID"));
            }
            move(store, task, Store.str(body, "TransitionOID"), Store.str(body, "Note"), session);
            JsonObject reply = new JsonObject();
            reply.addProperty("IsCurrEmpResp", task.getAsJsonArray("ResponsibleOIDs")
                    .contains(new JsonPrimitive(Long.parseLong(session.employeeOid()))));
            return reply;
        });
        // The task's notes: how many, how many the caller hasn't read.
        router.add("MASP/MSV2/Task/ReadNotesInfo", (body, session) -> {
            JsonArray notes = notes(task(store, Store.str(body, "TaskOID")));
            int unread = 0;
            for (JsonElement e : notes) {
                unread += e.getAsJsonObject().getAsJsonArray("ReadBy").contains(me(session)) ? 0 : 1;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("TotalCount", notes.size());
            reply.addProperty("UnReadCount", unread);
            return reply;
        });
        router.add("MASP/MSV2/Task/NoteSetRead", (body, session) -> {
            for (JsonElement e : notes(task(store, Store.str(body, "TaskOID")))) {
                JsonArray readBy = e.getAsJsonObject().getAsJsonArray("ReadBy");
                if (!readBy.contains(me(session))) {
                    readBy.add(me(session));
                }
            }
            return new JsonObject();
        });
        // A page of the task's notes, newest first; the caller's own are outgoing, a GoTo is what the note points at.
        // A page past the end has no items.
        router.add("MASP/MSV2/Task/ReadNotes", (body, session) -> {
            JsonArray notes = notes(task(store, Store.str(body, "OID")));
            int page = body.get("Page").getAsInt();
            JsonArray items = new JsonArray();
            for (int i = notes.size() - 1 - (page - 1) * NOTES_PAGE; i >= 0 && items.size() < NOTES_PAGE; i--) {
                JsonObject note = notes.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("OID", note.get("OID"));
                item.add("Date", note.get("Date"));
                item.add("Message", note.get("Message"));
                item.add("GoTo", note.get("GoTo"));
                item.addProperty("IsIncoming", !Store.str(note, "EmployeeOID").equals(session.employeeOid()));
                JsonObject author = store.find("employees", "OID", Store.str(note, "EmployeeOID"));
                JsonObject employee = new JsonObject();
                employee.add("OID", note.get("EmployeeOID"));
                employee.addProperty("EmployeeName", author == null ? "" : Store.str(author, "Surname") + " " + Store.str(author, "Name"));
                item.add("Employee", employee);
                items.add(item);
            }
            JsonObject nav = new JsonObject();
            nav.addProperty("CurrentPage", page);
            nav.addProperty("PageSize", NOTES_PAGE);
            JsonObject reply = new JsonObject();
            reply.add("Items", items.isEmpty() ? null : items);
            reply.add("Nav", nav);
            return reply;
        });
        router.add("MASP/MSV2/Task/CreateNotes", (body, session) -> {
            String text = Store.str(body, "Note");
            if (text == null || text.isBlank()) {
                throw new Router.ApiException("Введите текст примечания");
            }
            JsonArray notes = notes(task(store, Store.str(body, "OID")));
            JsonObject note = new JsonObject();
            note.addProperty("OID", Long.parseLong(Store.str(body, "OID")) * 100 + notes.size() + 1);
            note.addProperty("Date", LocalDateTime.now().withNano(0).toString());
            note.add("EmployeeOID", me(session));
            note.addProperty("Message", text);
            JsonArray readBy = new JsonArray();
            readBy.add(me(session));
            note.add("ReadBy", readBy);
            notes.add(note);
            return new JsonObject();
        });
        // The task's status changes, made by moves.
        router.add("MASP/MSV2/Task/ReadStatusHistory", (body, session) -> {
            JsonObject task = task(store, Store.str(body, "OID"));
            return task.has("History") ? task.get("History") : new JsonArray();
        });
        // Edited parameters of the card: each stored by its code, with the text the card shows for it.
        router.add("MASP/MSV2/Task/UpdateParams", (body, session) -> {
            JsonObject task = task(store, Store.str(body, "OID"));
            for (JsonElement e : body.getAsJsonArray("Params")) {
                JsonObject edit = e.getAsJsonObject();
                JsonObject param = parameter(task, Store.str(edit, "Code"));
                String value = Store.str(edit, "Value");
                if (param.has("IsRequired") && (value == null || value.isBlank())) {
                    throw new Router.ApiException("Заполните поле «" + Store.str(param, "Name") + "»");
                }
                // A place keeps its address while its point is the same; a new point shows as the picker gives it.
                String address = "GeoCoordinate".equals(Store.str(param, "Type")) && samePoint(Store.str(param, "Value"), value)
                        ? Store.str(param, "ValueView") : null;
                param.addProperty("Value", value);
                param.addProperty("ValueView", address != null ? address : valueView(store, param, value));
            }
            return new JsonObject();
        });
        // Rows a dynamic parameter is chosen from.
        router.add("RSTQuery/v1/getdynamicparam", (body, session) ->
                store.find("taskDynamicLists", "ParameterOID", Store.str(body, "ParameterOID")));
        // The text of the chosen row (or rows, comma-separated OIDs) of a dynamic parameter.
        router.add("MASP/MSV2/Task/GetParamView", (body, session) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("ValueForView", rowNames(store, Store.str(body, "ParamOID"), Store.str(body, "Value")));
            return reply;
        });
        // The stored procedure of the legal-check task's HTML button: the check is marked as passed.
        router.add("MASP/MSV2/Task/LegalCheck/Confirm", (body, session) -> {
            JsonObject param = parameter(task(store, Store.str(body, "TaskOID")), "CheckResult");
            param.addProperty("Value", "Пройдена");
            param.addProperty("ValueView", "Пройдена");
            return new JsonObject();
        });
        // The "what to do" hint of a status, hidden for the caller.
        router.add("MASP/MSV2/Task/HideWhatToDo", (body, session) -> {
            JsonObject hidden = new JsonObject();
            hidden.addProperty("StatusOID", Store.str(body, "StatusOID"));
            hidden.addProperty("EmployeeOID", session.employeeOid());
            store.list("hiddenWhatToDo").add(hidden);
            return new JsonObject();
        });
        // The caller's subscription to the task and how it is told of changes.
        router.add("MASP/MSV2/Task/Subscribe", (body, session) -> {
            JsonObject task = task(store, Store.str(body, "OID"));
            flag(task, "SubscriberOIDs", me(session), body.get("IsActive").getAsBoolean());
            flag(task, "NotifyEmailOIDs", me(session), body.get("IsNotifyEmail").getAsBoolean());
            flag(task, "NotifyMessageOIDs", me(session), body.get("IsNotifyUserMessage").getAsBoolean());
            return new JsonObject();
        });
        router.add("MASP/MSV2/Hostess/ReadDepart", (body, session) -> store.list("hostessDepartments"));
        // Staff of the department OID and their positions.
        router.add("MASP/MSV2/Hostess/ReadEmployee", (body, session) -> {
            JsonArray staff = new JsonArray();
            JsonArray positions = new JsonArray();
            for (JsonElement e : store.list("hostess")) {
                JsonObject depart = e.getAsJsonObject().getAsJsonObject("Depart");
                if (Store.str(depart, "OID").equals(Store.str(body, "OID"))) {
                    staff.add(e);
                    if (!positions.contains(e.getAsJsonObject().get("Position"))) {
                        positions.add(e.getAsJsonObject().get("Position"));
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("Employee", staff);
            reply.add("Position", positions);
            return reply;
        });
        // A new task "walk-in client" for the chosen salespeople.
        router.add("MASP/MSV2/Task/CreateIncomingSalon", (body, session) -> {
            JsonArray chosen = body.getAsJsonArray("EmployeeOIDSet");
            if (chosen == null || chosen.isEmpty()) {
                throw new Router.ApiException("Не выбраны сотрудники");
            }
            JsonArray tasks = store.list("tasks");
            long last = tasks.get(tasks.size() - 1).getAsJsonObject().get("OID").getAsLong();
            JsonObject task = new JsonObject();
            task.addProperty("ID", 7000000 + last % 100000 + 1);
            task.addProperty("OID", last + 1);
            task.addProperty("Caption", "Клиент в салоне");
            task.addProperty("SubCaption", "Передан хостес");
            task.addProperty("GroupName", "Продажи");
            task.addProperty("StatusOID", 301);
            task.addProperty("DateCreate", "2025-03-05T10:00:00");
            task.addProperty("DateTaskUpdate", "2025-03-05T10:00:00");
            JsonObject creator = new JsonObject();
            creator.addProperty("OID", Long.parseLong(session.employeeOid()));
            task.add("Creator", creator);
            task.add("ResponsibleOIDs", chosen);
            task.add("SubscriberOIDs", new JsonArray());
            task.add("DepartOID", body.get("DepartOID"));
            tasks.add(task);
            return new JsonObject();
        });
    }

    /** The card: the task, its fields as read-only parameters and the transitions leaving its status as buttons. */
    private static JsonObject card(Store store, JsonObject task, Session session) {
        JsonObject info = lid(store, task, new JsonPrimitive(Long.parseLong(session.employeeOid())));
        for (JsonElement e : store.list("hiddenWhatToDo")) {
            if (Store.str(e.getAsJsonObject(), "StatusOID").equals(Store.str(task, "StatusOID"))
                    && Store.str(e.getAsJsonObject(), "EmployeeOID").equals(session.employeeOid())) {
                info.addProperty("IsShowToDo", false);
            }
        }
        JsonArray params = new JsonArray();
        String[][] fields = {{"Описание", "SubCaption"}, {"Группа", "GroupName"}, {"Статус", "StatusName"}};
        for (int i = 0; i < fields.length; i++) {
            JsonObject param = new JsonObject();
            param.addProperty("ID", i + 1);
            param.addProperty("Name", fields[i][0]);
            param.addProperty("Type", "Text");
            param.addProperty("ReadOnly", true);
            param.addProperty("IsVisible", true);
            param.add("Value", info.get(fields[i][1]));
            param.add("ValueView", info.get(fields[i][1]));
            params.add(param);
        }
        JsonObject group = new JsonObject();
        group.addProperty("CategoryName", "Основное");
        group.add("CategoryParams", params);
        JsonArray groups = new JsonArray();
        groups.add(group);
        if (task.has("Parameters")) {
            groups.addAll(task.getAsJsonArray("Parameters"));
        }
        JsonArray buttons = new JsonArray();
        for (JsonElement e : store.list("taskTransitions")) {
            if (Store.str(e.getAsJsonObject(), "FromStatusOID").equals(Store.str(task, "StatusOID"))) {
                buttons.add(e);
            }
        }
        StringBuilder responsibles = new StringBuilder();
        for (JsonElement oid : task.getAsJsonArray("ResponsibleOIDs")) {
            JsonObject employee = store.find("employees", "OID", oid.getAsString());
            if (employee != null) {
                responsibles.append(responsibles.length() == 0 ? "" : "\n")
                        .append(Store.str(employee, "Surname")).append(" ").append(Store.str(employee, "Name"));
            }
        }
        info.addProperty("AssignEmploye", responsibles.toString());
        JsonObject card = new JsonObject();
        card.add("Task", info);
        card.addProperty("ShareMessage", "Задача " + Store.str(task, "ID") + ": " + Store.str(task, "Caption"));
        // A task that keeps its own parameters (a farm disease) shows those.
        card.add("Parameters", task.has("Parameters") ? task.get("Parameters") : groups);
        card.add("Transitions", buttons);
        return card;
    }

    private static void flag(JsonObject task, String list, JsonPrimitive oid, boolean on) {
        if (!task.has(list)) {
            task.add(list, new JsonArray());
        }
        task.getAsJsonArray(list).remove(oid);
        if (on) {
            task.getAsJsonArray(list).add(oid);
        }
    }

    private static JsonArray notes(JsonObject task) {
        if (!task.has("Notes")) {
            task.add("Notes", new JsonArray());
        }
        return task.getAsJsonArray("Notes");
    }

    private static JsonPrimitive me(Session session) {
        return new JsonPrimitive(Long.parseLong(session.employeeOid()));
    }

    private static JsonObject parameter(JsonObject task, String code) {
        if (task.has("Parameters")) {
            for (JsonElement group : task.getAsJsonArray("Parameters")) {
                for (JsonElement e : group.getAsJsonObject().getAsJsonArray("CategoryParams")) {
                    if (Store.str(e.getAsJsonObject(), "Code").equals(code)) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        throw new Router.ApiException("Параметр " + code + " не найден");
    }

    /** What the card shows for a saved value: an answer's or employee's name, a dynamic row's name, yes/no. */
    static String valueView(Store store, JsonObject param, String value) {
        if (value == null) {
            return null;
        }
        if (param.has("IsDinamic")) {
            return rowNames(store, Store.str(param, "OID"), value);
        }
        switch (Store.str(param, "Type")) {
            case "Bool":
                param.addProperty("Value", Boolean.parseBoolean(value) ? 1 : 0);
                return Boolean.parseBoolean(value) ? "Да" : "Нет";
            case "ListAnswers":
                for (JsonElement e : param.getAsJsonArray("ListAnswers")) {
                    if (Store.str(e.getAsJsonObject(), "ID").equals(value)) {
                        return Store.str(e.getAsJsonObject(), "Name");
                    }
                }
                return null;
            case "EmployeeOID":
                JsonObject employee = store.find("employees", "OID", value);
                return employee == null ? null : Store.str(employee, "Surname") + " " + Store.str(employee, "Name");
            default:
                return value;
        }
    }

    /** Two "lat,lng" texts name the same point (to the picker's six decimals). */
    private static boolean samePoint(String a, String b) {
        try {
            String[] p = a.replace(" ", "").split(",");
            String[] q = b.replace(" ", "").split(",");
            return Math.abs(Double.parseDouble(p[0]) - Double.parseDouble(q[0])) < 1e-6
                    && Math.abs(Double.parseDouble(p[1]) - Double.parseDouble(q[1])) < 1e-6;
        } catch (RuntimeException notPoints) {
            return false;
        }
    }

    private static String rowNames(Store store, String parameterOid, String oids) {
        JsonObject list = store.find("taskDynamicLists", "ParameterOID", parameterOid);
        StringBuilder names = new StringBuilder();
        for (JsonElement e : list.getAsJsonArray("values")) {
            for (String oid : oids.split(",")) {
                if (Store.str(e.getAsJsonObject(), "OID").equals(oid.trim())) {
                    names.append(names.length() == 0 ? "" : ", ").append(Store.str(e.getAsJsonObject(), "Name"));
                }
            }
        }
        return names.toString();
    }

    /** A task, or an animal's event (listed on its card as a task), which becomes a task record when first opened. */
    static JsonObject task(Store store, String oid) {
        JsonObject task = store.find("tasks", "OID", oid);
        if (task == null) {
            task = store.find("animalHistory", "OID", oid);
            if (task != null && !task.has("StatusOID")) {
                task.addProperty("StatusOID", task.get("IsComplite").getAsBoolean() ? 304 : 301);
                task.add("DateTaskUpdate", task.get("DateCreate"));
                task.add("ResponsibleOIDs", new JsonArray());
                task.add("SubscriberOIDs", new JsonArray());
            }
        }
        if (task == null) {
            throw new Router.ApiException("Задача не найдена");
        }
        return task;
    }

    /** Moves the task on by the transition, which must start at the task's status and may require a note. */
    static void move(Store store, JsonObject task, String transitionOid, String note, Session session) {
        JsonObject transition = store.find("taskTransitions", "OID", transitionOid);
        if (transition == null || !Store.str(transition, "FromStatusOID").equals(Store.str(task, "StatusOID"))) {
            throw new Router.ApiException("Переход недоступен для задачи " + Store.str(task, "ID"));
        }
        if (transition.has("IsNote") && (note == null || note.isBlank())) {
            throw new Router.ApiException("Укажите комментарий к переходу «" + Store.str(transition, "Name") + "»");
        }
        JsonObject step = new JsonObject();
        step.addProperty("Date", LocalDateTime.now().withNano(0).toString());
        step.add("StatusFrom", status(store, Store.str(task, "StatusOID")));
        step.add("StatusTo", status(store, Store.str(transition, "ToStatusOID")));
        step.add("Transition", transition);
        step.addProperty("Note", note);
        JsonObject employee = store.find("employees", "OID", session.employeeOid());
        JsonObject user = new JsonObject();
        user.addProperty("OID", session.employeeOid());
        user.addProperty("MiddleName", employee == null ? "" : Store.str(employee, "Surname") + " " + Store.str(employee, "Name"));
        step.add("UserID", user);
        step.add("EmployeeOID", me(session));
        if (!task.has("History")) {
            task.add("History", new JsonArray());
        }
        // The minutes the task stood in the status it leaves: since its previous move, or since it was made.
        JsonArray history = task.getAsJsonArray("History");
        String since = history.isEmpty() ? Store.str(task, "DateCreate")
                : Store.str(history.get(history.size() - 1).getAsJsonObject(), "Date");
        step.addProperty("MinutesStay", Duration.between(LocalDateTime.parse(since), LocalDateTime.parse(Store.str(step, "Date"))).toMinutes());
        step.addProperty("OID", task.get("OID").getAsLong() * 100 + history.size() + 1);
        history.add(step);
        task.add("StatusOID", transition.get("ToStatusOID"));
    }

    private static JsonObject status(Store store, String oid) {
        JsonObject status = store.find("taskStatuses", "StatusOID", oid);
        JsonObject named = new JsonObject();
        named.add("OID", status.get("StatusOID"));
        named.add("Name", status.get("StatusName"));
        return named;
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
        lid.addProperty("IsNotifyEmail", task.has("NotifyEmailOIDs") && task.getAsJsonArray("NotifyEmailOIDs").contains(me));
        lid.addProperty("IsNotifyUserMessage", task.has("NotifyMessageOIDs") && task.getAsJsonArray("NotifyMessageOIDs").contains(me));
        // Group signing moves the task on by the transition that leaves its status.
        JsonObject transition = lid.has("IsGroupCommitAllow")
                ? store.find("taskTransitions", "FromStatusOID", Store.str(task, "StatusOID")) : null;
        lid.add("Transition", transition == null ? new JsonObject() : transition);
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

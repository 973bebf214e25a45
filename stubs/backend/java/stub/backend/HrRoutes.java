package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes of the back-end stand-in for diaries, instructions, checklists, photo tasks, settings pages and server-made forms.
 */
final class HrRoutes {

    private static final int PAGE_SIZE = 20;

    private HrRoutes() {
    }

    static void register(Router router, Store store) {
        // Seed dates written "today HH:mm:ss" fall on the day the stand-in starts.
        for (JsonElement e : store.list("diaryNotes")) {
            JsonObject note = e.getAsJsonObject();
            note.addProperty("DateTime", today(Store.str(note, "DateTime")));
            for (JsonElement c : note.getAsJsonArray("Comment")) {
                c.getAsJsonObject().addProperty("DateCreate", today(Store.str(c.getAsJsonObject(), "DateCreate")));
            }
        }
        registerDiary(router, store);
        registerInstructions(router, store);
        registerDynamicUi(router, store);
        registerChecklists(router, store);
        registerPhotoTasks(router, store);
        registerFeed(router, store);
        // An improvement idea; its OID keys the attached files.
        router.add("MASP/MSV2/FeedBack/Create", (body, session) -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("OID", 8000 + store.list("feedback").size() + 1);
            feedback.add("Text", body.get("Text"));
            feedback.addProperty("EmployeeOID", session.employeeOid());
            store.list("feedback").add(feedback);
            return feedback;
        });
    }

    private static void registerChecklists(Router router, Store store) {
        router.add("MASP/MSV2/HrCheckType/ReadDict", (body, session) -> store.list("checklistTypes"));
        // The filled-in checklists of one type, as answer rows with their answered-question count.
        router.add("MASP/MSV2/HrCheckType/ReadQuery", (body, session) -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("checklists")) {
                JsonObject check = e.getAsJsonObject();
                if (Store.str(check, "TypeOID").equals(Store.str(body, "OID"))) {
                    JsonObject row = new JsonObject();
                    row.add("oid", check.get("OID"));
                    row.add("title", check.get("title"));
                    row.add("last_update", check.get("last_update"));
                    row.add("count_questions", check.get("count_questions"));
                    int answered = 0;
                    for (JsonObject param : params(check)) {
                        answered += param.get("Value") == null || param.get("Value").isJsonNull() ? 0 : 1;
                    }
                    row.addProperty("count_complete_questions", answered);
                    row.add("is_complete", check.get("is_complete"));
                    found.add(row);
                }
            }
            return found;
        });
        router.add("MASP/MSV2/HrCheck/ReadInstance", (body, session) -> checklist(store, body));
        router.add("MASP/MSV2/HrCheck/ReadInstanceView", (body, session) -> checklist(store, body));
        // Answers name only their parameter ID, so each is written to the parameter with that ID.
        router.add("MASP/MSV2/HrCheck/Save", (body, session) -> {
            for (JsonElement a : body.getAsJsonArray("values")) {
                JsonObject answer = a.getAsJsonObject();
                for (JsonElement e : store.list("checklists")) {
                    for (JsonObject param : params(e.getAsJsonObject())) {
                        if (Store.str(param, "ID").equals(Store.str(answer, "id"))) {
                            param.add("Value", answer.get("value"));
                            param.add("ValueView", answer.get("value"));
                            param.add("Note", answer.get("comment"));
                            e.getAsJsonObject().addProperty("last_update", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
                        }
                    }
                }
            }
            return new JsonObject();
        });
        router.add("MASP/MSV2/HrCheck/Close", (body, session) -> {
            checklist(store, body).addProperty("is_complete", true);
            return new JsonObject();
        });
    }

    /** The event feed's raw calls (no envelope of their own: the reply's "data" is what the screens read). */
    private static void registerFeed(Router router, Store store) {
        router.add("MASP/Dyn1/Example/CardList", (body, session) -> {
            JsonObject list = new JsonObject();
            list.addProperty("cardTitle", "Лента событий");
            list.addProperty("noDataText", "Событий нет");
            list.add("itemsList", store.list("feedEvents"));
            return list;
        });
        // A card of its OID: the read card's text and buttons, the write card's fields.
        router.add("MASP/Dyn1/Example/CardRead", (body, session) -> {
            JsonObject event = find(store, "feedEvents", Store.str(body, "OID"));
            JsonObject card = new JsonObject();
            card.add("cardTitle", event.get("caption"));
            card.add("cardHtml", event.get("html"));
            card.addProperty("nextMethodWrite", "MASP/Dyn1/Example/CardWrite");
            card.add("buttons", event.get("buttons"));
            return card;
        });
        router.add("MASP/Dyn1/Example/CardWrite", (body, session) -> {
            JsonObject event = find(store, "feedEvents", Store.str(body, "OID"));
            JsonObject card = new JsonObject();
            card.add("cardTitle", event.get("caption"));
            card.addProperty("noDataText", "Нет полей");
            card.add("fieldsList", event.get("fields"));
            return card;
        });
    }

    private static void registerPhotoTasks(Router router, Store store) {
        // The signed-in user's photo tasks, newest first (only the done ones when asked).
        router.add("MASP/MSV2/TaskPhoto/ReadDict", (body, session) -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("photoTasks")) {
                JsonObject task = e.getAsJsonObject();
                boolean done = task.get("IsTaskDone").getAsBoolean();
                if (Store.str(task, "ToEmployeeOID").equals(session.employeeOid()) && (done || !body.get("isDoneOnly").getAsBoolean())) {
                    JsonObject row = task.deepCopy();
                    row.addProperty("isTaskDone", done);
                    mine.add(row);
                }
            }
            mine.sort((a, b) -> Store.str(b, "Date").compareTo(Store.str(a, "Date")));
            return Router.page(mine, body.get("Page").getAsInt(), PAGE_SIZE);
        });
        // The task with the files attached to its object (photos added through the upload service).
        router.add("MASP/MSV2/TaskPhoto/ReadInstance", (body, session) -> {
            JsonObject task = find(store, "photoTasks", Store.str(body, "OID")).deepCopy();
            JsonArray files = new JsonArray();
            for (JsonElement e : store.list("files")) {
                JsonObject file = e.getAsJsonObject();
                if (Store.str(file, "ownerOID").equals(Store.str(task, "ObjectOID"))) {
                    JsonObject out = file.deepCopy();
                    out.remove("Content");
                    out.add("CreasteDate", file.get("CreateDate"));
                    out.add("Type", store.find("fileTypes", "OID", Store.str(file, "typeOID")));
                    files.add(out);
                }
            }
            task.add("Files", files);
            return task;
        });
        // Done: the task and the chat messages that carry it.
        router.add("MASP/MSV2/TaskPhoto/SetDone", (body, session) -> {
            find(store, "photoTasks", Store.str(body, "OID")).addProperty("IsTaskDone", true);
            for (JsonElement e : store.list("chatMessages")) {
                JsonObject data = e.getAsJsonObject().getAsJsonObject("Data");
                if (data != null && Store.str(body, "OID").equals(Store.str(data, "TaskPhotoOID"))) {
                    data.addProperty("TaskIsDone", true);
                }
            }
            return new JsonObject();
        });
    }

    private static JsonObject checklist(Store store, JsonObject body) {
        JsonObject check = store.find("checklists", "OID", Store.str(body, "CheckOID"));
        if (check == null) {
            throw new Router.ApiException("Чек-лист не найден");
        }
        return check;
    }

    /** Every question of a checklist, across its steps and groups. */
    private static List<JsonObject> params(JsonObject check) {
        List<JsonObject> params = new ArrayList<>();
        for (JsonElement step : check.getAsJsonArray("steps")) {
            for (JsonElement group : step.getAsJsonObject().getAsJsonArray("subgroups")) {
                for (JsonElement param : group.getAsJsonObject().getAsJsonArray("params")) {
                    params.add(param.getAsJsonObject());
                }
            }
        }
        return params;
    }

    private static void registerDiary(Router router, Store store) {
        router.add("MASP/MSV2/BeginnerEventType/ReadDict", (body, session) -> store.list("diaryTypes"));
        router.add("MASP/MSV2/BeginnerEventActivity/ReadDict", (body, session) -> store.list("diaryActivities"));
        // The author's notes between DateFrom and DateTo (ISO text compares in time order).
        router.add("MASP/MSV2/BeginnerEvent/ReadDict", (body, session) -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : store.list("diaryNotes")) {
                JsonObject note = e.getAsJsonObject();
                String time = Store.str(note, "DateTime");
                if (Store.str(note.getAsJsonObject("Author"), "OID").equals(Store.str(body, "AuthorOID"))
                        && time.compareTo(Store.str(body, "DateFrom")) >= 0 && time.compareTo(Store.str(body, "DateTo")) <= 0) {
                    found.add(note);
                }
            }
            return Router.page(found, body.get("Page").getAsInt(), PAGE_SIZE);
        });
        router.add("MASP/MSV2/BeginnerEvent/ReadInstance", (body, session) -> note(store, Store.str(body, "OID")));
        router.add("MASP/MSV2/BeginnerEvent/Create", (body, session) -> {
            JsonObject note = new JsonObject();
            note.addProperty("OID", 5000 + store.list("diaryNotes").size() + 1);
            note.add("Comment", new JsonArray());
            fillNote(store, note, body);
            store.list("diaryNotes").add(note);
            return note;
        });
        router.add("MASP/MSV2/BeginnerEvent/Write", (body, session) -> {
            JsonObject note = note(store, Store.str(body, "OID"));
            fillNote(store, note, body);
            return note;
        });
        router.add("MASP/MSV2/BeginnerEventComment/Create", (body, session) -> {
            JsonObject comment = new JsonObject();
            comment.addProperty("Text", Store.str(body, "Text"));
            comment.addProperty("DateCreate", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            comment.add("Author", author(store, Store.str(body, "AuthorOID")));
            note(store, Store.str(body, "OID")).getAsJsonArray("Comment").add(comment);
            return new JsonObject();
        });
    }

    private static void registerInstructions(Router router, Store store) {
        // IsNewDoc: the signed-in user has not accepted it yet.
        router.add("MASP/MSV2/Instruction/ReadDict", (body, session) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("instructions")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.remove("questions");
                item.addProperty("IsNewDoc", !accepted(store, session, Store.str(item, "OID")));
                list.add(item);
            }
            return list;
        });
        router.add("MASP/MSV2/Instruction/ReadInstance", (body, session) -> {
            JsonObject instruction = find(store, "instructions", Store.str(body, "OID"));
            JsonObject details = new JsonObject();
            details.add("OID", instruction.get("OID"));
            details.add("TypeName", instruction.get("Name"));
            details.add("DocNo", instruction.get("DocNo"));
            details.add("DocDate", instruction.get("Date"));
            details.add("HtmlContent", instruction.get("HtmlContent"));
            details.add("FileCount", instruction.get("FileCount"));
            details.addProperty("QuestionCount", instruction.getAsJsonArray("questions").size());
            details.addProperty("IsAnswer", accepted(store, session, Store.str(body, "OID")));
            return details;
        });
        router.add("MASP/MSV2/Instruction/ReadQuestion",
                (body, session) -> find(store, "instructions", Store.str(body, "OID")).get("questions"));
        // AnswerViewIndex 0 accepts, 1 doubts (with Notes), 2 declines; answers to questions must all be right.
        router.add("MASP/MSV2/Instruction/SaveView", (body, session) -> {
            JsonObject instruction = find(store, "instructions", Store.str(body, "OID"));
            if (body.has("AnswerArr") && body.get("AnswerArr").isJsonArray()) {
                for (JsonElement a : body.getAsJsonArray("AnswerArr")) {
                    for (JsonElement q : instruction.getAsJsonArray("questions")) {
                        if (Store.str(q.getAsJsonObject(), "ID").equals(Store.str(a.getAsJsonObject(), "ID"))) {
                            for (JsonElement answer : q.getAsJsonObject().getAsJsonArray("Answers")) {
                                if (Store.str(answer.getAsJsonObject(), "ID").equals(Store.str(a.getAsJsonObject(), "AnswerID"))
                                        && !answer.getAsJsonObject().get("IsCorrect").getAsBoolean()) {
                                    throw new Router.ApiException("В ответах есть ошибки");
                                }
                            }
                        }
                    }
                }
            }
            body.addProperty("EmployeeOID", session.employeeOid());
            store.list("instructionViews").add(body);
            return new JsonObject();
        });
    }

    private static void registerDynamicUi(Router router, Store store) {
        // The server-made forms, by the request's Path: the stores list, a store's card, the employees to choose from.
        router.add("MWA/v1/DynamicUI", (body, session) -> {
            JsonObject params = body.get("Params") instanceof JsonObject ? body.getAsJsonObject("Params") : new JsonObject();
            switch (Store.str(body, "Path")) {
                case "MASP/Dyn/Stores":
                    JsonArray rows = new JsonArray();
                    for (JsonElement e : store.list("stores")) {
                        JsonObject s = e.getAsJsonObject();
                        String content = Store.str(s, "name") + ", " + Store.str(s, "address") + (s.get("checked").getAsBoolean() ? " — проверен" : "");
                        rows.add(item(Store.str(s, "value"), content, "store", "string", ext("name", content),
                                action("Отметить проверку", "WebAPI", "MASP/Dyn/Stores/Check"), action("Открыть карточку", "Page", "MASP/Dyn/Stores/Card")));
                    }
                    return form("Справочник складов", rows);
                case "MASP/Dyn/Stores/Card":
                    JsonObject s = storeRow(store, Store.str(params, "value"));
                    JsonArray fields = new JsonArray();
                    fields.add(item(Store.str(s, "name"), Store.str(s, "name"), "name", "text", ext("Caption", "Название")));
                    fields.add(item(Store.str(s, "address"), Store.str(s, "address"), "address", "text", ext("Caption", "Адрес")));
                    fields.add(item(Store.str(s, "responsible"), Store.str(s, "responsibleName"), "responsible", "DataList",
                            ext("Caption", "Ответственный"), action("Выбрать", "Page", "MASP/Dyn/Employees")));
                    JsonObject card = form(Store.str(s, "name"), fields);
                    card.getAsJsonArray("actions").add(action("Сохранить", "WebAPI", "MASP/Dyn/Stores/Save"));
                    card.getAsJsonArray("actions").get(0).getAsJsonObject().addProperty("style", "Positive");
                    card.getAsJsonArray("actions").add(action("Отметить проверку", "WebAPI", "MASP/Dyn/Stores/Check"));
                    return card;
                case "MASP/Dyn/Employees":
                    JsonArray employees = new JsonArray();
                    for (JsonElement e : store.list("employees")) {
                        JsonObject employee = e.getAsJsonObject();
                        String name = Store.str(employee, "Surname") + " " + Store.str(employee, "Name");
                        employees.add(item(Store.str(employee, "OID"), name, "responsible", "string", ext("Caption", name)));
                    }
                    return form("Сотрудники", employees);
                default:
                    throw new Router.ApiException("Форма не найдена");
            }
        });
        // A row's or card's WebAPI action, with the store's value: marked checked.
        router.add("MASP/Dyn/Stores/Check", (body, session) -> {
            storeRow(store, Store.str(body, "value")).addProperty("checked", true);
            return new JsonObject();
        });
        // The card's fields by their codes, written once all are checked.
        router.add("MASP/Dyn/Stores/Save", (body, session) -> {
            if (Store.str(body, "name") == null || Store.str(body, "name").isBlank()) {
                throw new Router.ApiException("Заполните название");
            }
            JsonObject s = storeRow(store, Store.str(body, "value"));
            JsonObject employee = find(store, "employees", Store.str(body, "responsible"));
            s.addProperty("name", Store.str(body, "name"));
            s.addProperty("address", Store.str(body, "address"));
            s.addProperty("responsible", Store.str(body, "responsible"));
            s.addProperty("responsibleName", Store.str(employee, "Surname") + " " + Store.str(employee, "Name"));
            return new JsonObject();
        });
    }

    private static JsonObject storeRow(Store store, String value) {
        JsonObject row = store.find("stores", "value", value);
        if (row == null) {
            throw new Router.ApiException("Склад не найден");
        }
        return row;
    }

    private static JsonObject form(String title, JsonArray data) {
        JsonObject form = new JsonObject();
        form.addProperty("title", title);
        form.add("actions", new JsonArray());
        form.add("data", data);
        return form;
    }

    /** A form's row or field: its ext entry and then its actions. */
    private static JsonObject item(String value, String valueView, String code, String type, JsonObject ext, JsonObject... actions) {
        JsonObject item = new JsonObject();
        item.addProperty("value", value);
        item.addProperty("valueView", valueView);
        item.addProperty("code", code);
        item.addProperty("type", type);
        JsonArray exts = new JsonArray();
        exts.add(ext);
        item.add("ext", exts);
        JsonArray list = new JsonArray();
        for (JsonObject a : actions) {
            list.add(a);
        }
        item.add("actions", list);
        return item;
    }

    private static JsonObject ext(String paramCode, String content) {
        JsonObject ext = new JsonObject();
        ext.addProperty("paramCode", paramCode);
        ext.addProperty("sortOrder", 1);
        ext.addProperty("content", content);
        return ext;
    }

    private static JsonObject action(String name, String routeRoot, String routePath) {
        JsonObject action = new JsonObject();
        action.addProperty("name", name);
        action.addProperty("routeRoot", routeRoot);
        action.addProperty("routePath", routePath);
        action.addProperty("style", "Default");
        return action;
    }

    private static boolean accepted(Store store, Session session, String oid) {
        for (JsonElement e : store.list("instructionViews")) {
            JsonObject view = e.getAsJsonObject();
            if (oid.equals(Store.str(view, "OID")) && session.employeeOid().equals(Store.str(view, "EmployeeOID"))
                    && "0".equals(Store.str(view, "AnswerViewIndex"))) {
                return true;
            }
        }
        return false;
    }

    private static void fillNote(Store store, JsonObject note, JsonObject body) {
        if (Store.str(body, "Text") == null || Store.str(body, "Text").isBlank()) {
            throw new Router.ApiException("Заполните описание");
        }
        note.add("Type", find(store, "diaryTypes", Store.str(body, "TypeOID")));
        note.add("Activity", find(store, "diaryActivities", Store.str(body, "ActivityOID")));
        note.addProperty("Text", Store.str(body, "Text"));
        note.addProperty("DateTime", Store.str(body, "DateTime"));
        note.add("Author", author(store, Store.str(body, "AuthorOID")));
    }

    private static JsonObject author(Store store, String oid) {
        JsonObject employee = find(store, "employees", oid);
        JsonObject author = new JsonObject();
        author.add("OID", employee.get("OID"));
        author.addProperty("DisplayName", Store.str(employee, "Surname") + " " + Store.str(employee, "Name"));
        JsonObject status = new JsonObject();
        status.add("ColorHEX", employee.get("StatusColorHEX"));
        author.add("Status", status);
        return author;
    }

    private static JsonObject note(Store store, String oid) {
        return find(store, "diaryNotes", oid);
    }

    private static JsonObject find(Store store, String list, String oid) {
        JsonObject found = store.find(list, "OID", oid);
        if (found == null) {
            throw new Router.ApiException("Запись не найдена");
        }
        return found;
    }

    private static String today(String time) {
        return time != null && time.startsWith("today ") ? LocalDate.now() + "T" + time.substring(6) : time;
    }
}

/*
 * Registers request paths on a Router, each with a handler that takes the JSON body and session
 * and returns a JSON reply. The handlers read and change the Store's named JSON lists in place,
 * such as animals, animalCodes, animalHistory, tasks and eventBookmarks, so a later request sees
 * earlier changes. Lookups that find nothing throw Router.ApiException with a message. New
 * identifiers are one more than the largest OID (or ID) already in the list. Events whose type has
 * action code MedicalEventExtended become entries in the tasks list, built from the type's
 * parameter groups, rather than closed history entries, and EventWrite rewrites such a task
 * through the same write helper.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

/**
 * Routes of the back-end stand-in for animals and their events: tags, search, ear-tag codes,
 * newborns, yards, event types and group-event bookmarks.
 */
final class AnimalRoutes {

    private static final String[] TAG_FIELDS = {"Name", "ArticleName", "StorageName", "Caption", "Subcaption"};

    private AnimalRoutes() {
    }

    static void register(Router router, Store store) {
        // One row a scanned tag: the animal it is attached to, or IsAttached false.
        router.add("MASP/MSV2/Farm/ReadGoodsByRFID", (body, session) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement tag : body.getAsJsonArray("RFIDCodeSet")) {
                JsonObject row = new JsonObject();
                row.add("RFIDCode", tag);
                JsonObject animal = store.find("animals", "RFIDCode", tag.getAsString());
                row.addProperty("IsAttached", animal != null);
                if (animal != null) {
                    row.add("GoodsOID", animal.get("OID"));
                    for (String field : TAG_FIELDS) {
                        row.add(field, animal.get(field));
                    }
                }
                rows.add(row);
            }
            return rows;
        });
        // The tag leaves any animal it was on and goes to this one.
        router.add("MASP/MSV2/Farm/AttachRFIDToGoods", (body, session) -> {
            JsonObject animal = animal(store, Store.str(body, "GoodsOID"));
            String tag = Store.str(body, "RFIDCode");
            JsonObject previous = store.find("animals", "RFIDCode", tag);
            if (previous != null) {
                previous.remove("RFIDCode");
            }
            animal.addProperty("RFIDCode", tag);
            animal.addProperty("RFIDAttachEmployee", Store.str(session.user, "login"));
            return new JsonObject();
        });
        // By number or technical number (part of it), type code, mothers only, or an OID set "1,2".
        router.add("MASP/MSV2/Farm/FindGoodsByPartName", (body, session) -> {
            String name = Store.str(body, "Name");
            String technical = Store.str(body, "TechnicalNumber");
            String type = Store.str(body, "LivestockCode");
            String oidSet = Store.str(body, "OIDSet");
            boolean mother = body.has("IsMother") && body.get("IsMother").getAsBoolean();
            List<String> oids = oidSet == null ? null : Arrays.asList(oidSet.split(","));
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("animals")) {
                JsonObject a = e.getAsJsonObject();
                if ((name == null || Store.str(a, "Name").contains(name))
                        && (technical == null || Store.str(a, "TechnicalNumber").contains(technical))
                        && (type == null || type.equals(Store.str(a, "ArticleTypeCode")))
                        && (!mother || a.get("IsMother").getAsBoolean())
                        && (oids == null || oids.contains(Store.str(a, "OID")))) {
                    found.add(a);
                }
            }
            return found;
        });
        router.add("MASP/MSV2/Farm/ReadBreed", (body, session) -> store.list("animalBreeds"));
        router.add("MASP/MSV2/Farm/ArticleTypeReadDictLivestock", (body, session) -> store.list("animalTypes"));
        // Free ear-tag codes of the type that start with the typed text.
        router.add("MASP/MSV2/Farm/ReadLivestock", (body, session) -> {
            String prefix = Store.str(body, "Name");
            String type = Store.str(body, "ArticleTypeOID");
            JsonArray codes = new JsonArray();
            for (JsonElement e : store.list("animalCodes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("IsFree").getAsBoolean() && (prefix == null || Store.str(c, "Caption").startsWith(prefix))
                        && (type == null || type.equals(Store.str(c, "ArticleTypeOID")))) {
                    codes.add(c);
                }
            }
            return codes;
        });
        router.add("MASP/MSV2/Farm/GoodsIDCreate", (body, session) -> {
            for (JsonElement e : body.getAsJsonArray("IDSet")) {
                if (store.find("animalCodes", "Caption", Store.str(e.getAsJsonObject(), "Name")) != null) {
                    throw new Router.ApiException("Код " + Store.str(e.getAsJsonObject(), "Name") + " уже существует");
                }
            }
            for (JsonElement e : body.getAsJsonArray("IDSet")) {
                JsonObject code = new JsonObject();
                code.addProperty("OID", nextOid(store, "animalCodes"));
                code.add("Caption", e.getAsJsonObject().get("Name"));
                code.addProperty("Subcaption", "Свободен");
                code.add("ArticleTypeOID", body.get("ArticleTypeOID"));
                code.addProperty("IsFree", true);
                store.list("animalCodes").add(code);
            }
            return new JsonObject();
        });
        // Each newborn takes its ear-tag code; the reply names the first one.
        router.add("MASP/MSV2/Farm/CreateLivestock", (body, session) -> {
            JsonObject mother = animal(store, Store.str(body, "MotherGoodsOID"));
            JsonObject reply = new JsonObject();
            for (JsonElement e : body.getAsJsonArray("Animals")) {
                JsonObject child = e.getAsJsonObject();
                JsonObject code = store.find("animalCodes", "OID", Store.str(child, "GoodsIDOID"));
                if (code == null) {
                    throw new Router.ApiException("Не выбран номер животного");
                }
                code.addProperty("IsFree", false);
                JsonObject animal = new JsonObject();
                animal.addProperty("OID", nextOid(store, "animals"));
                animal.add("Name", code.get("Caption"));
                animal.addProperty("TechnicalNumber", "T" + Store.str(code, "Caption"));
                animal.addProperty("Caption", Store.str(code, "Caption") + (child.has("Nickname") ? " " + Store.str(child, "Nickname") : ""));
                animal.addProperty("Subcaption", "Мать " + Store.str(mother, "Name") + ", " + Store.str(body, "BirthDate"));
                animal.add("ArticleTypeCode", mother.get("ArticleTypeCode"));
                animal.add("ArticleName", mother.get("ArticleName"));
                animal.add("StorageName", mother.get("StorageName"));
                animal.addProperty("IsMother", false);
                animal.addProperty("IsCanCreateEvent", true);
                store.list("animals").add(animal);
                if (!reply.has("GoodsOID")) {
                    reply.add("GoodsOID", animal.get("OID"));
                }
            }
            return reply;
        });
        router.add("MASP/MSV2/Farm/ReadStorageYard", (body, session) -> {
            JsonObject reply = new JsonObject();
            reply.add("StoreSet", store.list("animalYards"));
            return reply;
        });
        router.add("MASP/MSV2/Farm/CreateMove", (body, session) -> {
            JsonObject yard = store.find("animalYards", "OID", Store.str(body, "StorageToOID"));
            if (yard == null) {
                throw new Router.ApiException("Двор не найден");
            }
            for (JsonElement oid : body.getAsJsonArray("GoodsSet")) {
                animal(store, oid.getAsString()).add("StorageName", yard.get("Name"));
            }
            return new JsonObject();
        });
        router.add("MASP/MSV2/Farm/EventReadTypeQuery", (body, session) -> {
            boolean group = body.has("IsPackage") && body.get("IsPackage").getAsBoolean();
            JsonArray events = new JsonArray();
            for (JsonElement e : store.list("farmEvents")) {
                if (!group || e.getAsJsonObject().get("IsPackage").getAsBoolean()) {
                    events.add(e);
                }
            }
            return events;
        });
        // A new bookmark, or the bookmark ID given, keeps the group of animals for the event.
        router.add("MASP/MSV2/Farm/EventBookmarkSave", (body, session) -> {
            JsonObject bookmark = body.has("ID") ? store.find("eventBookmarks", "ID", Store.str(body, "ID")) : null;
            if (bookmark == null) {
                bookmark = new JsonObject();
                bookmark.addProperty("ID", nextOid(store, "eventBookmarks"));
                store.list("eventBookmarks").add(bookmark);
            }
            JsonObject event = store.find("farmEvents", "OID", Store.str(body, "TypeQueryOID"));
            String goods = Store.str(body, "GoodsOIDSet");
            bookmark.addProperty("Caption", event == null ? "Событие" : Store.str(event, "Name"));
            JsonObject medical = store.find("medicalEvents", "OID", Store.str(body, "MedicalEventOIDSet"));
            bookmark.addProperty("SubCaption", medical != null ? Store.str(medical, "Name") : "Животных: " + (goods == null || goods.isEmpty() ? 0 : goods.split(",").length));
            bookmark.add("MedicalEventOIDSet", body.get("MedicalEventOIDSet"));
            bookmark.addProperty("CreateDate", java.time.LocalDate.now().toString());
            bookmark.addProperty("GoodsOIDSet", goods);
            bookmark.add("TypeQueryOID", body.get("TypeQueryOID"));
            bookmark.add("IsManuallyChoose", body.get("IsManuallyChoose"));
            bookmark.addProperty("IsCanChange", true);
            JsonArray reply = new JsonArray();
            JsonObject id = new JsonObject();
            id.add("ID", bookmark.get("ID"));
            reply.add(id);
            return reply;
        });
        router.add("MASP/MSV2/Farm/EventBookmarkReadForUser", (body, session) -> store.list("eventBookmarks"));
        // The ear-tag code becomes the animal's number; the old code is free again.
        router.add("MASP/MSV2/Farm/GoodsChangeGoodsID", (body, session) -> {
            JsonObject animal = animal(store, Store.str(body, "GoodsOID"));
            JsonObject code = store.find("animalCodes", "OID", Store.str(body, "IDOID"));
            if (code == null || !code.get("IsFree").getAsBoolean()) {
                throw new Router.ApiException("Номер занят или не найден");
            }
            JsonObject old = store.find("animalCodes", "Caption", Store.str(animal, "Name"));
            if (old != null) {
                old.addProperty("IsFree", true);
            }
            code.addProperty("IsFree", false);
            animal.addProperty("Caption", Store.str(animal, "Caption").replaceFirst(Store.str(animal, "Name"), Store.str(code, "Caption")));
            animal.add("Name", code.get("Caption"));
            return new JsonObject();
        });
        // The animal's events, closed or open.
        router.add("MASP/MSV2/Farm/EventReadByGoods", (body, session) -> {
            JsonArray events = new JsonArray();
            for (JsonElement e : store.list("animalHistory")) {
                JsonObject event = e.getAsJsonObject();
                if (Store.str(event, "GoodsOID").equals(Store.str(body, "GoodsOID"))
                        && event.get("IsComplite").getAsBoolean() == body.get("IsClosed").getAsBoolean()) {
                    events.add(event);
                }
            }
            return events;
        });
        router.add("MASP/MSV2/Farm/GoodsReadInstance", (body, session) -> {
            JsonObject animal = animal(store, Store.str(body, "OID"));
            JsonObject details = new JsonObject();
            details.add("Name", animal.get("Caption"));
            details.add("ArticleName", animal.get("ArticleName"));
            JsonObject param = new JsonObject();
            param.add("ID", animal.get("Name"));
            param.add("TechnicalNumberAnimal", animal.get("TechnicalNumber"));
            param.add("RFID", animal.get("RFIDCode"));
            details.add("ParamOID", param);
            details.addProperty("HtmlContent", "<p>" + Store.str(animal, "Subcaption") + "</p><p>Двор: " + Store.str(animal, "StorageName") + "</p>");
            JsonArray tasks = new JsonArray();
            for (JsonElement e : store.list("animalHistory")) {
                JsonObject event = e.getAsJsonObject();
                if (Store.str(event, "GoodsOID").equals(Store.str(animal, "OID")) && !event.get("IsComplite").getAsBoolean()) {
                    tasks.add(event);
                }
            }
            JsonPrimitive me = new JsonPrimitive(Long.parseLong(session.employeeOid()));
            for (JsonElement e : store.list("tasks")) {
                JsonObject task = LeadRoutes.lid(store, e.getAsJsonObject(), me);
                if (Store.str(animal, "OID").equals(Store.str(task, "GoodsOID")) && !task.has("IsComplite")) {
                    // The card lists all of the animal's open tasks, whoever answers for them.
                    task.addProperty("IsResponsible", true);
                    tasks.add(task);
                }
            }
            details.add("Tasks", tasks);
            return details;
        });
        // The event type's parameter groups.
        router.add("MASP/MSV2/Farm/EventReadParam", (body, session) -> {
            JsonObject reply = new JsonObject();
            reply.add("Parameters", byField(store, "farmEventParams", "TypeQueryOID", Store.str(body, "TypeQueryOID")));
            return reply;
        });
        router.add("MASP/MSV2/Farm/MedicalEventReadDict", (body, session) ->
                byField(store, "medicalEvents", "TypeQueryOID", Store.str(body, "TypeQueryOID")));
        router.add("MASP/MSV2/Farm/TreatmentPrognosisReadDict", (body, session) -> store.list("treatmentPrognoses"));
        // The preparations of the medical events, one row an animal, each with its event's dose; without an event,
        // all of them and no count (the user sets it).
        router.add("MASP/MSV2/Farm/MedicalEventArticleReadDict", (body, session) -> {
            String events = Store.str(body, "MedicalEventOID") == null || Store.str(body, "MedicalEventOID").isEmpty() ? null : Store.str(body, "MedicalEventOID");
            JsonArray rows = new JsonArray();
            for (String goods : Store.str(body, "GoodsOID").split(",")) {
                JsonObject animal = animal(store, goods);
                for (JsonElement e : store.list("medicalPreparations")) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    if (events == null) row.remove("ArticleCount");
                    if (events == null || Arrays.asList(events.split(",")).contains(Store.str(row, "MedicalEventOID"))) {
                        row.add("GoodsOID", animal.get("OID"));
                        row.add("GoodsName", animal.get("Caption"));
                        rows.add(row);
                    }
                }
            }
            return rows;
        });
        router.add("MASP/MSV2/Farm/FarmMedicalEventViewHtml", (body, session) -> {
            JsonObject event = store.find("medicalEvents", "OID", Store.str(body, "MedicalEventOID"));
            JsonObject html = new JsonObject();
            html.addProperty("HtmlData", "<p>" + Store.str(event, "Name") + "</p><p>" + Store.str(event, "Description") + "</p>");
            JsonArray reply = new JsonArray();
            reply.add(html);
            return reply;
        });
        // A weight over 1000 kg asks to confirm.
        router.add("MASP/MSV2/Farm/EventCheckBeforeCreate", (body, session) -> {
            JsonArray checks = new JsonArray();
            String weight = param(body, "Weight");
            if (weight != null && Double.parseDouble(weight.replace(',', '.')) > 1000) {
                JsonObject check = new JsonObject();
                check.addProperty("Text", "Вес больше 1000 кг");
                check.addProperty("IsConfirmation", true);
                check.addProperty("SortForType", 2);
                check.addProperty("SortOrder", 1);
                checks.add(check);
            }
            JsonObject type = store.find("farmEvents", "OID", Store.str(body, "TypeQueryOID"));
            if ("MedicalEventExtended".equals(Store.str(type, "ActionCode"))
                    && (!body.has("Treatment") || body.getAsJsonArray("Treatment").isEmpty())) {
                JsonObject check = new JsonObject();
                check.addProperty("Text", "Не добавлено лечение");
                check.addProperty("IsError", true);
                check.addProperty("SortForType", 1);
                check.addProperty("SortOrder", 1);
                checks.add(check);
            }
            return checks;
        });
        // Storages a dairy move of the type leaves from, or (ByStorageFrom) goes to, other than the source.
        router.add("MASP/MSV2/Farm/StorageReadForMove", (body, session) -> {
            String type = Store.str(body, "MoveTypeCode");
            String field = body.has("ByStorageFrom") && body.get("ByStorageFrom").getAsBoolean() ? "ToTypes" : "FromTypes";
            JsonArray storages = new JsonArray();
            for (JsonElement e : store.list("milkStorages")) {
                JsonObject storage = e.getAsJsonObject();
                if (Arrays.asList(Store.str(storage, field).split(",")).contains(type)
                        && !Store.str(storage, "OID").equals(Store.str(body, "StorageFromOID"))) {
                    storages.add(storage);
                }
            }
            return storages;
        });
        router.add("MASP/MSV2/Farm/MoveReadGoodsAbleGroup", (body, session) -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : store.list("milkGoodsGroups")) {
                if (Arrays.asList(Store.str(e.getAsJsonObject(), "MoveTypes").split(",")).contains(Store.str(body, "MoveTypeCode"))) {
                    groups.add(e);
                }
            }
            return groups;
        });
        router.add("MASP/MSV2/Farm/GoodsReadParam", (body, session) -> {
            JsonObject reply = new JsonObject();
            reply.add("Parameters", byField(store, "goodsParams", "ArticleOID", Store.str(body, "ArticleOID")).deepCopy());
            return reply;
        });
        // A dairy move is kept as sent.
        router.add("MASP/MSV2/Farm/MoveCreate", (body, session) -> {
            if (!body.has("GoodsSet") || body.getAsJsonArray("GoodsSet").isEmpty()) {
                throw new Router.ApiException("Не выбраны позиции");
            }
            JsonObject move = body.deepCopy();
            move.addProperty("Employee", Store.str(session.user, "login"));
            store.list("milkMoves").add(move);
            return new JsonObject();
        });
        // The disease editor's changes to the disease task.
        router.add("MASP/MSV2/Farm/EventWrite", (body, session) -> {
            write(LeadRoutes.task(store, Store.str(body, "OID")), body);
            return new JsonObject();
        });
        // One closed event an animal in its history; the group's bookmark is done with.
        router.add("MASP/MSV2/Farm/EventCreate", (body, session) -> {
            JsonObject type = store.find("farmEvents", "OID", Store.str(body, "TypeQueryOID"));
            String weight = param(body, "Weight");
            JsonObject bookmark = store.find("eventBookmarks", "ID", Store.str(body, "BookmarkID"));
            JsonObject medical = store.find("medicalEvents", "OID", param(body, "FarmMedicalEventOID"));
            if (medical == null && bookmark != null) {
                medical = store.find("medicalEvents", "OID", Store.str(bookmark, "MedicalEventOIDSet"));
            }
            JsonArray reply = new JsonArray();
            for (String goods : Store.str(body, "GoodsOID").split(",")) {
                JsonObject animal = animal(store, goods);
                String detail = weight != null ? weight + " кг" : medical != null ? Store.str(medical, "Name") : param(body, "Diagnosis");
                String caption = Store.str(type, "Name") + (detail != null ? ": " + detail : "");
                JsonObject created = new JsonObject();
                if ("MedicalEventExtended".equals(Store.str(type, "ActionCode"))) {
                    // A disease is a task of the caller's, opened in the disease editor until the animal recovers.
                    created.add("OID", diseaseTask(store, body, animal, caption, session).get("OID"));
                } else {
                    JsonObject event = new JsonObject();
                    long id = nextOid(store, "animalHistory");
                    event.addProperty("ID", id);
                    event.addProperty("OID", id);
                    event.add("GoodsOID", animal.get("OID"));
                    event.addProperty("Caption", caption);
                    JsonObject employee = store.find("employees", "OID", session.employeeOid());
                    event.addProperty("SubCaption", Store.str(employee, "Surname") + " " + Store.str(employee, "Name").charAt(0) + ".");
                    event.addProperty("GroupName", "События");
                    event.addProperty("DateCreate", ClientRoutes.now());
                    event.addProperty("IsComplite", true);
                    event.addProperty("IsResponsible", true);
                    event.add("Preparations", body.get("RSTFarmEventArticle"));
                    store.list("animalHistory").add(event);
                    created.addProperty("OID", id);
                }
                reply.add(created);
            }
            store.list("eventBookmarks").remove(bookmark);
            return reply;
        });
    }

    private static JsonObject diseaseTask(Store store, JsonObject body, JsonObject animal, String caption, Session session) {
        long oid = 0;
        for (JsonElement e : store.list("tasks")) {
            oid = Math.max(oid, e.getAsJsonObject().get("OID").getAsLong());
        }
        JsonObject task = new JsonObject();
        task.addProperty("ID", oid + 1 - 1000000);
        task.addProperty("OID", oid + 1);
        task.addProperty("Caption", caption);
        task.add("SubCaption", animal.get("Caption"));
        task.addProperty("GroupName", "Ветеринария");
        task.addProperty("StatusOID", 311);
        task.addProperty("DateCreate", ClientRoutes.now());
        task.addProperty("DateTaskUpdate", ClientRoutes.now());
        JsonArray me = new JsonArray();
        me.add(Long.parseLong(session.employeeOid()));
        task.add("ResponsibleOIDs", me);
        task.add("SubscriberOIDs", new JsonArray());
        task.add("GoodsOID", animal.get("OID"));
        JsonObject type = new JsonObject();
        type.add("OID", body.get("TypeQueryOID"));
        task.add("Type", type);
        JsonObject goTo = new JsonObject();
        goTo.addProperty("Path", "farm/zoo_illness");
        goTo.addProperty("OID", oid + 1);
        task.add("GoTo", goTo);
        JsonArray groups = byField(store, "farmEventParams", "TypeQueryOID", Store.str(body, "TypeQueryOID")).deepCopy();
        task.add("Parameters", groups);
        write(task, body);
        task.getAsJsonArray("Parameters").forEach(g -> {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("CategoryParams")) {
                if ("FarmGoodsOID".equals(Store.str(p.getAsJsonObject(), "Code"))) {
                    p.getAsJsonObject().add("Value", animal.get("OID"));
                    p.getAsJsonObject().add("ValueView", animal.get("Caption"));
                }
            }
        });
        store.list("tasks").add(task);
        return task;
    }

    /** The request's parameter values and treatment written onto the disease task. */
    private static void write(JsonObject task, JsonObject body) {
        for (JsonElement g : task.getAsJsonArray("Parameters")) {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("CategoryParams")) {
                String value = param(body, Store.str(p.getAsJsonObject(), "Code"));
                if (value != null && p.getAsJsonObject().get("IsVisible") == null) {
                    p.getAsJsonObject().addProperty("Value", value);
                    p.getAsJsonObject().addProperty("ValueView", value);
                }
            }
        }
        if (body.has("Treatment")) {
            task.add("Treatment", body.get("Treatment"));
        }
    }

    private static JsonArray byField(Store store, String list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list(list)) {
            if (Store.str(e.getAsJsonObject(), field).equals(value)) {
                found.add(e);
            }
        }
        return found;
    }

    /** The value of the request's parameter with the given code, or null. */
    private static String param(JsonObject body, String code) {
        for (JsonElement e : body.getAsJsonArray("Params")) {
            if (code.equals(Store.str(e.getAsJsonObject(), "Code"))) {
                return Store.str(e.getAsJsonObject(), "Value");
            }
        }
        return null;
    }

    private static JsonObject animal(Store store, String oid) {
        JsonObject animal = store.find("animals", "OID", oid);
        if (animal == null) {
            throw new Router.ApiException("Животное не найдено");
        }
        return animal;
    }

    private static long nextOid(Store store, String list) {
        long max = 0;
        for (JsonElement e : store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            max = Math.max(max, o.has("OID") ? o.get("OID").getAsLong() : o.get("ID").getAsLong());
        }
        return max + 1;
    }
}

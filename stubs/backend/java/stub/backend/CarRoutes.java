package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the back-end stand-in for cars, keys, buy-out, the task wizard and the security post.
 */
final class CarRoutes {

    private CarRoutes() {
    }

    static void register(Router router, Store store) {
        router.add("MASP/MSV2/SecurityPost/PrivateOpen", (body, session) -> {
            JsonObject opening = new JsonObject();
            opening.addProperty("login", Store.str(session.user, "login"));
            opening.addProperty("DateTime", LocalDateTime.now().toString());
            store.list("barrierOpenings").add(opening);
            return new JsonObject();
        });
        // The car card and its pages: each page is a part of the car's record.
        router.add("MASP/MSV2/Car/ReadInstance", (body, session) -> car(store, Store.str(body, "OID")));
        String[][] pages = {{"MASP/MSV2/Car/ReadAverageMaintenance", "Consumption"},
                {"MASP/MSV2/Car/ReadDiscounts", "Stocks"}, {"MASP/MSV2/Car/ReadOption", "Options"},
                {"MASP/MSV2/CVLConfigView/ReadDict", "Body"}, {"MASP/MSV2/HrCheckDetail/ReadDict", "Diagnostics"},
                {"MASP/MSV3/Car/ReadAddonInfo", "Issuance"}};
        for (String[] page : pages) {
            // A car the seed holds no such page for (a want's suggested car) has an empty one.
            JsonElement empty = page[1].matches("Stocks|Options|Diagnostics") ? new JsonArray() : new JsonObject();
            router.add(page[0], (body, session) -> {
                JsonElement part = car(store, Store.str(body, "CarOID")).get(page[1]);
                return part != null ? part : empty;
            });
        }
        // The car's actions bring its VIN to the wizard they start.
        router.add("MASP/MSV2/Car/ReadActionMenu", (body, session) -> {
            JsonObject car = car(store, Store.str(body, "CarOID"));
            JsonObject vin = new JsonObject();
            vin.addProperty("Code", "Vin");
            vin.add("Value", car.get("Vin"));
            // A car with no actions in the seed (a want's suggested car) has an empty menu.
            JsonArray actions = car.has("Actions") ? car.getAsJsonArray("Actions").deepCopy() : new JsonArray();
            for (JsonElement action : actions) action.getAsJsonObject().getAsJsonArray("Params").add(vin);
            return actions;
        });
        // The car's photos: the seed's Images are paths of pictures on this stand-in, answered at its own address.
        router.addRaw("MASP/MSV1/Car/ReadImages", (exchange, bytes, session) -> {
            JsonObject body = com.google.gson.JsonParser.parseString(new String(bytes, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray images = new JsonArray();
            for (JsonElement url : car(store, Store.str(body, "oid")).getAsJsonArray("Images")) {
                JsonObject image = new JsonObject();
                image.addProperty("URL", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + url.getAsString());
                images.add(image);
            }
            return images;
        }, false);
        for (JsonElement car : store.list("cars")) {
            if (!car.getAsJsonObject().has("Images")) continue;
            for (JsonElement url : car.getAsJsonObject().getAsJsonArray("Images")) {
                router.addRaw(url.getAsString(), (exchange, bytes, session) -> store.picture(url.getAsString()), true);
            }
        }
        // Stock cars whose VIN holds any of the given parts.
        router.add("MASP/MSV2/Car/ReadDict", (body, session) -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("cars")) {
                String vin = Store.str(e.getAsJsonObject(), "Vin");
                for (JsonElement part : body.getAsJsonArray("VINs")) {
                    if (vin.contains(part.getAsString().toUpperCase())) {
                        found.add(e);
                        break;
                    }
                }
            }
            return found;
        });
        keys(router, store);
        wizard(router, store);
        router.add("MASP/MSV2/Car/ReadInWork", (body, session) -> {
            JsonArray mine = new JsonArray();
            for (JsonElement car : store.list("deliveryCars")) {
                if (session.employeeOid().equals(Store.str(car.getAsJsonObject(), "EmployeeOID"))) mine.add(car);
            }
            return mine;
        });
        redeem(router, store);
        fines(router, store);
        bills(router, store, "Rmd", "clinicOrders");
        bills(router, store, "mapt", "pharmacyOrders");
    }

    /** The task wizard: task types, their steps, the step check and the created tasks. */
    private static void wizard(Router router, Store store) {
        router.add("MASP/MSV2/Task/Type/ReadAvailableGroupWithType", (body, session) -> store.list("wizardTypeGroups"));
        // A workspace item starts the wizard of the type its path ends with (…/ReadStart/801).
        for (JsonElement e : store.list("wizards")) {
            JsonObject type = e.getAsJsonObject();
            router.add("MASP/MSV2/Task/Wizard/ReadStart/" + Store.str(type, "OID"), (body, session) -> {
                JsonObject start = new JsonObject();
                start.add("TypeQueryOID", type.get("OID"));
                start.add("Name", type.get("Name"));
                start.add("Params", new JsonArray());
                return start;
            });
        }
        // The type's steps, their fields filled with the values the request brings under their codes.
        router.add("MASP/MSV2/Task/Wizard/ReadStepsWithParams", (body, session) -> {
            JsonObject wizard = store.find("wizards", "OID", Store.str(body, "TypeOID"));
            if (wizard == null) throw new Router.ApiException("Мастер для этого типа задачи не найден");
            JsonObject filled = wizard.deepCopy();
            for (JsonObject param : wizardParams(filled)) {
                String value = Store.str(body, Store.str(param, "Code"));
                if (value != null) {
                    param.addProperty("Value", value);
                    param.addProperty("ValueView", value);
                }
            }
            return filled;
        });
        // The step's values: a required one must be given, a VIN must be a known car's (the answer names the car).
        router.add("MASP/MSV2/Task/Wizard/CheckStep", (body, session) -> {
            JsonObject step = null;
            for (JsonElement w : store.list("wizards")) {
                for (JsonElement s : w.getAsJsonObject().getAsJsonArray("Steps")) {
                    if (Store.str(s.getAsJsonObject(), "ID").equals(Store.str(body, "StepID"))) step = s.getAsJsonObject();
                }
            }
            if (step == null) throw new Router.ApiException("Шаг мастера не найден");
            JsonObject check = new JsonObject();
            for (JsonElement p : step.getAsJsonArray("Params")) {
                JsonObject param = p.getAsJsonObject();
                String value = given(body, Store.str(param, "Code"));
                if (param.has("IsRequired") && param.get("IsRequired").getAsBoolean() && (value == null || value.isBlank())) {
                    throw new Router.ApiException("Заполните поле «" + Store.str(param, "Name") + "»");
                }
                if ("Vin".equals(Store.str(param, "Code")) && value != null) {
                    JsonObject car = store.find("cars", "Vin", value.trim().toUpperCase());
                    if (car == null) throw new Router.ApiException("Автомобиль с VIN " + value.trim() + " не найден");
                    check.addProperty("Information", Store.str(car, "Name") + ", " + Store.str(car, "StatusName"));
                }
            }
            return check;
        });
        // A new task of the type in the task list: the chosen employees answer for it (the author when none is
        // chosen), the author follows it; its fields are the wizard's with the values given.
        router.add("MASP/MSV2/Task/Wizard/Create", (body, session) -> {
            JsonObject wizard = store.find("wizards", "OID", Store.str(body, "TaskTypeOID"));
            if (wizard == null) throw new Router.ApiException("Мастер для этого типа задачи не найден");
            JsonPrimitive me = new JsonPrimitive(Long.parseLong(session.employeeOid()));
            long oid = 0;
            for (JsonElement e : store.list("tasks")) oid = Math.max(oid, e.getAsJsonObject().get("OID").getAsLong());
            JsonArray params = new JsonArray();
            StringBuilder subCaption = new StringBuilder();
            for (JsonObject param : wizardParams(wizard.deepCopy())) {
                String value = given(body, Store.str(param, "Code"));
                param.addProperty("ReadOnly", false);
                param.addProperty("IsVisible", true);
                param.addProperty("Value", value);
                param.addProperty("ValueView", LeadRoutes.valueView(store, param, value));
                if (value != null && !value.isBlank()) subCaption.append(subCaption.length() == 0 ? "" : ", ").append(Store.str(param, "ValueView"));
                params.add(param);
            }
            JsonObject group = new JsonObject();
            group.add("CategoryName", wizard.get("Name"));
            group.add("CategoryParams", params);
            JsonObject employee = store.find("employees", "OID", session.employeeOid());
            JsonObject creator = new JsonObject();
            creator.add("OID", me);
            creator.addProperty("Name", Store.str(employee, "Surname") + " " + Store.str(employee, "Name"));
            JsonArray responsible = body.has("Employees") && !body.getAsJsonArray("Employees").isEmpty() ? body.getAsJsonArray("Employees") : new JsonArray();
            if (responsible.isEmpty()) responsible.add(me);
            JsonArray followers = new JsonArray();
            followers.add(me);
            JsonObject type = new JsonObject();
            type.add("OID", wizard.get("OID"));
            type.add("Name", wizard.get("Name"));
            JsonObject task = new JsonObject();
            task.addProperty("ID", oid + 1 - 1000000);
            task.addProperty("OID", oid + 1);
            task.add("Caption", wizard.get("Name"));
            task.addProperty("SubCaption", subCaption.toString());
            task.add("GroupName", wizard.get("GroupName"));
            task.addProperty("StatusOID", 301);
            task.addProperty("DateCreate", LocalDateTime.now().withNano(0).toString());
            task.addProperty("DateTaskUpdate", LocalDateTime.now().withNano(0).toString());
            task.add("Creator", creator);
            task.add("ResponsibleOIDs", responsible);
            task.add("SubscriberOIDs", followers);
            if (body.has("IsNeedNotify") && body.get("IsNeedNotify").getAsBoolean() && Store.str(body, "NotifyType") != null) {
                task.add("Email".equals(Store.str(body, "NotifyType")) ? "NotifyEmailOIDs" : "NotifyMessageOIDs", followers.deepCopy());
            }
            task.add("Type", type);
            JsonArray groups = new JsonArray();
            groups.add(group);
            task.add("Parameters", groups);
            store.list("tasks").add(task);
            JsonObject created = new JsonObject();
            created.add("TaskOID", task.get("OID"));
            return created;
        });
    }

    /** The value the request's fields give the code (the first one given: a step's field comes before the action's values), or null. */
    private static String given(JsonObject body, String code) {
        for (JsonElement v : body.getAsJsonArray("Params")) {
            if (code.equals(Store.str(v.getAsJsonObject(), "Code"))) return Store.str(v.getAsJsonObject(), "Value");
        }
        return null;
    }

    /** Every field of a wizard, across its steps. */
    private static List<JsonObject> wizardParams(JsonObject wizard) {
        List<JsonObject> params = new ArrayList<>();
        for (JsonElement step : wizard.getAsJsonArray("Steps")) {
            for (JsonElement param : step.getAsJsonObject().getAsJsonArray("Params")) params.add(param.getAsJsonObject());
        }
        return params;
    }

    /** Car keys: who holds which car's key; accepting a key makes the caller its holder. */
    private static void keys(Router router, Store store) {
        router.add("MASP/MSV2/SIOKeyHst/KeyReadByCurrentUser", (body, session) -> {
            JsonArray mine = new JsonArray();
            for (JsonElement key : store.list("keys")) {
                if (session.employeeOid().equals(Store.str(key.getAsJsonObject().getAsJsonObject("Employee"), "EmployeeOID"))) {
                    mine.add(key);
                }
            }
            return mine;
        });
        router.add("MASP/MSV2/SIOKeyHst/ReadInstance", (body, session) -> {
            String vin = Store.str(body, "VIN");
            for (JsonElement key : store.list("keys")) {
                if (vin.equalsIgnoreCase(Store.str(key.getAsJsonObject().getAsJsonObject("Car"), "Vin"))) return key;
            }
            JsonObject car = store.find("cars", "Vin", vin.toUpperCase());
            return car == null ? JsonNull.INSTANCE : newKey(car);
        });
        router.add("MASP/MSV2/SIOKeyHst/KeyTransferToCurrentUser", (body, session) -> {
            JsonObject key = null;
            for (JsonElement e : store.list("keys")) {
                if (Store.str(body, "CarOID").equals(Store.str(e.getAsJsonObject().getAsJsonObject("Car"), "OID"))) key = e.getAsJsonObject();
            }
            if (key == null) {
                key = newKey(car(store, Store.str(body, "CarOID")));
                store.list("keys").add(key);
            }
            JsonObject me = store.find("employees", "OID", session.employeeOid());
            JsonObject holder = new JsonObject();
            holder.addProperty("EmployeeOID", session.employeeOid());
            holder.addProperty("Name", Store.str(me, "Surname") + " " + Store.str(me, "Name"));
            key.add("Employee", holder);
            key.addProperty("Date", LocalDateTime.now().withNano(0).toString());
            return new JsonObject();
        });
    }

    /** Buy-out cars at the "actual" stage grouped by brand and model; a transition moves the chosen ones on. */
    private static void redeem(Router router, Store store) {
        router.add("MASP/MSV2/Task/SalesBuyOut/ReadActual", (body, session) -> {
            Map<String, JsonObject> brands = new LinkedHashMap<>();
            Map<String, JsonObject> models = new HashMap<>();
            for (JsonElement e : store.list("redeemCars")) {
                JsonObject car = e.getAsJsonObject();
                if (!"actual".equals(Store.str(car, "Stage"))) continue;
                JsonObject brand = brands.computeIfAbsent(Store.str(car.getAsJsonObject("Brand"), "OID"), oid -> {
                    JsonObject b = car.getAsJsonObject("Brand").deepCopy();
                    b.add("Models", new JsonArray());
                    return b;
                });
                JsonObject model = models.computeIfAbsent(Store.str(car.getAsJsonObject("Model"), "OID"), oid -> {
                    JsonObject m = car.getAsJsonObject("Model").deepCopy();
                    m.add("QueryModel", new JsonArray());
                    brand.getAsJsonArray("Models").add(m);
                    return m;
                });
                JsonObject query = new JsonObject();
                query.add("QueryOID", car.get("QueryOID"));
                model.getAsJsonArray("QueryModel").add(query);
                model.addProperty("CarCountModel", String.valueOf(model.getAsJsonArray("QueryModel").size()));
                model.addProperty("Price", car.get("Price").getAsLong() + " ₽");
                brand.addProperty("CarCountBrand", String.valueOf(brand.getAsJsonArray("Models").size()));
            }
            JsonObject reply = new JsonObject();
            reply.add("Brands", new JsonArray());
            brands.values().forEach(reply.getAsJsonArray("Brands")::add);
            reply.add("Transitions", store.list("redeemTransitions"));
            return reply;
        });
        // The route is shared with the task list's group signing (LeadRoutes): other transitions go there.
        Router.Handler tasks = router.routes.get("MASP/MSV2/Task/UpdateStatusBulk");
        router.add("MASP/MSV2/Task/UpdateStatusBulk", (body, session) -> {
            JsonObject transition = store.find("redeemTransitions", "OID", Store.str(body, "TransitionOID"));
            if (transition == null && tasks != null) return tasks.handle(body, session);
            if (transition == null) throw new Router.ApiException("Переход не найден");
            for (String oid : Store.str(body, "QueryOIDSet").split(",")) {
                JsonObject car = store.find("redeemCars", "QueryOID", oid.trim());
                if (car == null) throw new Router.ApiException("Заявка " + oid + " не найдена");
                car.add("Stage", transition.get("Stage"));
                car.add("Note", body.get("Note"));
            }
            return new JsonObject();
        });
    }

    /** Traffic fines known by the UIN in their QR code ("...|UIN=...|..."); a new one can be registered. */
    private static void fines(Router router, Store store) {
        router.add("MASP/MSV2/Penalty/FindByQR", (body, session) -> fine(store, Store.str(body, "QRCode"), false));
        router.add("MASP/MSV2/Penalty/CreateByQR", (body, session) -> fine(store, Store.str(body, "QRCode"), true));
    }

    private static JsonObject fine(Store store, String qr, boolean create) {
        JsonObject fine = new JsonObject();
        String uin = null;
        String payer = null;
        for (String part : qr.split("\\|")) {
            if (part.startsWith("UIN=")) uin = part.substring(4);
            if (part.startsWith("LastName=")) payer = part.substring(9);
        }
        fine.addProperty("IsBarcodeValid", uin != null);
        if (uin == null) return fine;
        JsonObject known = store.find("fines", "UIN", uin);
        if (known == null && create) {
            known = new JsonObject();
            known.addProperty("UIN", uin);
            known.addProperty("ClientName", payer);
            known.addProperty("PenaltyOID", 5001 + store.list("fines").size());
            store.list("fines").add(known);
        }
        fine.addProperty("UIN", uin);
        fine.addProperty("ClientName", known == null ? payer : Store.str(known, "ClientName"));
        fine.addProperty("IsPenaltyExists", known != null);
        if (known != null) fine.add("PenaltyOID", known.get("PenaltyOID"));
        return fine;
    }

    /** A key record of a car nobody holds yet. */
    private static JsonObject newKey(JsonObject car) {
        JsonObject keyCar = new JsonObject();
        for (String field : new String[]{"OID", "Vin", "Brand", "Model", "Color"}) keyCar.add(field, car.get(field));
        JsonObject key = new JsonObject();
        key.add("Car", keyCar);
        return key;
    }

    static JsonObject car(Store store, String oid) {
        JsonObject car = store.find("cars", "OID", oid);
        if (car == null) {
            throw new Router.ApiException("Автомобиль не найден");
        }
        return car;
    }

    /** Payment bills of one order kind: orders found by a part of their number, a bill for a found order. */
    private static void bills(Router router, Store store, String module, String orders) {
        router.add("MASP/MSV2/" + module + "/Order/FindForPay", (body, session) -> {
            JsonArray found = new JsonArray();
            String docNo = Store.str(body, "DocNo");
            for (JsonElement e : store.list(orders)) {
                if (docNo != null && Store.str(e.getAsJsonObject(), "DocNo").contains(docNo)) found.add(e);
            }
            return found;
        });
        router.add("MASP/MSV2/" + module + "/Order/CreateFinBill", (body, session) -> {
            JsonObject reply = new JsonObject();
            JsonObject order = store.find(orders, "DocNo", Store.str(body, "DocNo"));
            reply.addProperty("Success", order != null);
            if (order == null) {
                reply.addProperty("Message", "Заказ " + Store.str(body, "DocNo") + " не найден");
            } else {
                body.addProperty("login", Store.str(session.user, "login"));
                store.list("bills").add(body);
                reply.addProperty("Message", "Счёт по заказу " + Store.str(body, "DocNo") + " выставлен");
            }
            return reply;
        });
    }
}

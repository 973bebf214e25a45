package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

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
        String[][] pages = {{"MASP/MSV2/Car/ReadActionMenu", "Actions"}, {"MASP/MSV2/Car/ReadAverageMaintenance", "Consumption"},
                {"MASP/MSV2/Car/ReadDiscounts", "Stocks"}, {"MASP/MSV2/Car/ReadOption", "Options"},
                {"MASP/MSV2/CVLConfigView/ReadDict", "Body"}, {"MASP/MSV2/HrCheckDetail/ReadDict", "Diagnostics"},
                {"MASP/MSV3/Car/ReadAddonInfo", "Issuance"}};
        for (String[] page : pages) {
            router.add(page[0], (body, session) -> car(store, Store.str(body, "CarOID")).get(page[1]));
        }
        router.add("MASP/MSV1/Car/ReadImages", (body, session) -> {
            JsonArray images = new JsonArray();
            for (JsonElement url : car(store, Store.str(body, "oid")).getAsJsonArray("Images")) {
                JsonObject image = new JsonObject();
                image.add("URL", url);
                images.add(image);
            }
            return images;
        });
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
        bills(router, store, "Rmd", "clinicOrders");
        bills(router, store, "mapt", "pharmacyOrders");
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

package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        bills(router, store, "Rmd", "clinicOrders");
        bills(router, store, "mapt", "pharmacyOrders");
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

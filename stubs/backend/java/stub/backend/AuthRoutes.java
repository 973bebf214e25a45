package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.UUID;

/**
 * Sign-in, token and push-token routes of the back-end stand-in.
 */
final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(Router router, Store store) {
        router.addOpen("Auth/GetToken", (body, session) -> {
            JsonObject user = store.find("users", "login", Store.str(body, "UserName"));
            if (user == null || !Store.str(user, "password").equals(Store.str(body, "Password"))) {
                throw new Router.ApiException("Неверный логин или пароль");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            store.sessions.put(token, new Session(token, user));
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", token);
            reply.addProperty("life_time_minutes", 1440);
            return reply;
        });
        router.add("Auth/ValidToken", (body, session) -> new JsonObject());
        // Sign-out sends this and the push token's removal together: a device registered in the closed session is
        // removed with it, as the removal that follows comes without a valid session (401).
        router.add("Auth/CloseCurrentToken", (body, session) -> {
            store.sessions.remove(session.token);
            removeDevices(store, "session", session.token);
            return new JsonObject();
        });
        router.addOpen("Auth/RecoveryPassword", (body, session) -> {
            JsonObject user = store.find("users", "login", Store.str(body, "UserName"));
            String phone = Store.str(body, "Phone");
            // Phones compare by their last ten digits, so +7… and 8… forms match.
            if (user == null || phone == null || !lastDigits(Store.str(user, "phone")).equals(lastDigits(phone))) {
                throw new Router.ApiException("Пользователь с таким логином и телефоном не найден");
            }
            store.list("passwordRecoveries").add(body);
            return new JsonObject();
        });
        router.add("MASP/MSV2/Firebase/SaveToken", (body, session) -> {
            removeDevices(store, "UDID", Store.str(body, "UDID"));
            body.addProperty("login", Store.str(session.user, "login"));
            body.addProperty("session", session.token);
            store.list("pushTokens").add(body);
            return new JsonObject();
        });
        router.add("MASP/MSV2/FireBase/CloseToken", (body, session) -> {
            removeDevices(store, "UDID", Store.str(body, "UDID"));
            return new JsonObject();
        });
    }

    private static void removeDevices(Store store, String field, String value) {
        for (Iterator<JsonElement> it = store.list("pushTokens").iterator(); it.hasNext(); ) {
            if (String.valueOf(value).equals(Store.str(it.next().getAsJsonObject(), field))) {
                it.remove();
            }
        }
    }

    private static String lastDigits(String phone) {
        String digits = phone.replaceAll("\\D", "");
        return digits.substring(Math.max(0, digits.length() - 10));
    }
}

/*
 * Registers the staff-area routes on the router, each a handler that reads or changes the shared
 * Store: employee search, the territory, brand and business dictionaries, schedules, one-time
 * codes, employment status, sales funnel, chats and calendar contacts. Paged replies go through
 * Router.page with 20 items a page. Chats are built from the flat chatMessages list, sorted newest
 * first by comparing their Date text. Day-based replies are worked out from the current date, so
 * they change with the clock.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Routes of the back-end stand-in for employees, profile, chats and the calendar.
 */
final class StaffRoutes {

    private static final int PAGE_SIZE = 20;
    private static final DateTimeFormatter RANGE = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private StaffRoutes() {
    }

    static void register(Router router, Store store) {
        // Employees filtered by name or car number (contained, any case) and by department (or territory), brand, business.
        router.add("MASP/MSV2/Employee/ReadDict", (body, session) -> {
            String fio = lower(Store.str(body, "FIO"));
            String regNo = lower(Store.str(body, "RegNo"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("employees")) {
                JsonObject employee = e.getAsJsonObject().deepCopy();
                if (!employee.has("MiddleName")) {
                    employee.addProperty("MiddleName", Store.str(employee, "Surname") + " " + Store.str(employee, "Name") + " " + Store.str(employee, "Petronimic"));
                }
                if (!lower(Store.str(employee, "MiddleName")).contains(fio)) continue;
                if (!regNo.isEmpty() && !lower(String.valueOf(employee.get("Car"))).contains(regNo)) continue;
                long depart = num(body, "DepartOID");
                if (depart > 0 && depart != num(employee, "DepartOID") && !inTerritory(store, employee, depart)) continue;
                if (num(body, "HrBrandOID") > 0 && num(body, "HrBrandOID") != num(employee, "HrBrandOID")) continue;
                if (num(body, "HrBussinesOID") > 0 && num(body, "HrBussinesOID") != num(employee, "HrBussinesOID")) continue;
                found.add(employee);
            }
            return Router.page(found, (int) num(body, "Page"), PAGE_SIZE);
        });
        router.add("MASP/MSV2/Territory/ReadDict", (body, session) -> store.list("territories"));
        router.add("MASP/MSV2/HrBrand/ReadByTerritory", (body, session) ->
                filter(store.list("hrBrands"), b -> contains(b, "TerritoryOID", num(body, "TerritoryOID"))));
        router.add("MASP/MSV2/HrBussines/ReadByParam", (body, session) -> filter(store.list("hrBusinesses"),
                b -> contains(b, "TerritoryOID", num(body, "TerritoryOID")) && contains(b, "HrBrandOID", num(body, "HrBrandOID"))));
        // The days of the asked span, weekends from the employee's schedule.
        router.add("MASP/MSV2/Employee/ReadSchedule", (body, session) -> {
            JsonObject schedule = store.find("schedules", "EmployeeOID", Store.str(body, "EmployeeOID"));
            JsonArray days = new JsonArray();
            if (schedule != null) {
                LocalDate end = LocalDateTime.parse(Store.str(body, "MonthEnd"), RANGE).toLocalDate();
                for (LocalDate day = LocalDateTime.parse(Store.str(body, "MonthStart"), RANGE).toLocalDate(); !day.isAfter(end); day = day.plusDays(1)) {
                    boolean work = !contains(schedule, "Weekends", day.getDayOfWeek().getValue());
                    JsonObject d = new JsonObject();
                    d.addProperty("TimeStart", day.atTime(9, 0).format(FULL));
                    d.addProperty("IsWork", work);
                    d.addProperty("WorkHours", work ? Store.str(schedule, "Work") + ", " + Store.str(schedule, "WorkHours") : "Выходной");
                    days.add(d);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("Days", days);
            return reply;
        });
        // A one-time code, valid for five minutes.
        router.add("MASP/DRIVERV1/MJAUTH/CreateCode", (body, session) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("auth_code", "A" + session.employeeOid() + (System.currentTimeMillis() / 1000 % 100000));
            reply.addProperty("life_time_minutes", 5);
            reply.addProperty("valid_to", LocalDateTime.now().plusMinutes(5).format(FULL));
            return reply;
        });
        router.add("MASP/MSV2/Employee/ReadEmploymentTypeDict", (body, session) -> store.list("employments"));
        router.add("MASP/MSV2/Employee/SetEmploymentType", (body, session) -> {
            JsonObject employment = store.find("employments", "OID", Store.str(body, "OID"));
            if (employment == null) throw new Router.ApiException("Статус не найден");
            JsonObject current = new JsonObject();
            current.add("OID", employment.get("OID"));
            current.addProperty("DateTime", LocalDateTime.now().format(FULL));
            session.user.add("employment", current);
            JsonObject reply = employment.deepCopy();
            reply.add("DateTime", current.get("DateTime"));
            return reply;
        });
        // The figures of the asked month (this month when none is asked); the seed counts months back from now.
        router.add("MASP/MSV2/Employee/FunnelSaleReport", (body, session) -> {
            YearMonth now = YearMonth.now();
            YearMonth asked = Store.str(body, "Year") == null ? now
                    : YearMonth.of(Integer.parseInt(Store.str(body, "Year")), Store.str(body, "Month") == null ? 1 : Integer.parseInt(Store.str(body, "Month")));
            for (JsonElement e : store.list("salesFunnel")) {
                if (now.minusMonths(num(e.getAsJsonObject(), "MonthsAgo")).equals(asked)) return e;
            }
            throw new Router.ApiException("Нет данных за выбранный период");
        });
        // Chats: one per colleague the user exchanged messages with, newest first, pinned ones on top.
        router.add("MASP/MSV2/UserMessage/ReadChat", (body, session) -> {
            int me = userId(store, session);
            List<JsonObject> chats = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (JsonObject m : messages(store, me, -1)) {
                int other = (int) num(m, "From") == me ? (int) num(m, "To") : (int) num(m, "From");
                if (seen.contains(other)) continue;
                seen.add(other);
                JsonObject chat = new JsonObject();
                chat.addProperty("FromUserID", other);
                chat.add("MessageDate", m.get("Date"));
                chat.add("Message", m.get("Message"));
                chat.addProperty("UnreadMessages", 0);
                chat.addProperty("IsPinned", contains(session.user, "pinnedChats", other));
                chat.add("UserFrom", userFrom(store, other));
                chats.add(chat);
            }
            chats.sort((a, b) -> Boolean.compare(b.get("IsPinned").getAsBoolean(), a.get("IsPinned").getAsBoolean()));
            return Router.page(chats, (int) num(body, "Page"), PAGE_SIZE);
        });
        router.add("MASP/MSV2/UserMessage/PinChat", (body, session) -> {
            if (!session.user.has("pinnedChats")) session.user.add("pinnedChats", new JsonArray());
            JsonArray pinned = session.user.getAsJsonArray("pinnedChats");
            pinned.remove(body.get("ChatOID"));
            if (body.get("IsPinned").getAsBoolean()) pinned.add(body.get("ChatOID"));
            return new JsonObject();
        });
        // Messages of the user's chats that contain the text, each with the page it is on in its chat.
        router.add("MASP/MSV2/UserMessage/Search", (body, session) -> {
            int me = userId(store, session);
            String text = lower(Store.str(body, "MessageValue"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : messages(store, me, -1)) {
                if (!lower(Store.str(m, "Message")).contains(text)) continue;
                int other = (int) num(m, "From") == me ? (int) num(m, "To") : (int) num(m, "From");
                List<JsonObject> chat = messages(store, me, other);
                JsonObject hit = new JsonObject();
                hit.add("ID", m.get("MessageID"));
                hit.addProperty("PageNumber", chat.indexOf(m) / PAGE_SIZE + 1);
                hit.add("Message", m.get("Message"));
                hit.add("MessageDate", m.get("Date"));
                hit.add("UserFrom", userFrom(store, other));
                found.add(hit);
            }
            return Router.page(found, 1, PAGE_SIZE);
        });
        // One chat's messages, newest first; incoming ones are those the colleague sent.
        router.add("MASP/MSV2/UserMessage/ReadByUser", (body, session) -> {
            int me = userId(store, session);
            int other = (int) num(body, "ChatOID");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : messages(store, me, other)) {
                JsonObject item = m.deepCopy();
                item.add("OID", m.get("MessageID"));
                item.addProperty("IsIncoming", num(m, "From") == other);
                item.add("UserFrom", userFrom(store, (int) num(m, "From")));
                items.add(item);
            }
            JsonObject reply = Router.page(items, (int) num(body, "Page"), PAGE_SIZE);
            JsonObject chat = new JsonObject();
            chat.addProperty("FromUserID", other);
            chat.add("UserFrom", userFrom(store, other));
            reply.add("Chat", chat);
            return reply;
        });
        router.add("MASP/MSV2/UserMessage/Create", (body, session) -> {
            if (Store.str(body, "Message") == null || Store.str(body, "Message").isBlank()) throw new Router.ApiException("Пустое сообщение");
            JsonArray all = store.list("chatMessages");
            JsonObject m = new JsonObject();
            m.addProperty("MessageID", all.size() + 1);
            m.addProperty("From", userId(store, session));
            m.add("To", body.get("UserToOID"));
            m.add("Message", body.get("Message"));
            m.addProperty("Date", LocalDateTime.now().withNano(0).format(FULL));
            m.addProperty("Type", "Text");
            all.add(m);
            return new JsonObject();
        });
        router.add("MASP/MSV2/UserMessage/GetVcardData", (body, session) -> {
            JsonObject card = store.find("vcards", "FileID", Store.str(body, "FileID"));
            if (card == null) throw new Router.ApiException("Контакт не найден");
            return card;
        });
        // Calendar days of the span that have contacts; a contact's day is today plus its DayOffset, its next step Time to TimeTo.
        router.add("MASP/MSV2/CrmContact/ReadDict", (body, session) -> {
            LocalDate start = LocalDateTime.parse(Store.str(body, "DateStart"), RANGE).toLocalDate();
            LocalDate end = LocalDateTime.parse(Store.str(body, "DateEnd"), RANGE).toLocalDate();
            JsonArray days = new JsonArray();
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                JsonArray contacts = new JsonArray();
                for (JsonElement e : store.list("calendarContacts")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!LocalDate.now().plusDays(num(c, "DayOffset")).equals(day)) continue;
                    contacts.add(dated(c));
                }
                if (contacts.isEmpty()) continue;
                JsonObject d = new JsonObject();
                d.addProperty("Date", day.toString());
                d.add("Contacts", contacts);
                days.add(d);
            }
            JsonObject reply = new JsonObject();
            reply.add("DetailContacts", days);
            return reply;
        });
        router.add("MASP/MSV2/CrmNewContact/ReadActionMenu", (body, session) -> {
            // A calendar's contact or an interest's: none when it allows no actions, else each action bringing its client
            // to the wizard's client field.
            String oid = Store.str(body, "CrmNewContactOID");
            JsonObject contact = store.find("calendarContacts", "OID", oid);
            String client = contact == null ? null : Store.str(contact.getAsJsonObject("Client"), "DisplayName");
            if (contact == null && (contact = store.find("interestContacts", "OID", oid)) != null) {
                client = Store.str(store.find("clients", "OID", Store.str(contact, "ClientOID")), "FullName");
            }
            if (contact == null) throw new Router.ApiException("Контакт не найден");
            JsonArray actions = new JsonArray();
            if (!contact.has("IsAllowUseActionMenu") || !contact.get("IsAllowUseActionMenu").getAsBoolean()) return actions;
            for (JsonElement e : store.list("contactActions")) {
                JsonObject action = e.getAsJsonObject().deepCopy();
                JsonObject param = new JsonObject();
                param.addProperty("Code", "ClientName");
                param.addProperty("Value", client);
                action.getAsJsonArray("Params").add(param);
                actions.add(action);
            }
            return actions;
        });
    }

    /** A calendar contact as served: on today plus its DayOffset, made the day before. */
    static JsonObject dated(JsonObject c) {
        LocalDate day = LocalDate.now().plusDays(num(c, "DayOffset"));
        JsonObject contact = c.deepCopy();
        contact.addProperty("NextDateFrom", day + "T" + Store.str(c, "Time"));
        contact.addProperty("NextDateTo", day + "T" + Store.str(c, "TimeTo"));
        contact.addProperty("CreateDate", day.minusDays(1) + "T10:00:00");
        return contact;
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }

    private static long num(JsonObject o, String key) {
        String s = Store.str(o, key);
        return s == null ? 0 : Long.parseLong(s);
    }

    private static boolean contains(JsonObject o, String key, long value) {
        if (!o.has(key)) return false;
        for (JsonElement e : o.getAsJsonArray(key)) if (e.getAsLong() == value) return true;
        return false;
    }

    private static boolean inTerritory(Store store, JsonObject employee, long territory) {
        JsonObject t = store.find("territories", "OID", String.valueOf(territory));
        return t != null && Store.str(employee, "Territory").equals(Store.str(t.getAsJsonObject("Territory"), "Name"));
    }

    private static JsonArray filter(JsonArray list, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static int userId(Store store, Session session) {
        return (int) num(store.find("employees", "OID", session.employeeOid()), "UserID");
    }

    /** The user's messages (with one colleague, or with anyone for -1), newest first. */
    private static List<JsonObject> messages(Store store, int me, int other) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("chatMessages")) {
            JsonObject m = e.getAsJsonObject();
            int from = (int) num(m, "From");
            int to = (int) num(m, "To");
            if ((from == me || to == me) && (other == -1 || from == other || to == other)) out.add(m);
        }
        out.sort((a, b) -> Store.str(b, "Date").compareTo(Store.str(a, "Date")));
        return out;
    }

    private static JsonObject userFrom(Store store, int userId) {
        JsonObject user = new JsonObject();
        user.addProperty("UserID", userId);
        JsonObject employee = store.find("employees", "UserID", String.valueOf(userId));
        if (employee != null) {
            user.add("EmployeeOID", employee.get("OID"));
            user.addProperty("Name", Store.str(employee, "Surname") + " " + Store.str(employee, "Name"));
            user.add("StatusColorHEX", employee.get("StatusColorHEX"));
        }
        return user;
    }
}

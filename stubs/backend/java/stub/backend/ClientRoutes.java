package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Routes of the back-end stand-in for clients, wants, interests, commercial offers and calls.
 */
final class ClientRoutes {

    private static final int PAGE_SIZE = 20;

    private ClientRoutes() {
    }

    static void register(Router router, Store store) {
        // Clients whose phone (digits) or e-mail matches, a page at a time, each with its wants.
        router.add("MASP/MSV2/Client/ReadDict", (body, session) -> {
            String phone = digits(Store.str(body, "Phone"));
            String email = Store.str(body, "Email");
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("clients")) {
                JsonObject client = e.getAsJsonObject();
                boolean byPhone = !phone.isEmpty() && has(client, "Phones", "Phone", phone);
                boolean byEmail = email != null && has(client, "Emails", "Email", email);
                if (byPhone || byEmail) {
                    found.add(foundClient(store, client, byPhone, byEmail));
                }
            }
            int page = body.has("Page") ? Math.max(body.get("Page").getAsInt(), 1) : 1;
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                items.add(found.get(i));
            }
            JsonObject nav = new JsonObject();
            nav.addProperty("TotalItems", found.size());
            nav.addProperty("PageSize", PAGE_SIZE);
            nav.addProperty("CurrentPage", page);
            JsonObject reply = new JsonObject();
            reply.add("Items", items);
            reply.add("Nav", nav);
            return reply;
        });
        router.add("MASP/MSV2/Client/ReadInstance", (body, session) -> client(store, Store.str(body, "ClientOID")));
        router.add("MASP/MSV2/Client/Create", (body, session) -> {
            int type = body.get("PersonType").getAsInt();
            String name = type == 2 ? Store.str(body, "FullName")
                    : join(Store.str(body, "LastName"), Store.str(body, "Name"), Store.str(body, "Petronimic"));
            if (name.isBlank()) {
                throw new Router.ApiException("Не указано имя клиента");
            }
            long oid = nextOid(store.list("clients"), "OID");
            JsonObject client = new JsonObject();
            client.addProperty("OID", oid);
            client.addProperty("ClientID", oid - 5000);
            client.addProperty("PersonType", type);
            client.addProperty("FullName", name);
            for (String key : new String[]{"Name", "Petronimic", "OGRN", "OGRNDate", "INN", "KPP", "Gender", "Notes"}) {
                client.add(key, body.get(key));
            }
            client.add("Surname", body.get("LastName"));
            JsonObject noSms = new JsonObject();
            noSms.addProperty("Value", false);
            client.add("IsNoSMS", noSms);
            client.addProperty("CreateDate", java.time.LocalDateTime.now().withNano(0).toString());
            JsonArray phones = new JsonArray();
            JsonObject phone = body.getAsJsonObject("Phone");
            if (phone != null && Store.str(phone, "Val") != null) {
                JsonObject p = new JsonObject();
                p.addProperty("Phone", Store.str(phone, "Val"));
                p.addProperty("IsMain", true);
                p.add("IsOwner", phone.get("IsOwner"));
                p.add("Notes", phone.get("Notes"));
                p.addProperty("TypeName", "Мобильный");
                p.addProperty("TypeCode", "mobile");
                phones.add(p);
            }
            client.add("Phones", phones);
            JsonArray emails = new JsonArray();
            if (Store.str(body, "Email") != null) {
                JsonObject m = new JsonObject();
                m.add("Email", body.get("Email"));
                m.addProperty("IsMain", true);
                m.addProperty("TypeName", "Личный");
                m.addProperty("TypeCode", "personal");
                emails.add(m);
            }
            client.add("Emails", emails);
            store.list("clients").add(client);
            JsonObject created = new JsonObject();
            created.addProperty("PersonOID", oid);
            created.add("ClientID", client.get("ClientID"));
            JsonObject reply = new JsonObject();
            reply.add("Client", created);
            return reply;
        });
        router.add("MASP/MSV2/CrmWant/ReadByClient", (body, session) -> wants(store, Store.str(body, "PersonOID")));
        router.add("MASP/MSV3/CrmWant/ReadByClient", (body, session) -> {
            JsonObject client = client(store, Store.str(body, "PersonOID"));
            JsonObject person = new JsonObject();
            person.add("OID", client.get("OID"));
            person.add("PersonType", client.get("PersonType"));
            person.add("ClientID", client.get("ClientID"));
            person.add("Name", client.get("Name"));
            person.add("LastName", client.get("Surname"));
            person.add("MiddleName", client.get("Petronimic"));
            person.add("DisplayName", client.get("FullName"));
            JsonObject reply = new JsonObject();
            reply.add("Client", person);
            reply.add("Want", wants(store, Store.str(body, "PersonOID")));
            return reply;
        });
        router.add("MASP/MSV2/Client/CallValuer/Create", (body, session) -> {
            client(store, Store.str(body, "ClientOID"));
            JsonObject call = new JsonObject();
            call.add("ClientOID", body.get("ClientOID"));
            call.addProperty("EmployeeOID", session.employeeOid());
            store.list("valuerCalls").add(call);
            return new JsonObject();
        });
        // The edited card: the request's fields over the stored ones; no-SMS keeps its reason.
        router.add("MASP/MSV2/Client/Write", (body, session) -> {
            JsonObject client = client(store, Store.str(body, "OID"));
            for (String key : body.keySet()) {
                if (!key.startsWith("NoSMS") && !key.equals("IsNoSMS") && !key.equals("ThemeCode") && !key.equals("OID")) {
                    client.add(key, body.get(key));
                }
            }
            JsonObject noSms = new JsonObject();
            noSms.add("Value", body.get("IsNoSMS"));
            noSms.add("LastReasonOID", body.get("NoSMSReasonOID"));
            noSms.add("LastReasonNotes", body.get("NoSMSReasonNote"));
            client.add("IsNoSMS", noSms);
            if (Store.str(client, "PersonType").equals("1")) {
                client.addProperty("FullName", join(Store.str(client, "Surname"), Store.str(client, "Name"), Store.str(client, "Petronimic")));
            }
            return new JsonObject();
        });
        router.add("MASP/MSV2/Client/savephone", (body, session) -> saveContacts(store, body, "Phones", "Phone", "phoneTypes"));
        router.add("MASP/MSV2/Client/saveemail", (body, session) -> saveContacts(store, body, "Emails", "Email", "emailTypes"));
        // An interest card: the interest with its want, client and CRM contacts.
        router.add("MASP/MSV2/CrmContact/ReadByOID", (body, session) -> interestDetails(store, Store.str(body, "OID")));
        // Stock cars of the interest's model (or the asked model), grouped by model.
        router.add("MASP/MSV2/Car/ReadByInterest", (body, session) -> {
            String model = Store.str(body, "ModelOID");
            if (model == null) {
                JsonObject interest = interestDetails(store, Store.str(body, "OID")).getAsJsonObject("Interest");
                model = Store.str(interest.getAsJsonObject("Model"), "OID");
            }
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (JsonElement e : store.list("cars")) {
                JsonObject car = e.getAsJsonObject();
                if (model.equals(Store.str(car.getAsJsonObject("Model"), "OID"))) {
                    if (group == null) {
                        group = new JsonObject();
                        group.add("IntegrationOID", car.getAsJsonObject("Model").get("OID"));
                        group.addProperty("Name", Store.str(car.getAsJsonObject("Brand"), "Name") + " " + Store.str(car.getAsJsonObject("Model"), "Name"));
                        group.add("Items", new JsonArray());
                        groups.add(group);
                    }
                    group.getAsJsonArray("Items").add(car);
                    group.addProperty("CarCount", group.getAsJsonArray("Items").size());
                }
            }
            return groups;
        });
        router.add("MASP/MSV2/CRMOffer/ReadDict", (body, session) -> {
            JsonArray offers = new JsonArray();
            for (JsonElement e : store.list("webOffers")) {
                if (Store.str(e.getAsJsonObject(), "InterestOID").equals(Store.str(body, "InterestOID"))) {
                    offers.add(e);
                }
            }
            return offers;
        });
        // Recorded calls of an interest, a client or a record number (each given field must match).
        router.add("MASP/MSV2/CrmCall/ReadDict", (body, session) -> {
            JsonArray calls = new JsonArray();
            for (JsonElement e : store.list("calls")) {
                JsonObject call = e.getAsJsonObject();
                if (matches(body, "InterestOID", call) && matches(body, "ClientOID", call) && matches(body, "RecordNum", call)) {
                    calls.add(call);
                }
            }
            return calls;
        });
        router.add("MASP/MSV2/CrmNewWantType/ReadAllowDict", (body, session) -> store.list("wantTypes"));
    }

    /** Replaces the client's phones or e-mails by the request's ones not marked deleted, typed by the dictionary. */
    private static JsonObject saveContacts(Store store, JsonObject body, String list, String field, String types) {
        JsonObject client = client(store, Store.str(body, "ClientOID"));
        JsonArray saved = new JsonArray();
        for (JsonElement e : body.getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("IsDel") && item.get("IsDel").getAsBoolean()) {
                continue;
            }
            JsonObject contact = new JsonObject();
            contact.add(field, item.get(field));
            contact.add("IsMain", item.get("IsMain"));
            contact.add("IsOwner", item.get("IsOwner"));
            contact.add("Notes", item.get("Notes"));
            for (JsonElement t : store.data.getAsJsonObject("dictionaries").getAsJsonObject("data").getAsJsonArray(types)) {
                if (Store.str(t.getAsJsonObject(), "oid").equals(Store.str(item, "TypeOID"))) {
                    contact.add("TypeName", t.getAsJsonObject().get("name"));
                    contact.add("TypeCode", t.getAsJsonObject().get("code"));
                }
            }
            saved.add(contact);
        }
        client.add(list, saved);
        return new JsonObject();
    }

    private static JsonObject interestDetails(Store store, String oid) {
        for (JsonElement w : store.list("clientWants")) {
            for (JsonElement i : w.getAsJsonObject().getAsJsonArray("Interest")) {
                if (Store.str(i.getAsJsonObject(), "OID").equals(oid)) {
                    return interestDetails(store, w.getAsJsonObject(), i.getAsJsonObject());
                }
            }
        }
        throw new Router.ApiException("Интерес не найден");
    }

    private static JsonObject interestDetails(Store store, JsonObject want, JsonObject interest) {
        JsonObject client = client(store, Store.str(want, "ClientOID"));
        JsonObject person = new JsonObject();
        person.add("OID", client.get("OID"));
        person.add("PersonType", client.get("PersonType"));
        person.add("ID", client.get("ClientID"));
        person.add("Name", client.get("Name"));
        person.add("LastName", client.get("Surname"));
        person.add("MiddleName", client.get("Petronimic"));
        person.add("DisplayName", client.get("FullName"));
        person.add("Phones", client.get("Phones"));
        JsonObject wantInfo = new JsonObject();
        wantInfo.add("OID", want.get("OID"));
        wantInfo.add("Name", want.get("Name"));
        wantInfo.add("Type", want.get("Type"));
        JsonArray contacts = new JsonArray();
        for (JsonElement c : store.list("interestContacts")) {
            if (Store.str(c.getAsJsonObject(), "ParentOID").equals(Store.str(interest, "OID"))) {
                contacts.add(c);
            }
        }
        JsonObject details = new JsonObject();
        details.add("Interest", interest);
        details.add("Client", person);
        details.add("Want", wantInfo);
        details.add("Contacts", contacts);
        return details;
    }

    private static JsonObject foundClient(Store store, JsonObject client, boolean byPhone, boolean byEmail) {
        JsonObject found = new JsonObject();
        found.add("OID", client.get("OID"));
        found.add("ClientID", client.get("ClientID"));
        found.add("FIO", client.get("FullName"));
        found.add("PersonType", client.get("PersonType"));
        found.addProperty("IsSearchByOwnerPhone", byPhone);
        found.addProperty("IsSearchByOwnerEmail", byEmail);
        found.addProperty("IsMain", true);
        JsonArray wants = new JsonArray();
        for (JsonElement e : wants(store, Store.str(client, "OID"))) {
            JsonObject want = new JsonObject();
            want.add("Name", e.getAsJsonObject().get("Name"));
            want.add("Interests", e.getAsJsonObject().get("Interest"));
            wants.add(want);
        }
        found.add("Wants", wants);
        return found;
    }

    static JsonObject client(Store store, String oid) {
        JsonObject client = store.find("clients", "OID", oid);
        if (client == null) {
            throw new Router.ApiException("Клиент не найден");
        }
        return client;
    }

    private static JsonArray wants(Store store, String clientOid) {
        JsonArray wants = new JsonArray();
        for (JsonElement e : store.list("clientWants")) {
            if (clientOid != null && clientOid.equals(Store.str(e.getAsJsonObject(), "ClientOID"))) {
                wants.add(e);
            }
        }
        return wants;
    }

    /** Whether an item of the client's list has the value: phones by their digits, e-mails ignoring case. */
    private static boolean has(JsonObject client, String list, String field, String value) {
        if (!client.has(list)) {
            return false;
        }
        for (JsonElement e : client.getAsJsonArray(list)) {
            String v = Store.str(e.getAsJsonObject(), field);
            if (v != null && (field.equals("Phone") ? digits(v).equals(value) : v.equalsIgnoreCase(value))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject body, String field, JsonObject item) {
        return Store.str(body, field) == null || Store.str(body, field).equals(Store.str(item, field));
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static long nextOid(JsonArray list, String field) {
        long max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsLong());
        }
        return max + 1;
    }

    private static String join(String... parts) {
        StringBuilder s = new StringBuilder();
        for (String p : parts) {
            if (p != null && !p.isBlank()) {
                s.append(s.length() > 0 ? " " : "").append(p.trim());
            }
        }
        return s.toString();
    }
}

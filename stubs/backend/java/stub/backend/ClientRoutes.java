package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : store.list("clients")) {
                JsonObject client = e.getAsJsonObject();
                boolean byPhone = !phone.isEmpty() && has(client, "Phones", "Phone", phone);
                boolean byEmail = email != null && has(client, "Emails", "Email", email);
                if (byPhone || byEmail) {
                    found.add(foundClient(store, client, byPhone, byEmail));
                }
            }
            int page = body.has("Page") ? Math.max(body.get("Page").getAsInt(), 1) : 1;
            return Router.page(found, page, PAGE_SIZE);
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
            client.addProperty("CreateDate", now());
            JsonArray phones = new JsonArray();
            JsonObject phone = body.getAsJsonObject("Phone");
            if (phone != null && Store.str(phone, "Val") != null) {
                JsonObject p = new JsonObject();
                p.addProperty("Phone", Store.str(phone, "Val"));
                p.addProperty("IsMain", true);
                p.add("IsOwner", phone.get("IsOwner"));
                p.add("Notes", phone.get("Notes"));
                p.addProperty("TypeName", "Мобильный");
                p.addProperty("TypeCode", "MB");
                phones.add(p);
            }
            client.add("Phones", phones);
            JsonArray emails = new JsonArray();
            if (Store.str(body, "Email") != null) {
                JsonObject m = new JsonObject();
                m.add("Email", body.get("Email"));
                m.addProperty("IsMain", true);
                m.addProperty("TypeName", "Личный");
                m.addProperty("TypeCode", "PS");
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
            // Only the client's open wants of the asked type, when a type is asked (0 asks none).
            JsonArray wants = new JsonArray();
            for (JsonElement e : wants(store, Store.str(body, "PersonOID"))) {
                JsonObject want = e.getAsJsonObject();
                boolean ofType = !body.has("TypeOID") || Store.str(body, "TypeOID").equals("0") || Store.str(body, "TypeOID").equals(Store.str(want.getAsJsonObject("Type"), "OID"));
                boolean open = !body.has("IsOnlyOpen") || !body.get("IsOnlyOpen").getAsBoolean() || !want.get("IsClosed").getAsBoolean();
                if (ofType && open) {
                    wants.add(want);
                }
            }
            reply.add("Want", wants);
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
            // Each address as the card shows it: its parts in one line.
            for (String kind : new String[]{"Reg", "Birth", "Post", "Legal"}) {
                if (client.has(kind + "Address") && client.get(kind + "Address").isJsonObject()) {
                    JsonObject address = client.getAsJsonObject(kind + "Address");
                    address.addProperty((kind.equals("Birth") ? "Reg" : kind) + "AddressString", addressLine(address));
                }
            }
            if (Store.str(client, "PersonType").equals("1")) {
                client.addProperty("FullName", join(Store.str(client, "Surname"), Store.str(client, "Name"), Store.str(client, "Petronimic")));
            }
            return new JsonObject();
        });
        // The address picker's places of the asked kind under the chosen country, region or city (a street under the
        // city, or under the region when no city is chosen) whose name holds the typed text.
        router.add("MASP/MSV2/Geo/Read", (body, session) -> {
            String type = Store.str(body, "TypeSearch");
            String parent = switch (String.valueOf(type)) {
                case "Region" -> Store.str(body, "CountryOID");
                case "City" -> Store.str(body, "RegionOID");
                case "Street" -> Store.str(body, "CityOID") != null ? Store.str(body, "CityOID") : Store.str(body, "RegionOID");
                default -> null;
            };
            String text = String.valueOf(Store.str(body, "ValueSearch")).trim().toLowerCase();
            JsonArray places = new JsonArray();
            for (JsonElement e : store.list("geo")) {
                JsonObject place = e.getAsJsonObject();
                if (Store.str(place, "Type").equals(type) && java.util.Objects.equals(parent, Store.str(place, "ParentOID"))
                        && Store.str(place, "Name").toLowerCase().contains(text)) {
                    JsonObject item = new JsonObject();
                    item.add("OID", place.get("OID"));
                    item.add("Name", place.get("Name"));
                    places.add(item);
                }
            }
            return places;
        });
        router.add("MASP/MSV2/Client/savephone", (body, session) -> saveContacts(store, body, "Phones", "Phone", "phoneTypes"));
        router.add("MASP/MSV2/Client/saveemail", (body, session) -> saveContacts(store, body, "Emails", "Email", "emailTypes"));
        // An interest card: the interest with its want, client and CRM contacts; or a want's card (asked by the want's OID).
        router.add("MASP/MSV2/CrmContact/ReadByOID", (body, session) -> interestDetails(store, Store.str(body, "OID")));
        // A stage point of an interest: its name and hint, and the interest's contacts with that goal, as HTML.
        router.add("MASP/MSV2/CrmInterest/ReadControlPointInfo", (body, session) -> {
            for (JsonElement w : store.list("clientWants")) {
                for (JsonElement i : w.getAsJsonObject().getAsJsonArray("Interest")) {
                    JsonObject interest = i.getAsJsonObject();
                    for (JsonElement p : interest.has("Points") ? interest.getAsJsonArray("Points") : new JsonArray()) {
                        JsonObject point = p.getAsJsonObject();
                        if (Store.str(point, "OID").equals(Store.str(body, "OID"))) {
                            JsonObject icon = point.getAsJsonObject("Icon");
                            StringBuilder html = new StringBuilder("<h3>" + Store.str(icon, "Name") + "</h3><p>" + Store.str(icon, "Hint")
                                    + "</p><p>Интерес: " + Store.str(interest, "Name") + "</p>");
                            for (JsonElement c : store.list("interestContacts")) {
                                JsonObject contact = c.getAsJsonObject();
                                if (Store.str(contact, "ParentOID").equals(Store.str(interest, "OID"))
                                        && Store.str(point, "Code").equals(Store.str(contact.getAsJsonObject("Purpose"), "Code"))) {
                                    String when = Store.str(contact, "NextDateFrom") != null ? Store.str(contact, "NextDateFrom") : Store.str(contact, "CreateDate");
                                    html.append("<p>").append(when.substring(8, 10)).append('.').append(when.substring(5, 7)).append('.').append(when.substring(0, 4))
                                            .append(' ').append(when.substring(11, 16)).append(contact.has("Notes") ? " — " + Store.str(contact, "Notes") : "").append("</p>");
                                }
                            }
                            JsonObject reply = new JsonObject();
                            reply.addProperty("ControlPointInfo", html.toString());
                            return reply;
                        }
                    }
                }
            }
            throw new Router.ApiException("Точка контроля не найдена");
        });
        // Stock cars of the interest's model (or the asked model) that pass the filters, grouped by model, each
        // marked when it is among the interest's favourites.
        router.add("MASP/MSV2/Car/ReadByInterest", (body, session) -> {
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (JsonObject car : interestCars(store, body)) {
                if (!passes(body, car)) {
                    continue;
                }
                if (group == null) {
                    group = new JsonObject();
                    group.add("IntegrationOID", car.getAsJsonObject("Model").get("OID"));
                    group.add("Name", car.get("Name"));
                    group.add("Items", new JsonArray());
                    groups.add(group);
                }
                JsonObject item = car.deepCopy();
                item.addProperty("IsFavorit", favourite(store, Store.str(body, "OID"), Store.str(car, "OID")) != null);
                group.getAsJsonArray("Items").add(item);
                group.addProperty("CarCount", group.getAsJsonArray("Items").size());
            }
            return groups;
        });
        // The filters of those cars: their colours and gearboxes, and the range of their base prices.
        router.add("MASP/MSV2/Car/ReadFiltersByInterest", (body, session) -> {
            JsonObject filters = new JsonObject();
            JsonObject price = new JsonObject();
            for (String code : new String[]{"Color", "Transmission"}) {
                JsonArray options = new JsonArray();
                java.util.Set<String> seen = new java.util.HashSet<>();
                for (JsonObject car : interestCars(store, body)) {
                    JsonObject value = car.getAsJsonObject(code);
                    if (seen.add(Store.str(value, "OID"))) {
                        JsonObject option = new JsonObject();
                        option.add("value", value.get("OID"));
                        option.add("valueView", value.get("Name"));
                        options.add(option);
                    }
                    double base = car.get("BasePrice").getAsDouble();
                    price.addProperty("min", Math.min(base, price.has("min") ? price.get("min").getAsDouble() : base));
                    price.addProperty("max", Math.max(base, price.has("max") ? price.get("max").getAsDouble() : base));
                }
                filters.add(code, options);
            }
            filters.add("BasePrice", price);
            JsonObject reply = new JsonObject();
            reply.add("FilterParameters", filters);
            return reply;
        });
        router.add("MASP/MSV2/Model/ReadDict", (body, session) -> {
            JsonArray models = new JsonArray();
            for (JsonElement e : store.list("carModels")) {
                if (Store.str(e.getAsJsonObject(), "BrandOID").equals(Store.str(body, "BrandOID"))) {
                    models.add(e);
                }
            }
            return models;
        });
        router.add("MASP/MSV2/Car/ChangeFavorits", (body, session) -> {
            JsonObject favourite = favourite(store, Store.str(body, "InterestOID"), Store.str(body, "CarOID"));
            if (body.get("IsAdd").getAsBoolean() && favourite == null) {
                favourite = new JsonObject();
                favourite.add("InterestOID", body.get("InterestOID"));
                favourite.add("CarOID", body.get("CarOID"));
                favourite.addProperty("DateAdded", now());
                store.list("favoriteCars").add(favourite);
            } else if (!body.get("IsAdd").getAsBoolean()) {
                store.list("favoriteCars").remove(favourite);
            }
            return new JsonObject();
        });
        // The favourite cars; a brand's logo is a picture on this stand-in (brands/<OID>.png), answered at its own address.
        router.addRaw("MASP/MSV2/Car/ReadFavorits", (exchange, bytes, session) -> {
            JsonObject body = com.google.gson.JsonParser.parseString(new String(bytes, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject details = interestDetails(store, Store.str(body, "InterestOID"));
            JsonObject interest = details.has("Interest") ? details.getAsJsonObject("Interest") : details.getAsJsonObject("Want");
            JsonArray cars = new JsonArray();
            for (JsonElement e : store.list("favoriteCars")) {
                JsonObject favourite = e.getAsJsonObject();
                if (Store.str(favourite, "InterestOID").equals(Store.str(body, "InterestOID"))) {
                    JsonObject car = CarRoutes.car(store, Store.str(favourite, "CarOID"));
                    JsonObject out = favourite.deepCopy();
                    out.add("CarBrandOID", car.getAsJsonObject("Brand").get("OID"));
                    out.add("CarBrandName", car.getAsJsonObject("Brand").get("Name"));
                    out.add("CarName", car.get("Description"));
                    out.addProperty("BrandLogotip", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + brandLogo(car));
                    out.add("InterestName", interest.get("Name"));
                    cars.add(out);
                }
            }
            return cars;
        }, false);
        for (JsonElement car : store.list("cars")) {
            String logo = brandLogo(car.getAsJsonObject());
            router.addRaw(logo, (exchange, bytes, session) -> store.picture(logo), true);
        }
        // A web commercial offer of a stock car for the interest: the car's price less the discount, and its page.
        router.add("MASP/MSV2/Car/CreateWebKP", (body, session) -> {
            JsonObject car = CarRoutes.car(store, Store.str(body, "CarOID"));
            double discount = body.has("Discount") ? body.get("Discount").getAsDouble() : 0;
            if (discount > car.get("BasePrice").getAsDouble()) {
                throw new Router.ApiException("Скидка больше цены автомобиля");
            }
            long oid = 9700 + store.list("webOffers").size() + 1;
            JsonObject offer = new JsonObject();
            offer.addProperty("WebKPOID", oid);
            offer.add("CarOID", body.get("CarOID"));
            offer.add("InterestOID", body.get("InterestOID"));
            // The offers' brand name ends in a space, as the seeded ones do: the list joins it to the model's.
            JsonObject brand = car.getAsJsonObject("Brand").deepCopy();
            brand.addProperty("Name", Store.str(brand, "Name") + " ");
            offer.add("Brand", brand);
            offer.add("Model", car.get("Model"));
            offer.addProperty("TotalOutPrice", car.get("BasePrice").getAsDouble());
            offer.addProperty("TotalSalePrice", car.get("BasePrice").getAsDouble() - discount);
            offer.addProperty("Discount", discount);
            JsonObject creator = new JsonObject();
            JsonObject employee = employee(store, session.employeeOid());
            creator.add("EmployeeOID", employee.get("OID"));
            creator.add("EmployeeName", employee.get("Name"));
            offer.add("Creator", creator);
            offer.addProperty("WebUrl", "https://kp.dealer.example/" + oid);
            offer.add("Notes", body.get("Notes"));
            store.list("webOffers").add(offer);
            JsonObject reply = new JsonObject();
            reply.addProperty("WebKPOID", oid);
            reply.add("WebKPURL", offer.get("WebUrl"));
            return reply;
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
        // Recorded calls of an interest, a client or a record number (each given field must match), each with the
        // address of its recording on this stand-in.
        router.addRaw("MASP/MSV2/CrmCall/ReadDict", (exchange, bytes, session) -> {
            JsonObject body = com.google.gson.JsonParser.parseString(new String(bytes, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray calls = new JsonArray();
            for (JsonElement e : store.list("calls")) {
                JsonObject call = e.getAsJsonObject();
                if (matches(body, "InterestOID", call) && matches(body, "ClientOID", call) && matches(body, "RecordNum", call)) {
                    JsonObject found = call.deepCopy();
                    // A call without a recording (no address) is sent as it is.
                    if (Store.str(call, "RecordUrl") != null && !Store.str(call, "RecordUrl").isEmpty()) {
                        found.addProperty("RecordUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + Store.str(call, "RecordUrl"));
                    }
                    calls.add(found);
                }
            }
            return calls;
        }, false);
        // The recordings: silence as long as each call lasted ("Duration", hh:mm:ss).
        for (JsonElement e : store.list("calls")) {
            int seconds = java.time.LocalTime.parse(Store.str(e.getAsJsonObject(), "Duration")).toSecondOfDay();
            router.addRaw(Store.str(e.getAsJsonObject(), "RecordUrl"), (exchange, bytes, session) -> silence(seconds), false);
        }
        // Listening sessions of a record: opened, then closed with the time listened.
        router.add("MASP/MSV2/CrmCall/StartListen", (body, session) -> {
            JsonObject listen = new JsonObject();
            listen.addProperty("ListenID", String.valueOf(store.list("callListens").size() + 1));
            listen.add("RecordNum", body.get("RecordNum"));
            listen.addProperty("EmployeeOID", session.employeeOid());
            store.list("callListens").add(listen);
            return listen;
        });
        router.add("MASP/MSV2/CrmCall/StopListen", (body, session) -> {
            JsonObject listen = store.find("callListens", "ListenID", Store.str(body, "ListenID"));
            if (listen == null) {
                throw new Router.ApiException("Сеанс прослушивания не найден");
            }
            listen.add("DurationMS", body.get("DurationMS"));
            return new JsonObject();
        });
        router.add("MASP/MSV2/CrmNewWantType/ReadAllowDict", (body, session) -> store.list("wantTypes"));
        // The area's want types (with their contact and goal types) join the start data's dictionaries.
        store.data.getAsJsonObject("dictionaries").getAsJsonObject("data").getAsJsonArray("wantTypes").addAll(store.list("dictionaryWantTypes"));
        store.data.getAsJsonObject("dictionaries").getAsJsonObject("data").getAsJsonArray("brands").addAll(store.list("dictionaryBrands"));
        // A want with an interest (a brand's model, or a stock car for a used-car want) and its first CRM contact:
        // the interest goes into the given open want, or into a new one.
        router.add("MASP/MSV2/CrmContact/CreateLite", (body, session) -> createWant(store, body, session));
        router.add("MASP/MSV2/CrmContact/CreateLiteWantUsed", (body, session) -> createWant(store, body, session));
        // A want's details: its name and type, the client, the author and the status.
        router.add("MASP/MSV2/CrmWant/ReadInstance", (body, session) -> {
            JsonObject want = store.find("clientWants", "OID", Store.str(body, "WantOID"));
            if (want == null) {
                throw new Router.ApiException("Потребность не найдена");
            }
            JsonObject client = client(store, Store.str(want, "ClientOID"));
            JsonObject details = new JsonObject();
            details.add("Name", want.get("Name"));
            JsonArray fields = new JsonArray();
            String[][] rows = {{"Тип", Store.str(want.getAsJsonObject("Type"), "Name")}, {"Создана", Store.str(want, "CreateDate")}};
            for (String[] row : rows) {
                JsonObject field = new JsonObject();
                field.addProperty("Name", row[0]);
                field.addProperty("Value", row[1]);
                fields.add(field);
            }
            details.add("Fields", fields);
            JsonObject person = new JsonObject();
            person.add("OID", client.get("OID"));
            person.add("Name", client.get("Name"));
            person.add("LastName", client.has("Surname") ? client.get("Surname") : client.get("FullName"));
            person.addProperty("IsEmployee", false);
            details.add("Client", person);
            JsonObject author = new JsonObject();
            author.add("OID", want.getAsJsonObject("Employee").get("EmployeeOID"));
            author.add("Name", want.getAsJsonObject("Employee").get("Name"));
            details.add("Author", author);
            JsonObject status = new JsonObject();
            status.addProperty("Name", want.get("IsClosed").getAsBoolean() ? "Закрыта" : "Открыта");
            details.add("WantStatus", status);
            return details;
        });
        // Sales orientations: the form's categories, the brands' model families, the departments and territories
        // selling a brand, their employees; the orientation made.
        router.add("MASP/MSV2/CRMOrientation/ReadFormInfo", (body, session) -> store.data.get("orientationForm"));
        router.add("MASP/MSV2/CRMOrientation/ReadBrandModel", (body, session) -> {
            JsonArray families = new JsonArray();
            for (JsonElement e : store.list("brandFamilies")) {
                if (e.getAsJsonObject().getAsJsonArray("Types").contains(body.get("typeCategory"))) {
                    families.add(e);
                }
            }
            return families;
        });
        router.add("MASP/MSV2/CRMOrientation/ReadDepart", (body, session) -> {
            JsonArray departments = new JsonArray();
            for (JsonObject department : departments(store, body, null)) {
                JsonObject out = new JsonObject();
                out.add("OID", department.get("OID"));
                out.add("ShortName", department.get("ShortName"));
                out.add("TerritoryOID", department.get("TerritoryOID"));
                departments.add(out);
            }
            return departments;
        });
        router.add("MASP/MSV2/CRMOrientation/ReadTerritory", (body, session) -> {
            java.util.List<String> oids = java.util.Arrays.asList(String.valueOf(Store.str(body, "TerritoryOIDSet")).split(","));
            JsonArray territories = new JsonArray();
            for (JsonElement e : store.list("orientationTerritories")) {
                if (oids.contains(Store.str(e.getAsJsonObject(), "OID"))) {
                    territories.add(e);
                }
            }
            return territories;
        });
        router.add("MASP/MSV2/CRMOrientation/ReadEmployee", (body, session) -> {
            JsonArray employees = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject department : departments(store, body, Store.str(body, "DepartOIDSet"))) {
                for (JsonElement oid : department.getAsJsonArray("EmployeeOIDs")) {
                    JsonObject found = store.find("employees", "OID", oid.getAsString());
                    if (found != null && seen.add(oid.getAsString())) {
                        JsonObject employee = new JsonObject();
                        employee.add("EmployeeOID", found.get("OID"));
                        employee.addProperty("EmployeeName", Store.str(found, "Surname") + " " + Store.str(found, "Name"));
                        employee.add("NearestSheduleInfo", found.get("NearestSheduleInfo"));
                        employee.add("HrPositionName", found.get("PositionName"));
                        employees.add(employee);
                    }
                }
            }
            return employees;
        });
        router.add("MASP/MSV2/CRMOrientation/Create", (body, session) -> {
            client(store, Store.str(body, "ClientOID"));
            JsonObject orientation = body.deepCopy();
            orientation.addProperty("OID", 9800 + store.list("orientations").size() + 1);
            orientation.addProperty("AuthorOID", session.employeeOid());
            store.list("orientations").add(orientation);
            JsonObject reply = new JsonObject();
            reply.add("OID", orientation.get("OID"));
            return reply;
        });
        // A CRM contact logged on an interest, with its next step: type and goal named from the dictionary.
        router.add("MASP/MSV2/CrmContact/Create", (body, session) -> {
            JsonObject reply = new JsonObject();
            reply.add("ContactOID", createContact(store, body, session).get("OID"));
            return reply;
        });
    }

    /** The address's parts in one line: index, country, region, city, street, house, building, flat, the rest. */
    private static String addressLine(JsonObject address) {
        List<String> parts = new ArrayList<>();
        // The post address's city comes as "city".
        for (String key : new String[]{"PostIndex", "Country", "Region", "City", "city", "AddressString", "House", "Building", "Flat", "Other"}) {
            String value = Store.str(address, key);
            if (value != null && !value.isBlank()) {
                parts.add(switch (key) {
                    case "House" -> "д. " + value;
                    case "Building" -> "корп. " + value;
                    case "Flat" -> "кв. " + value;
                    default -> value;
                });
            }
        }
        return String.join(", ", parts);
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
        JsonObject want = store.find("clientWants", "OID", oid);
        if (want != null) {
            return interestDetails(store, want, null);
        }
        throw new Router.ApiException("Интерес не найден");
    }

    /** An interest's details; a want's (interest null) have no interest and hold the contacts of the want and its interests. */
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
        // The interest's CRM contacts (the calendar's among them), newest first.
        java.util.Set<String> parents = new java.util.HashSet<>();
        if (interest != null) {
            parents.add(Store.str(interest, "OID"));
        } else {
            parents.add(Store.str(want, "OID"));
            want.getAsJsonArray("Interest").forEach(i -> parents.add(Store.str(i.getAsJsonObject(), "OID")));
        }
        java.util.List<JsonElement> found = new java.util.ArrayList<>();
        for (JsonElement c : store.list("interestContacts")) {
            if (parents.contains(Store.str(c.getAsJsonObject(), "ParentOID"))) {
                found.add(c);
            }
        }
        for (JsonElement c : store.list("calendarContacts")) {
            JsonObject of = c.getAsJsonObject().getAsJsonObject("Interest");
            if (of != null && parents.contains(Store.str(of, "OID"))) {
                found.add(StaffRoutes.dated(c.getAsJsonObject()));
            }
        }
        found.sort((a, b) -> Store.str(b.getAsJsonObject(), "CreateDate").compareTo(Store.str(a.getAsJsonObject(), "CreateDate")));
        JsonArray contacts = new JsonArray();
        found.forEach(contacts::add);
        JsonObject details = new JsonObject();
        if (interest != null) {
            details.add("Interest", interest);
        }
        details.add("Client", person);
        details.add("Want", wantInfo);
        details.add("Contacts", contacts);
        return details;
    }

    /** The path of the car's brand logo among the seed pictures. */
    private static String brandLogo(JsonObject car) {
        return "brands/" + Store.str(car.getAsJsonObject("Brand"), "OID") + ".png";
    }

    /** Stock cars of the asked model, or else of the interest's model (of a want's interests' models). */
    private static java.util.List<JsonObject> interestCars(Store store, JsonObject body) {
        java.util.Set<String> models = new java.util.HashSet<>();
        if (Store.str(body, "ModelOID") != null) {
            models.add(Store.str(body, "ModelOID"));
        } else {
            JsonObject details = interestDetails(store, Store.str(body, "OID"));
            JsonArray interests = new JsonArray();
            if (details.has("Interest")) {
                interests.add(details.get("Interest"));
            } else {
                interests = store.find("clientWants", "OID", Store.str(body, "OID")).getAsJsonArray("Interest");
            }
            interests.forEach(i -> models.add(Store.str(i.getAsJsonObject().getAsJsonObject("Model"), "OID")));
        }
        java.util.List<JsonObject> cars = new java.util.ArrayList<>();
        for (JsonElement e : store.list("cars")) {
            if (models.contains(Store.str(e.getAsJsonObject().getAsJsonObject("Model"), "OID"))) {
                cars.add(e.getAsJsonObject());
            }
        }
        return cars;
    }

    /** Whether the car has one of the chosen colours and gearboxes and its base price is in the chosen range. */
    private static boolean passes(JsonObject body, JsonObject car) {
        for (String code : new String[]{"Color", "Transmission"}) {
            if (body.has(code) && body.get(code).isJsonArray()
                    && !body.getAsJsonArray(code).contains(car.getAsJsonObject(code).get("OID"))) {
                return false;
            }
        }
        if (body.has("BasePrice") && body.get("BasePrice").isJsonObject()) {
            JsonObject range = body.getAsJsonObject("BasePrice");
            double price = car.get("BasePrice").getAsDouble();
            return price >= range.get("min").getAsDouble() && price <= range.get("max").getAsDouble();
        }
        return true;
    }

    private static JsonObject favourite(Store store, String interestOid, String carOid) {
        for (JsonElement e : store.list("favoriteCars")) {
            JsonObject favourite = e.getAsJsonObject();
            if (Store.str(favourite, "InterestOID").equals(interestOid) && Store.str(favourite, "CarOID").equals(carOid)) {
                return favourite;
            }
        }
        return null;
    }

    /** A CRM contact on an interest: type and goal named from the dictionary, the next step's window. */
    private static JsonObject createContact(Store store, JsonObject body, Session session) {
        JsonObject contact = new JsonObject();
        contact.addProperty("OID", nextOid(store.list("interestContacts"), "OID"));
        contact.addProperty("ParentType", "Interest");
        contact.add("ParentOID", body.get("ParentOID"));
        contact.add("ClientOID", body.get("ClientOID"));
        JsonObject type = dictionaryItem(store, "contactType", "types", "oid", Store.str(body, "Type"));
        JsonObject contactType = new JsonObject();
        contactType.add("OID", type.get("oid"));
        contactType.add("Name", type.get("name"));
        contactType.add("Code", type.get("code"));
        contactType.add("Color", type.get("groupColor"));
        contact.add("Type", contactType);
        contact.addProperty("CreateDate", now());
        contact.add("Performer", employee(store, Store.str(body, "EmployeeOID")));
        contact.add("Author", employee(store, session.employeeOid()));
        contact.add("Notes", body.get("Notes"));
        contact.addProperty("NextDateFrom", isoDateTime(Store.str(body, "NextTimeFrom")));
        contact.addProperty("NextDateTo", isoDateTime(Store.str(body, "NextTimeTo")));
        contact.add("NextContactReason", body.get("NextContactReason"));
        JsonObject goal = dictionaryItem(store, "purpose", "purposes", "oid", Store.str(body, "PurposeOID"));
        JsonObject purpose = new JsonObject();
        purpose.add("Code", goal.get("purposeCode"));
        purpose.add("Name", goal.get("purposeName"));
        contact.add("Purpose", purpose);
        contact.addProperty("IsFromMobile", true);
        contact.addProperty("IsAllowUseActionMenu", true);
        store.list("interestContacts").add(contact);
        return contact;
    }

    private static JsonObject createWant(Store store, JsonObject body, Session session) {
        JsonObject client = client(store, Store.str(body, "ClientOID"));
        JsonObject want = store.find("clientWants", "OID", Store.str(body, "WantOID"));
        if (want == null) {
            JsonObject type = store.find("wantTypes", "OID", Store.str(body, "WantTypeOID"));
            want = new JsonObject();
            want.addProperty("OID", nextOid(store.list("clientWants"), "OID"));
            want.add("ClientOID", client.get("OID"));
            want.add("Name", body.has("WantName") && !Store.str(body, "WantName").isEmpty() ? body.get("WantName") : type.get("Name"));
            want.addProperty("CreateDate", now());
            want.addProperty("IsClosed", false);
            JsonObject employee = employee(store, session.employeeOid());
            JsonObject author = new JsonObject();
            author.add("EmployeeOID", employee.get("OID"));
            author.add("Name", employee.get("Name"));
            want.add("Employee", author);
            want.add("Interest", new JsonArray());
            want.add("Type", type);
            store.list("clientWants").add(want);
        }
        JsonObject interest = null;
        for (JsonElement e : want.getAsJsonArray("Interest")) {
            if (Store.str(e.getAsJsonObject(), "OID").equals(Store.str(body, "InterestOID"))) {
                interest = e.getAsJsonObject();
            }
        }
        if (interest == null) {
            JsonObject brand;
            JsonObject model;
            if (body.has("CarOID")) {
                JsonObject car = CarRoutes.car(store, Store.str(body, "CarOID"));
                brand = car.getAsJsonObject("Brand");
                model = car.getAsJsonObject("Model");
            } else {
                brand = new JsonObject();
                brand.add("OID", body.get("BrandOID"));
                for (JsonElement b : store.list("dictionaryBrands")) {
                    if (Store.str(b.getAsJsonObject(), "oid").equals(Store.str(body, "BrandOID"))) {
                        brand.add("Name", b.getAsJsonObject().get("name"));
                    }
                }
                model = store.find("carModels", "OID", Store.str(body, "ModelOID"));
                if (brand.get("Name") == null || model == null) {
                    throw new Router.ApiException("Выберите марку и модель");
                }
            }
            interest = new JsonObject();
            long oid = 8000;
            for (JsonElement w : store.list("clientWants")) {
                oid = Math.max(oid, nextOid(w.getAsJsonObject().getAsJsonArray("Interest"), "OID"));
            }
            interest.addProperty("OID", oid);
            interest.addProperty("Name", Store.str(brand, "Name") + " " + Store.str(model, "Name"));
            interest.addProperty("CreateDate", now());
            interest.addProperty("IsClosed", false);
            interest.add("Brand", brand);
            JsonObject modelRef = new JsonObject();
            modelRef.add("OID", model.get("OID"));
            modelRef.add("Name", model.get("Name"));
            interest.add("Model", modelRef);
            interest.add("CarOID", body.get("CarOID"));
            interest.add("MaxBudget", body.get("MaxBudget"));
            want.getAsJsonArray("Interest").add(interest);
        }
        JsonObject request = body.deepCopy();
        request.add("Type", body.get("ContactTypeOID"));
        request.add("ParentOID", interest.get("OID"));
        request.addProperty("EmployeeOID", session.employeeOid());
        JsonObject contact = createContact(store, request, session);
        JsonObject reply = new JsonObject();
        reply.add("ClientOID", client.get("OID"));
        reply.add("WantOID", want.get("OID"));
        reply.add("InterestOID", interest.get("OID"));
        reply.add("ContactOID", contact.get("OID"));
        return reply;
    }

    /** Departments selling the asked brand, on the asked territory (if any), the asked one (if any). */
    private static java.util.List<JsonObject> departments(Store store, JsonObject body, String oid) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : store.list("orientationDepartments")) {
            JsonObject department = e.getAsJsonObject();
            if (department.getAsJsonArray("BrandOIDs").contains(body.get("BrandOID")) && matches(body, "TerritoryOID", department)
                    && (oid == null || oid.equals(Store.str(department, "OID")))) {
                found.add(department);
            }
        }
        return found;
    }

    /** Seconds of silence as a WAV file (8 kHz, 8 bit, mono). */
    private static byte[] silence(int seconds) {
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 8000 * seconds).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 8000 * seconds).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(8000 * seconds);
        while (wav.hasRemaining()) {
            wav.put((byte) 0x80);
        }
        return wav.array();
    }

    /** An item of a group list of the area's want type in the dictionaries (contact types, goal types). */
    private static JsonObject dictionaryItem(Store store, String groups, String items, String field, String value) {
        for (JsonElement w : store.list("dictionaryWantTypes")) {
            for (JsonElement g : w.getAsJsonObject().getAsJsonArray(groups)) {
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray(items)) {
                    if (Store.str(i.getAsJsonObject(), field).equals(value)) {
                        return i.getAsJsonObject();
                    }
                }
            }
        }
        throw new Router.ApiException("Не найдено значение справочника");
    }

    /** An employee as a short record: OID and name. */
    static JsonObject employee(Store store, String oid) {
        JsonObject found = store.find("employees", "OID", oid);
        if (found == null) {
            throw new Router.ApiException("Сотрудник не найден");
        }
        JsonObject employee = new JsonObject();
        employee.add("OID", found.get("OID"));
        employee.addProperty("Name", Store.str(found, "Surname") + " " + Store.str(found, "Name"));
        return employee;
    }

    /** The back-end's ISO date and time, seconds always written (the app's DateUtils reads no time without them). */
    private static final java.time.format.DateTimeFormatter ISO = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** "dd.MM.yyyy HH:mm" as the back-end's ISO date and time; null stays null. */
    static String isoDateTime(String text) {
        return text == null ? null : java.time.LocalDateTime.parse(text, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")).format(ISO);
    }

    /** Now as the back-end's ISO date and time. */
    static String now() {
        return java.time.LocalDateTime.now().format(ISO);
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
            long value = e.getAsJsonObject().get(field).getAsLong();
            // The records of the first commit's hard-coded OIDs (the workspace's demo cards) leave the numbering as is.
            max = value < 1_000_000_000L ? Math.max(max, value) : max;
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

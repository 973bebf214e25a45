/*
 * Registers JSON routes on the Router for goods movements, claims, lost sales, marking codes,
 * production batches, scanner configuration and stock reports, answering from the named lists in
 * the Store and changing some of them in place. register first turns a seed record's DaysAgo into
 * a date at 09:30 that many days before today: CreationDate for batches, Date for claims (copied
 * into the nested Claim), and ReceiveDate inside each move's Move. Only then does it add the
 * routes, and the batch, claim and report routes parse those dates. The lists are shared state
 * between routes: CreateFromClaim adds a shipment to farmShipments or marks one received, which
 * the receipt routes then read, and claims and linked marks added by one route are seen by the
 * others. Many older routes wrap their list in a one-item outer array through wrap.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes of the back-end stand-in for goods movements, marking codes, lost sales, orders and reports.
 * Seed records carry "DaysAgo" instead of a date; the date is set from today when the routes start.
 */
final class FarmRoutes {

    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final int PAGE_SIZE = 10;

    private FarmRoutes() {
    }

    static void register(Router router, Store store) {
        datesFromToday(store, "farmBatches", "CreationDate");
        datesFromToday(store, "farmClaims", "Date");
        for (JsonElement e : store.list("farmClaims")) {
            e.getAsJsonObject().getAsJsonObject("Claim").add("Date", e.getAsJsonObject().get("Date"));
        }
        for (JsonElement e : store.list("farmMoves")) {
            datesFromToday(e.getAsJsonObject().getAsJsonObject("Move"), "ReceiveDate");
        }
        registerSales(router, store);
        registerMarks(router, store);
        registerReports(router, store);
        registerMovements(router, store);
        registerScan(router, store);
    }

    /** The start of a goods movement and a storage inventory by category. */
    private static void registerMovements(Router router, Store store) {
        router.add("MASP/api1/Farm/MoveType/ReadForUser", (body, session) -> wrap(store.list("farmMoveTypes")));
        router.add("MASP/api1/Farm/CreateReason/ReadDict", (body, session) -> {
            JsonArray reasons = new JsonArray();
            for (JsonElement e : store.list("farmCreateReasons")) {
                if (Store.str(e.getAsJsonObject(), "MoveTypeOID").equals(Store.str(body, "MoveTypeOID"))) {
                    reasons.add(e);
                }
            }
            return wrap(reasons);
        });
        // Senders: for a receipt the shipments on their way to the chosen receiver, each by its movement; the
        // inventory's storages for an inventory, else every storage but the chosen receiver.
        router.add("MASP/api1/Storage/ReadDictProdByClaimsOnDate", (body, session) -> {
            JsonArray storages = new JsonArray();
            if (body.get("IsReceive").getAsBoolean()) {
                for (JsonElement e : store.list("farmShipments")) {
                    JsonObject shipment = e.getAsJsonObject();
                    if (!shipment.has("IsReceived") && Store.str(shipment, "StorageToOID").equals(Store.str(body, "StorageToOID"))) {
                        JsonObject from = store.find("farmStorages", "OID", Store.str(shipment, "StorageFromOID")).deepCopy();
                        from.addProperty("Name", Store.str(from, "Name") + ", перемещение №" + Store.str(shipment, "MoveID"));
                        from.add("MoveID", shipment.get("MoveID"));
                        from.add("MoveOID", shipment.get("MoveOID"));
                        storages.add(from);
                    }
                }
                return wrap(storages);
            }
            for (JsonElement e : store.list("farmStorages")) {
                JsonObject storage = e.getAsJsonObject();
                if (body.get("IsInvertory").getAsBoolean() ? storage.get("IsMobTypeInventory").getAsBoolean()
                        : !Store.str(storage, "OID").equals(Store.str(body, "StorageToOID"))) {
                    storages.add(storage);
                }
            }
            return wrap(storages);
        });
        router.add("MASP/api1/Storage/ReadDictByClaimsOnDate", (body, session) -> {
            JsonArray storages = new JsonArray();
            // A receipt's receivers: each storage with a shipment on its way there, by the shipment (its invoice's QR
            // names it).
            if (body.get("IsReceive").getAsBoolean()) {
                for (JsonElement e : store.list("farmShipments")) {
                    JsonObject shipment = e.getAsJsonObject();
                    if (!shipment.has("IsReceived")) {
                        JsonObject to = new JsonObject();
                        to.add("OID", shipment.get("StorageToOID"));
                        to.addProperty("Name", Store.str(store.find("farmStorages", "OID", Store.str(shipment, "StorageToOID")), "Name")
                                + ", перемещение №" + Store.str(shipment, "MoveID"));
                        to.add("MoveOID", shipment.get("MoveOID"));
                        storages.add(to);
                    }
                }
                return wrap(storages);
            }
            JsonObject from = store.find("farmStorages", "OID", Store.str(body, "StorageFromOID"));
            // A storage that ships by claims sends to the claims' markets.
            if (from != null && from.get("IsShipmentTakeToWork").getAsBoolean() && !body.get("IsCreate").getAsBoolean()) {
                for (JsonElement e : store.list("farmClaims")) {
                    JsonObject claim = e.getAsJsonObject();
                    JsonObject to = new JsonObject();
                    to.add("OID", claim.get("StorageOID"));
                    to.addProperty("Name", Store.str(claim, "Name") + ", заявка №" + Store.str(claim, "ID"));
                    to.addProperty("ClaimOIDSet", Store.str(claim, "OID"));
                    to.add("Claim_IsProcessOfShipment", claim.getAsJsonObject("Claim").get("IsProcessOfShipment"));
                    to.add("IsShipmentOnMe", claim.get("IsShipmentOnMe"));
                    storages.add(to);
                }
                return wrap(storages);
            }
            for (JsonElement e : store.list("farmStorages")) {
                if (!Store.str(e.getAsJsonObject(), "OID").equals(Store.str(body, "StorageFromOID"))) {
                    storages.add(e);
                }
            }
            return wrap(storages);
        });
        router.add("MASP/MSV2/Farm/ReadArticleTypeInvent", (body, session) -> store.list("farmInventoryGroups"));
        router.add("MASP/MSV2/Farm/ReadArticleForInvent", (body, session) -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : store.list("farmInventoryItems")) {
                JsonObject item = e.getAsJsonObject();
                if (Store.str(item, "TypeOID").equals(Store.str(body, "ArticleTypeInventOID"))
                        && Store.str(item, "StorageOID").equals(Store.str(body, "StorageFromOID"))) {
                    items.add(item);
                }
            }
            return items;
        });
    }

    /** Scanning goods into a movement and sending it. */
    private static void registerScan(Router router, Store store) {
        router.add("MASP/api1/Farm/ReadMove", (body, session) -> {
            JsonObject info = new JsonObject();
            JsonObject type = store.find("farmMoveTypes", "OID", Store.str(body, "MoveTypeOID"));
            info.addProperty("TypeOID_Name", type == null ? "Перемещение" : Store.str(type, "Name"));
            for (String side : new String[]{"StorageFromOID", "StorageToOID"}) {
                JsonObject storage = store.find("farmStorages", "OID", Store.str(body, side));
                storage = storage == null ? store.find("farmMarkets", "OID", Store.str(body, side)) : storage;
                info.addProperty(side, Store.str(body, side));
                info.addProperty(side + "_Name", storage == null ? null : Store.str(storage, "Name"));
            }
            info.addProperty("IsCanFindElse", true);
            // A receipt names the shipment it takes in.
            JsonObject shipment = store.find("farmShipments", "MoveID", Store.str(body, "MoveID"));
            info.add("OID", body.get("IsReceive").getAsBoolean() && shipment != null ? shipment.get("MoveOID") : null);
            JsonObject claim = store.find("farmClaims", "OID", Store.str(body, "ClaimOIDSet"));
            info.add("Notes", claim == null ? null : claim.get("Note"));
            JsonArray list = new JsonArray();
            list.add(info);
            return wrap(list);
        });
        // The goods of the shipment a receipt takes in (as shipped), of the claim, or else those held by the sending
        // storage.
        router.add("MASP/MSV2/Farm/ReadGoodsByMove", (body, session) -> {
            JsonArray items = new JsonArray();
            if (body.get("IsReceive").getAsBoolean()) {
                JsonObject shipment = store.find("farmShipments", "MoveID", Store.str(body, "ID"));
                if (shipment == null) {
                    throw new Router.ApiException("Перемещение не найдено");
                }
                for (JsonElement e : shipment.getAsJsonArray("Rows")) {
                    JsonObject row = e.getAsJsonObject();
                    items.add(movementItem(store.find("farmArticles", "OID", Store.str(row, "ArticleOID")), row.get("Value").getAsFloat()));
                }
                return items;
            }
            if (Store.str(body, "ClaimOIDSet") != null) {
                for (JsonElement e : claim(store, body, "ClaimOIDSet").getAsJsonArray("Rows")) {
                    JsonObject row = e.getAsJsonObject();
                    JsonObject article = store.find("farmArticles", "OID", Store.str(row, "ArticleOid"));
                    JsonObject item = movementItem(article, rest(store, Store.str(body, "StorageFromOID"), Store.str(article, "OID")));
                    item.addProperty("ValueWMeasureCode", row.get("OKValue").getAsFloat() + " " + Store.str(article, "MeasureUnit"));
                    items.add(item);
                }
                return items;
            }
            for (JsonElement e : store.list("farmRests")) {
                JsonObject rest = e.getAsJsonObject();
                if (Store.str(rest, "StorageOID").equals(Store.str(body, "StorageFromOID"))) {
                    items.add(movementItem(store.find("farmArticles", "OID", Store.str(rest, "ArticleOID")), rest.get("RestQuant").getAsFloat()));
                }
            }
            return items;
        });
        // An article known by the barcode, with what the sending storage holds of it; any other code is refused.
        router.add("MASP/api1/Farm/Article/ReadByBarCode", (body, session) -> {
            JsonObject article = store.find("farmArticles", "BarCodeSet", Store.str(body, "BarCode"));
            if (article == null) {
                throw new Router.ApiException("Товар со штрихкодом " + Store.str(body, "BarCode") + " не найден");
            }
            JsonObject item = movementItem(article, rest(store, Store.str(body, "StorageFromOID"), Store.str(article, "OID")));
            JsonArray list = new JsonArray();
            list.add(item);
            return wrap(list);
        });
        // An invoice's QR names its receiver: a claim (a shipment) or a movement (a receipt).
        router.add("MASP/api1/Farm/CheckInvoiceQR", (body, session) -> {
            String receiver = Store.str(body, "ReceiverOID");
            boolean known = store.find("farmClaims", "OID", receiver) != null || store.find("farmShipments", "MoveOID", receiver) != null;
            for (JsonElement e : store.list("farmMoves")) {
                known |= Store.str(e.getAsJsonObject().getAsJsonObject("Move"), "OID").equals(receiver);
            }
            if (!known) {
                throw new Router.ApiException("Накладная не найдена");
            }
            return new JsonObject();
        });
        // An inventory object (a written-off fixed asset) by its barcode; none for an unknown one.
        router.add("MASP/MSV2/InventoryObject/GetInfoByBarcode", (body, session) -> {
            JsonObject object = store.find("farmInventoryObjects", "BarCode", Store.str(body, "Barcode"));
            return object == null ? com.google.gson.JsonNull.INSTANCE : object;
        });
        // A marking code is linked to a claim's goods once, if its GTIN is the article's barcode.
        router.add("MASP/MSV2/HS/Mark/LinkFarm", (body, session) -> {
            String code = Store.str(body, "MarkCode");
            JsonObject article = store.find("farmArticles", "OID", Store.str(body, "ArticleOID"));
            boolean valid = article != null && article.has("BarCodeSet") && code.length() > 16
                    && code.substring(3, 16).equals(Store.str(article, "BarCodeSet"))
                    && store.find("farmLinkedMarks", "Code", code) == null;
            if (valid) {
                JsonObject linked = new JsonObject();
                linked.addProperty("Code", code);
                linked.add("ArticleOID", body.get("ArticleOID"));
                linked.add("DocOID", body.get("DocOID"));
                store.list("farmLinkedMarks").add(linked);
            }
            return markResult(valid, code);
        });
        router.add("MASP/MSV2/HS/Mark/UnLinkFarm", (body, session) -> {
            String code = Store.str(body, "MarkSet");
            JsonObject linked = store.find("farmLinkedMarks", "Code", code);
            if (linked != null) {
                store.list("farmLinkedMarks").remove(linked);
            }
            return markResult(linked != null, code);
        });
        // A shipment from a storage that asks for papers needs a document attached.
        router.add("MASP/MSV2/Farm/CheckMoveAttachment", (body, session) -> {
            JsonObject from = store.find("farmStorages", "OID", Store.str(body, "StorageFromOID"));
            boolean required = from != null && from.has("IsRequireFile") && Store.str(body, "StorageToOID") != null;
            JsonObject reply = new JsonObject();
            reply.addProperty("IsRequiredObjectFile", required);
            reply.addProperty("MoveTypeOID", required ? 9003L : null);
            reply.add("ObjectFilesType", required ? store.find("fileTypes", "Code", "DOC") : null);
            return reply;
        });
        // A movement sent: a receipt takes its shipment in (once); a movement to a storage goes on its way there.
        router.add("MASP/MSV2/Move/CreateFromClaim", (body, session) -> {
            JsonObject received = store.find("farmShipments", "MoveOID", Store.str(body, "MoveOID"));
            if (body.get("IsReceive").getAsBoolean() && (received == null || received.has("IsReceived"))) {
                throw new Router.ApiException("Перемещение не найдено или уже получено");
            }
            body.addProperty("login", Store.str(session.user, "login"));
            store.list("farmSubmittedMoves").add(body);
            JsonObject result = new JsonObject();
            result.addProperty("MoveID", 3100 + store.list("farmSubmittedMoves").size());
            result.addProperty("MoveOID", 41100 + store.list("farmSubmittedMoves").size());
            if (body.get("IsReceive").getAsBoolean()) {
                received.addProperty("IsReceived", true);
            } else if (store.find("farmStorages", "OID", Store.str(body, "StorageToOID")) != null) {
                JsonObject shipment = new JsonObject();
                shipment.add("MoveID", result.get("MoveID"));
                shipment.add("MoveOID", result.get("MoveOID"));
                shipment.add("StorageFromOID", body.get("StorageFromOID"));
                shipment.add("StorageToOID", body.get("StorageToOID"));
                JsonArray rows = new JsonArray();
                for (JsonElement e : body.getAsJsonArray("Article")) {
                    JsonObject row = new JsonObject();
                    row.add("ArticleOID", e.getAsJsonObject().get("OID"));
                    row.add("Value", e.getAsJsonObject().get("ScanedValue"));
                    if (!e.getAsJsonObject().has("IsDeleted") || !e.getAsJsonObject().get("IsDeleted").getAsBoolean()) {
                        rows.add(row);
                    }
                }
                shipment.add("Rows", rows);
                store.list("farmShipments").add(shipment);
            }
            result.addProperty("ResultMsg", "Перемещение отправлено");
            JsonArray list = new JsonArray();
            list.add(result);
            return wrap(list);
        });
    }

    /** What the storage holds of the article (0 when none). */
    private static float rest(Store store, String storageOid, String articleOid) {
        for (JsonElement r : store.list("farmRests")) {
            if (Store.str(r.getAsJsonObject(), "StorageOID").equals(storageOid) && Store.str(r.getAsJsonObject(), "ArticleOID").equals(articleOid)) {
                return r.getAsJsonObject().get("RestQuant").getAsFloat();
            }
        }
        return 0;
    }

    private static JsonObject markResult(boolean valid, String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Result", valid);
        reply.addProperty("Code", code);
        return reply;
    }

    private static JsonObject movementItem(JsonObject article, float onStorage) {
        JsonObject item = new JsonObject();
        item.add("OID", article.get("OID"));
        item.add("ArticleOID", article.get("OID"));
        item.add("GoodsOID_Name", article.get("Name"));
        item.add("IsByWeight", article.get("IsByWeight"));
        item.add("BarCodeSetList", article.get("BarCodeSet"));
        item.add("IsFixDepartureRetailSale", article.get("IsMarked"));
        item.add("IsWriteOffTangibles", article.get("IsTangible"));
        item.addProperty("Value", 0);
        item.addProperty("ValueOnStorage", onStorage);
        item.addProperty("Count", onStorage);
        item.addProperty("ValueWMeasureCode", onStorage + " " + Store.str(article, "MeasureUnit"));
        item.addProperty("ValueOnStorageCode", onStorage + " " + Store.str(article, "MeasureUnit"));
        return item;
    }

    /** The list inside a one-item list, as the older routes answer. */
    private static JsonArray wrap(JsonArray list) {
        JsonArray reply = new JsonArray();
        reply.add(list);
        return reply;
    }

    /** Lost sales and product orders with their bids. */
    private static void registerSales(Router router, Store store) {
        router.add("MASP/MSV2/Farm/ReadStorageForLostSales", (body, session) -> store.list("farmMarkets"));
        router.add("MASP/MSV2/Farm/Storage/ReadByDirection", (body, session) -> store.list("farmMarkets"));
        router.add("MASP/MSV2/Farm/ReadArticleForLostSales", (body, session) -> articleGroups(store, "lostSales", null));
        router.add("MASP/MSV2/Farm/ReadArticleForLostSalesByStorage", (body, session) ->
                articleGroups(store, "products", Store.str(body, "StorageOID")));
        router.add("MASP/MSV2/Farm/SaveLostSales", (body, session) -> {
            if (body.getAsJsonArray("Articles").isEmpty()) {
                throw new Router.ApiException("Не выбраны товары");
            }
            body.addProperty("login", Store.str(session.user, "login"));
            store.list("lostSales").add(body);
            return new JsonObject();
        });
        router.add("MASP/MSV2/Farm/Claim/Create", (body, session) -> {
            JsonArray rows = new JsonArray();
            for (String list : new String[]{"Articles", "OtherArticles"}) {
                for (JsonElement e : body.getAsJsonArray(list)) {
                    JsonObject article = store.find("farmArticles", "OID", Store.str(e.getAsJsonObject(), "OID"));
                    JsonObject row = new JsonObject();
                    row.add("ArticleOid", article.get("OID"));
                    row.add("ArticleName", article.get("Name"));
                    row.add("NeedValue", e.getAsJsonObject().get("Amount"));
                    row.addProperty("OKValue", 0);
                    row.addProperty("SendValue", 0);
                    row.add("IsByWeight", article.get("IsByWeight"));
                    rows.add(row);
                }
            }
            if (rows.isEmpty()) {
                throw new Router.ApiException("Не выбраны товары");
            }
            JsonObject market = store.find("farmMarkets", "OID", Store.str(body, "StorageOID"));
            JsonObject claim = new JsonObject();
            int id = 1;
            for (JsonElement e : store.list("farmClaims")) {
                id = Math.max(id, e.getAsJsonObject().get("ID").getAsInt() + 1);
            }
            claim.addProperty("OID", 50000 + id);
            claim.addProperty("ID", id);
            claim.addProperty("Date", appDate(body, "Date").atStartOfDay() + ":00");
            claim.add("StorageOID", body.get("StorageOID"));
            claim.addProperty("Name", Store.str(market, "Name"));
            claim.addProperty("AuthorMiddleName", Store.str(session.user, "login"));
            claim.addProperty("Status", "Новая");
            claim.add("Note", body.get("Note"));
            claim.add("Rows", rows);
            JsonObject state = new JsonObject();
            state.add("Date", claim.get("Date"));
            state.add("Author", claim.get("AuthorMiddleName"));
            state.add("Status", claim.get("Status"));
            claim.add("Claim", state);
            store.list("farmClaims").add(claim);
            JsonObject reply = new JsonObject();
            reply.addProperty("Msg", "Заявка №" + id + " создана");
            return reply;
        });
        router.add("MASP/MSV2/Farm/Claim/ReadDict", (body, session) -> {
            LocalDate from = appDate(body, "DateFrom");
            LocalDate to = appDate(body, "DateTo");
            JsonArray bids = new JsonArray();
            for (JsonElement e : store.list("farmClaims")) {
                JsonObject claim = e.getAsJsonObject();
                LocalDate date = LocalDateTime.parse(Store.str(claim, "Date")).toLocalDate();
                if (Store.str(claim, "StorageOID").equals(Store.str(body, "StorageOID"))
                        && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) {
                    bids.add(claim);
                }
            }
            return bids;
        });
        router.add("MASP/MSV2/Farm/Claim/ReadInstance", (body, session) -> claim(store, body));
        // Taking a claim's shipment into work and giving it up.
        for (String route : new String[]{"SetProcessOfShipment", "UnSetProcessOfShipment"}) {
            router.add("MASP/MSV2/Farm/Claim/" + route, (body, session) -> {
                JsonObject claim = claim(store, body);
                boolean take = route.startsWith("Set");
                claim.addProperty("IsShipmentOnMe", take);
                claim.getAsJsonObject("Claim").addProperty("IsProcessOfShipment", take);
                claim.getAsJsonObject("Claim").addProperty("UserName", take ? employeeName(store, session) : null);
                claim.getAsJsonObject("Claim").addProperty("ProcessOfShipmentDate", ClientRoutes.now());
                JsonObject reply = new JsonObject();
                reply.addProperty("success", true);
                return reply;
            });
        }
        router.add("MASP/MSV2/Farm/Claim/ReadRows", (body, session) -> claim(store, body).get("Rows"));
    }

    /** Production batches of marked goods, defective marks, scanner configuration. */
    private static void registerMarks(Router router, Store store) {
        router.add("MASP/MSV2/Farm/BatchReadDict", (body, session) -> {
            JsonArray batches = new JsonArray();
            for (JsonElement e : store.list("farmBatches")) {
                LocalDate date = LocalDateTime.parse(Store.str(e.getAsJsonObject(), "CreationDate")).toLocalDate();
                if (date.equals(appDate(body, "CreateDate"))) {
                    batches.add(e);
                }
            }
            return batches;
        });
        router.add("MASP/MSV2/Farm/BatchReadInstance", (body, session) -> batch(store, body));
        router.add("MASP/MSV2/Farm/BatchItemValueSave", (body, session) -> {
            saveBatch(store, body);
            return new JsonObject();
        });
        // The entered total of each row must meet its plan unless a reason for the difference is given.
        router.add("MASP/MSV2/Farm/BatchCheckBeforeSave", (body, session) -> batchErrors(store, body));
        router.add("MASP/MSV2/Farm/BatchWrite", (body, session) -> {
            JsonArray errors = batchErrors(store, body);
            if (errors.isEmpty()) {
                saveBatch(store, body).addProperty("IsClosed", true);
            }
            return errors;
        });
        router.add("MASP/MSV2/Farm/BadMarkCheck", (body, session) -> {
            JsonArray checked = new JsonArray();
            for (JsonElement code : body.getAsJsonArray("Codes")) {
                JsonObject item = new JsonObject();
                item.add("code", code);
                item.addProperty("status", store.find("farmMarks", "Code", code.getAsString()) != null);
                checked.add(item);
            }
            return checked;
        });
        // Only the known marks are sent; the app lets the user go on without the others.
        router.add("MASP/MSV2/Farm/BadMarkSendToReprint", (body, session) -> {
            boolean sent = false;
            for (JsonElement code : body.getAsJsonArray("Codes")) {
                JsonObject mark = store.find("farmMarks", "Code", code.getAsString());
                if (mark != null) {
                    mark.addProperty("IsSentToReprint", true);
                    sent = true;
                }
            }
            if (!sent) {
                throw new Router.ApiException("Нет подходящих марок");
            }
            return new JsonObject();
        });
        // The configuration for the device's maker, or none; its file's link is at the stand-in's own address.
        router.addRaw("MASP/api1/MultiDevice/CheckUpdates", (exchange, bytes, session) -> {
            JsonObject body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            body.addProperty("login", Store.str(session.user, "login"));
            store.list("zebraUpdateChecks").add(body);
            JsonObject config = store.find("zebraConfigs", "Manufacturer", Store.str(body, "Manufacturer"));
            JsonObject answer = config == null ? new JsonObject() : config.deepCopy();
            answer.remove("Content");
            if (answer.has("DatawedgeLnk")) {
                answer.addProperty("DatawedgeLnk", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + Store.str(config, "DatawedgeLnk"));
            }
            JsonArray reply = new JsonArray();
            reply.add(new JsonArray());
            reply.get(0).getAsJsonArray().add(answer);
            return reply;
        }, false);
        // The configuration files themselves, fetched by the device's download manager (which sends no token).
        for (JsonElement e : store.list("zebraConfigs")) {
            JsonObject config = e.getAsJsonObject();
            if (config.has("DatawedgeLnk")) {
                router.addRaw(Store.str(config, "DatawedgeLnk"), (exchange, bytes, session) -> Base64.getDecoder().decode(Store.str(config, "Content")), true);
            }
        }
    }

    /** Stock reports. */
    private static void registerReports(Router router, Store store) {
        router.add("MASP/MSV2/Farm/CropReport/ReadMoveType", (body, session) -> store.list("farmMoveTypes"));
        // One movement's parameters; its files are the stand-in's files owned by the movement's OID.
        router.add("MASP/MSV2/Farm/Move/ReadInstance", (body, session) -> {
            for (JsonElement e : store.list("farmMoves")) {
                JsonObject move = e.getAsJsonObject();
                if (Store.str(move.getAsJsonObject("Move"), "ID").equals(Store.str(body, "MoveID"))) {
                    String[][] fields = {{"Тип", Store.str(move.getAsJsonObject("Move"), "Type")},
                            {"Дата", LocalDateTime.parse(Store.str(move.getAsJsonObject("Move"), "ReceiveDate")).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))},
                            {"Товар", Store.str(move.getAsJsonObject("Article"), "Name")},
                            {"Количество", Store.str(move, "Value") + " " + Store.str(move.getAsJsonObject("Article"), "MeasureUnit")},
                            {"Сумма", Store.str(move, "Summ") + " ₽"},
                            {"Отправитель", move.has("StorageFrom") ? Store.str(move.getAsJsonObject("StorageFrom"), "Name") : null},
                            {"Получатель", move.has("StorageTo") ? Store.str(move.getAsJsonObject("StorageTo"), "Name") : null}};
                    JsonArray params = new JsonArray();
                    for (int i = 0; i < fields.length; i++) {
                        JsonObject param = new JsonObject();
                        param.addProperty("ID", i + 1);
                        param.addProperty("Name", fields[i][0]);
                        param.addProperty("Type", "Text");
                        param.addProperty("ReadOnly", true);
                        param.addProperty("IsVisible", true);
                        param.addProperty("Value", fields[i][1]);
                        param.addProperty("ValueView", fields[i][1]);
                        params.add(param);
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("CategoryName", "Перемещение №" + Store.str(move.getAsJsonObject("Move"), "ID"));
                    group.add("CategoryParams", params);
                    JsonArray groups = new JsonArray();
                    groups.add(group);
                    JsonObject details = new JsonObject();
                    details.add("Parameters", groups);
                    JsonArray reply = new JsonArray();
                    reply.add(details);
                    return reply;
                }
            }
            throw new Router.ApiException("Перемещение не найдено");
        });
        router.add("MASP/MSV2/HTMLHelpContent/Read", (body, session) -> {
            JsonArray help = new JsonArray();
            help.add(store.find("farmHelp", "Code", Store.str(body, "Code")));
            return help;
        });
        router.add("MASP/MSV2/Farm/CropReport/ReadStorageDict", (body, session) -> selectionGroups(store, "farmStorages", "Storage"));
        router.add("MASP/MSV2/Farm/CropReport/ReadArticleDict", (body, session) -> selectionGroups(store, "farmArticles", "Article"));
        router.add("MASP/MSV2/Farm/CropReport/ReadMoveGoodsByStorage", (body, session) -> {
            Set<String> types = oids(body, "Type");
            Set<String> articles = oids(body, "Articles");
            Set<String> storages = oids(body, "Storages");
            LocalDate from = appDate(body, "ReceiveFrom");
            LocalDate to = appDate(body, "ReceiveTo");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : store.list("farmMoves")) {
                JsonObject move = e.getAsJsonObject();
                LocalDate date = LocalDateTime.parse(Store.str(move.getAsJsonObject("Move"), "ReceiveDate")).toLocalDate();
                if ((types.isEmpty() || types.contains(Store.str(move, "TypeOID")))
                        && (articles.isEmpty() || articles.contains(Store.str(move.getAsJsonObject("Article"), "OID")))
                        && (storages.isEmpty() || storages.contains(storageOid(move, "StorageFrom")) || storages.contains(storageOid(move, "StorageTo")))
                        && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) {
                    found.add(move);
                }
            }
            JsonArray reply = new JsonArray();
            reply.add(Router.page(found, body.get("Page").getAsInt(), PAGE_SIZE));
            return reply;
        });
        // Remains by article for the chosen storages, or by storage for the chosen articles.
        router.add("MASP/MSV3/Farm/CropReport/ReadArticleRest", (body, session) -> {
            Set<String> articles = oids(body, "Articles");
            Set<String> storages = oids(body, "Storages");
            String by = articles.isEmpty() ? "Article" : "Storage";
            Map<String, JsonObject> bars = new LinkedHashMap<>();
            float quant = 0;
            float sum = 0;
            for (JsonElement e : store.list("farmRests")) {
                JsonObject rest = e.getAsJsonObject();
                if ((articles.isEmpty() || articles.contains(Store.str(rest, "ArticleOID")))
                        && (storages.isEmpty() || storages.contains(Store.str(rest, "StorageOID")))) {
                    JsonObject of = store.find(by.equals("Article") ? "farmArticles" : "farmStorages", "OID", Store.str(rest, by + "OID"));
                    JsonObject bar = bars.computeIfAbsent(Store.str(of, "OID"), k -> {
                        JsonObject item = new JsonObject();
                        item.add("OID", of.get("OID"));
                        item.add("Name", of.get("Name"));
                        JsonObject b = new JsonObject();
                        b.add(by, item);
                        b.addProperty("RestQuant", 0f);
                        b.addProperty("RestSumm", 0f);
                        b.add("ColorHEX", of.get("ColorHEX"));
                        return b;
                    });
                    bar.addProperty("RestQuant", bar.get("RestQuant").getAsFloat() + rest.get("RestQuant").getAsFloat());
                    bar.addProperty("RestSumm", bar.get("RestSumm").getAsFloat() + rest.get("RestSumm").getAsFloat());
                    quant += rest.get("RestQuant").getAsFloat();
                    sum += rest.get("RestSumm").getAsFloat();
                }
            }
            JsonArray items = new JsonArray();
            bars.values().forEach(items::add);
            JsonObject total = new JsonObject();
            total.addProperty("Quant", quant);
            total.addProperty("Sum", sum);
            JsonObject reply = new JsonObject();
            reply.add(by.equals("Article") ? "Articles" : "Storages", items);
            reply.add("Total", total);
            return reply;
        });
        // The articles' remains day by day: today's remains less the later receipts, plus the later write-offs.
        router.add("MASP/MSV2/Farm/CropReport/ReadStorageRestByArticle", (body, session) -> {
            Set<String> articles = oids(body, "Articles");
            float[] rest = restOf(store, articles);
            JsonArray days = new JsonArray();
            for (LocalDate day = LocalDate.now(); !day.isBefore(appDate(body, "DateFrom")); day = day.minusDays(1)) {
                if (!day.isAfter(appDate(body, "DateTo"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Date", day.atStartOfDay() + ":00");
                    item.addProperty("RestQuant", rest[0]);
                    item.addProperty("RestSumm", rest[1]);
                    days.add(item);
                }
                float[] change = dayChange(store, articles, day);
                rest[0] -= change[0] - change[2];
                rest[1] -= change[1] - change[3];
            }
            JsonArray reply = new JsonArray();
            for (int i = days.size() - 1; i >= 0; i--) {
                reply.add(days.get(i));
            }
            return reply;
        });
        router.add("MASP/MSV2/Farm/CropReport/ReadArticleStateByDates", (body, session) -> {
            Set<String> articles = oids(body, "Articles");
            float[] rest = restOf(store, articles);
            JsonArray days = new JsonArray();
            LocalDate from = appDate(body, "DateFrom");
            for (LocalDate day = LocalDate.now(); !day.isBefore(from); day = day.minusDays(1)) {
                float[] change = dayChange(store, articles, day);
                rest[0] -= change[0] - change[2];
                rest[1] -= change[1] - change[3];
                if (!day.isAfter(appDate(body, "DateTo")) && (change[0] > 0 || change[2] > 0)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Date", day.atStartOfDay() + ":00");
                    item.addProperty("ReceiveVal", change[0]);
                    item.addProperty("ReceiveSum", change[1]);
                    item.addProperty("WriteOffVal", change[2]);
                    item.addProperty("WriteOffSum", change[3]);
                    days.add(item);
                }
            }
            JsonArray data = new JsonArray();
            for (int i = days.size() - 1; i >= 0; i--) {
                data.add(days.get(i));
            }
            JsonObject response = new JsonObject();
            response.add("Data", data);
            response.addProperty("BalanceVal", rest[0]);
            response.addProperty("BalanceSum", rest[1]);
            JsonArray reply = new JsonArray();
            reply.add(response);
            return reply;
        });
    }

    /** The articles of the named list (and storage), grouped as the sales screens show them. */
    private static JsonArray articleGroups(Store store, String list, String storageOid) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : store.list("farmArticles")) {
            JsonObject article = e.getAsJsonObject();
            if (!article.getAsJsonArray("Lists").toString().contains(list)
                    || storageOid != null && !article.getAsJsonArray("StorageOIDs").toString().contains(storageOid)) {
                continue;
            }
            JsonObject group = groups.computeIfAbsent(Store.str(article, "GroupOID"), k -> {
                JsonObject g = new JsonObject();
                g.add("GroupOID", article.get("GroupOID"));
                g.add("GroupName", article.get("GroupName"));
                g.add("Type", new JsonArray());
                return g;
            });
            JsonObject type = null;
            for (JsonElement t : group.getAsJsonArray("Type")) {
                if (Store.str(t.getAsJsonObject(), "OID").equals(Store.str(article, "TypeOID"))) {
                    type = t.getAsJsonObject();
                }
            }
            if (type == null) {
                type = new JsonObject();
                type.add("OID", article.get("TypeOID"));
                type.add("Name", article.get("TypeName"));
                type.add("Article", new JsonArray());
                group.getAsJsonArray("Type").add(type);
            }
            type.getAsJsonArray("Article").add(article);
        }
        JsonArray reply = new JsonArray();
        groups.values().forEach(reply::add);
        return reply;
    }

    private static String employeeName(Store store, Session session) {
        JsonObject employee = store.find("employees", "OID", session.employeeOid());
        return Store.str(employee, "Surname") + " " + Store.str(employee, "Name");
    }

    private static JsonObject claim(Store store, JsonObject body) {
        return claim(store, body, "ClaimOID");
    }

    private static JsonObject claim(Store store, JsonObject body, String field) {
        JsonObject claim = store.find("farmClaims", "OID", Store.str(body, field));
        if (claim == null) {
            throw new Router.ApiException("Заявка не найдена");
        }
        return claim;
    }

    private static JsonObject batch(Store store, JsonObject body) {
        JsonObject batch = store.find("farmBatches", "OID", Store.str(body, "OID"));
        if (batch == null) {
            throw new Router.ApiException("Партия не найдена");
        }
        return batch;
    }

    /** Replaces the values of each sent row of the batch. */
    private static JsonObject saveBatch(Store store, JsonObject body) {
        JsonObject batch = batch(store, body);
        for (JsonElement r : body.getAsJsonArray("Rows")) {
            for (JsonElement row : batch.getAsJsonArray("Rows")) {
                if (Store.str(row.getAsJsonObject(), "ArticleOID").equals(Store.str(r.getAsJsonObject(), "ArticleOID"))) {
                    JsonArray values = new JsonArray();
                    for (JsonElement v : r.getAsJsonObject().getAsJsonArray("Values")) {
                        JsonObject value = new JsonObject();
                        value.add("Value", v.getAsJsonObject().get("Value"));
                        value.add("HsMarkOID_Code", v.getAsJsonObject().get("MarkOID_Code"));
                        values.add(value);
                    }
                    row.getAsJsonObject().add("Values", values);
                }
            }
        }
        return batch;
    }

    private static JsonArray batchErrors(Store store, JsonObject body) {
        JsonArray errors = new JsonArray();
        if (Store.str(body, "ReasonDelta") != null) {
            return errors;
        }
        JsonObject batch = batch(store, body);
        for (JsonElement row : batch.getAsJsonArray("Rows")) {
            double total = 0;
            for (JsonElement r : body.getAsJsonArray("Rows")) {
                if (Store.str(r.getAsJsonObject(), "ArticleOID").equals(Store.str(row.getAsJsonObject(), "ArticleOID"))) {
                    for (JsonElement v : r.getAsJsonObject().getAsJsonArray("Values")) {
                        total += v.getAsJsonObject().get("Value").getAsDouble();
                    }
                }
            }
            if (total != row.getAsJsonObject().get("PlanValue").getAsDouble()) {
                JsonObject error = new JsonObject();
                error.addProperty("Message", "Количество «" + Store.str(row.getAsJsonObject(), "ArticleOID_Name")
                        + "» отличается от плана");
                error.addProperty("IsError", false);
                error.addProperty("IsWarning", true);
                error.addProperty("IsNeedReasonDelta", true);
                errors.add(error);
            }
        }
        return errors;
    }

    /** The list's items grouped as the report selection shows them. */
    private static JsonArray selectionGroups(Store store, String list, String itemsName) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : store.list(list)) {
            JsonObject item = e.getAsJsonObject();
            groups.computeIfAbsent(Store.str(item, "GroupOID"), k -> {
                JsonObject g = new JsonObject();
                g.add("GroupOID", item.get("GroupOID"));
                g.add("GroupName", item.get("GroupName"));
                g.add(itemsName, new JsonArray());
                return g;
            }).getAsJsonArray(itemsName).add(item);
        }
        JsonArray reply = new JsonArray();
        groups.values().forEach(reply::add);
        return reply;
    }

    private static float[] restOf(Store store, Set<String> articles) {
        float[] rest = new float[2];
        for (JsonElement e : store.list("farmRests")) {
            if (articles.contains(Store.str(e.getAsJsonObject(), "ArticleOID"))) {
                rest[0] += e.getAsJsonObject().get("RestQuant").getAsFloat();
                rest[1] += e.getAsJsonObject().get("RestSumm").getAsFloat();
            }
        }
        return rest;
    }

    /** Receipts (into a storage from outside) and write-offs (out of a storage) of the articles on that day. */
    private static float[] dayChange(Store store, Set<String> articles, LocalDate day) {
        float[] change = new float[4];
        for (JsonElement e : store.list("farmMoves")) {
            JsonObject move = e.getAsJsonObject();
            if (articles.contains(Store.str(move.getAsJsonObject("Article"), "OID"))
                    && LocalDateTime.parse(Store.str(move.getAsJsonObject("Move"), "ReceiveDate")).toLocalDate().equals(day)) {
                int at = storageOid(move, "StorageFrom") == null ? 0 : storageOid(move, "StorageTo") == null ? 2 : -1;
                if (at >= 0) {
                    change[at] += move.get("Value").getAsFloat();
                    change[at + 1] += move.get("Summ").getAsFloat();
                }
            }
        }
        return change;
    }

    private static String storageOid(JsonObject move, String side) {
        return move.has(side) && move.get(side).isJsonObject() ? Store.str(move.getAsJsonObject(side), "OID") : null;
    }

    /** The OIDs of a request's list of {"OID": …}. */
    private static Set<String> oids(JsonObject body, String list) {
        Set<String> oids = new HashSet<>();
        if (body.has(list)) {
            for (JsonElement e : body.getAsJsonArray(list)) {
                oids.add(Store.str(e.getAsJsonObject(), "OID"));
            }
        }
        return oids;
    }

    /** A date the app sends (dd.MM.yyyy, yyyyMMdd or yyyy-MM-dd…), or null. */
    private static LocalDate appDate(JsonObject body, String field) {
        String date = Store.str(body, field);
        if (date == null || date.isEmpty()) {
            return null;
        }
        return date.contains(".") ? LocalDate.parse(date, APP_DATE) : date.contains("-")
                ? LocalDate.parse(date.substring(0, 10)) : LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static void datesFromToday(Store store, String list, String field) {
        for (JsonElement e : store.list(list)) {
            datesFromToday(e.getAsJsonObject(), field);
        }
    }

    private static void datesFromToday(JsonObject o, String field) {
        if (o.has("DaysAgo")) {
            o.addProperty(field, LocalDate.now().minusDays(o.get("DaysAgo").getAsLong()).atTime(9, 30) + ":00");
            o.remove("DaysAgo");
        }
    }
}

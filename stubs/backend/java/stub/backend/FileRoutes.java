package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the back-end stand-in for files, uploads and the other device-side routes: a record's files by month,
 * file types, uploads (multipart), downloads and previews, employee photos, courier positions.
 */
final class FileRoutes {

    private static final String[] MONTHS = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август",
            "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};

    private FileRoutes() {
    }

    static void register(Router router, Store store) {
        // The record's files (ownerOID = OID) grouped by month, newest first, with the types they have.
        router.add("MASP/MSV2/File/ReadAttachment", (body, session) -> {
            Map<String, JsonObject> months = new LinkedHashMap<>();
            Map<String, JsonElement> types = new LinkedHashMap<>();
            for (JsonObject file : recordFiles(store, Store.str(body, "OID"))) {
                String date = Store.str(file, "CreateDate");
                String key = date.substring(0, 7);
                JsonObject month = months.computeIfAbsent(key, k -> {
                    JsonObject m = new JsonObject();
                    int num = Integer.parseInt(k.substring(5));
                    m.addProperty("CreateMonthYearStr", MONTHS[num - 1] + " " + k.substring(0, 4));
                    m.addProperty("MonthNum", num);
                    m.addProperty("YearNum", Integer.parseInt(k.substring(0, 4)));
                    m.add("list", new JsonArray());
                    return m;
                });
                JsonObject out = file.deepCopy();
                out.remove("Content");
                JsonObject type = store.find("fileTypes", "OID", Store.str(file, "typeOID"));
                if (type != null) {
                    out.add("type", type);
                    types.put(Store.str(type, "OID"), type);
                }
                month.getAsJsonArray("list").add(out);
            }
            JsonObject reply = new JsonObject();
            JsonArray typeList = new JsonArray();
            types.values().forEach(typeList::add);
            reply.add("type", typeList);
            JsonArray monthList = new JsonArray();
            months.values().forEach(monthList::add);
            reply.add("file", monthList);
            return reply;
        });
        router.add("MASP/MSV2/Files/ReadCount", (body, session) -> {
            JsonObject count = new JsonObject();
            count.addProperty("Count", recordFiles(store, Store.str(body, "ObjectOID")).size());
            return count;
        });
        router.add("MASP/MSV2/File/ReadType", (body, session) -> store.list("fileTypes"));
        // The type of the record's newest file, none for a record without files.
        router.add("MASP/MSV2/Task/ReadObjectFileTypeByQueryDef", (body, session) -> {
            List<JsonObject> files = recordFiles(store, Store.str(body, "OID"));
            JsonObject type = files.isEmpty() ? null : store.find("fileTypes", "OID", Store.str(files.get(0), "typeOID"));
            JsonObject reply = new JsonObject();
            reply.add("DefObjectFilesTypeOID", type == null ? JsonNull.INSTANCE : type.get("OID"));
            reply.add("DefObjectFilesTypeName", type == null ? JsonNull.INSTANCE : type.get("Name"));
            return reply;
        });
        router.addRaw("File/UploadFiles", (exchange, bytes, session) -> {
            Map<String, byte[]> parts = new HashMap<>();
            String fileName = parseMultipart(exchange.getRequestHeaders().getFirst("Content-Type"), bytes, parts);
            if (fileName == null) {
                throw new Router.ApiException("Файл не передан");
            }
            byte[] content = parts.get("Files");
            JsonObject file = new JsonObject();
            file.addProperty("OID", 9_000_000L + store.list("files").size());
            file.addProperty("ownerOID", text(parts, "OID"));
            file.addProperty("typeOID", text(parts, "FileTypeOID"));
            file.addProperty("FileName", fileName);
            file.addProperty("FileExt", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
            file.addProperty("FileSize", content.length);
            file.addProperty("Notes", text(parts, "Notes"));
            file.addProperty("CreateDate", LocalDateTime.now().withNano(0).toString());
            file.addProperty("IsReadAccess", true);
            JsonObject owner = new JsonObject();
            owner.addProperty("OID", text(parts, "AuthorOID"));
            file.add("Owner", owner);
            file.addProperty("Content", Base64.getEncoder().encodeToString(content));
            store.list("files").add(file);
            return new JsonObject();
        }, false);
        // A checklist question's photos (base64 with line breaks), kept as files of the checklist with the question's ID.
        router.add("MASP/MSV2/HrCheckDetail/SaveFile", (body, session) -> {
            for (JsonElement e : body.getAsJsonArray("files")) {
                JsonObject photo = e.getAsJsonObject();
                byte[] content = Base64.getMimeDecoder().decode(Store.str(photo, "body"));
                JsonObject file = new JsonObject();
                file.addProperty("OID", 9_000_000L + store.list("files").size());
                file.addProperty("ownerOID", Store.str(body, "OID"));
                file.addProperty("questionID", Store.str(body, "ID"));
                file.addProperty("FileName", Store.str(photo, "Name"));
                file.addProperty("FileExt", "." + Store.str(photo, "extension"));
                file.addProperty("FileSize", content.length);
                file.addProperty("CreateDate", LocalDateTime.now().withNano(0).toString());
                file.addProperty("IsReadAccess", true);
                file.addProperty("Content", Base64.getEncoder().encodeToString(content));
                store.list("files").add(file);
            }
            return new JsonObject();
        });
        router.addRaw("File/DownloadFileByFileOID", (exchange, bytes, session) ->
                content(store, store.find("files", "OID", query(exchange, "FileOID"))), false);
        router.addRaw("File/DownloadImagePreviewByFileOID", (exchange, bytes, session) ->
                content(store, store.find("files", "OID", query(exchange, "fileOID"))), true);
        // The employee's photo is the newest picture attached to the employee.
        router.addRaw("File/GetEmployeePhoto", (exchange, bytes, session) -> {
            for (JsonObject file : recordFiles(store, query(exchange, "employeeOID"))) {
                if (Store.str(file, "FileExt").matches("(?i)\\.?(jpe?g|png)")) {
                    return content(store, file);
                }
            }
            return null;
        }, true);
        router.add("MASP/MSV2/Task/SaveLocation", (body, session) -> {
            JsonObject position = body.deepCopy();
            position.remove("IsAuthorized");
            position.addProperty("employeeOID", session.employeeOid());
            store.list("locations").add(position);
            return new JsonObject();
        });
    }

    /** The record's files, newest first. */
    private static List<JsonObject> recordFiles(Store store, String oid) {
        List<JsonObject> files = new ArrayList<>();
        for (JsonElement e : store.list("files")) {
            if (Store.str(e.getAsJsonObject(), "ownerOID").equals(oid)) {
                files.add(e.getAsJsonObject());
            }
        }
        files.sort((a, b) -> Store.str(b, "CreateDate").compareTo(Store.str(a, "CreateDate")));
        return files;
    }

    /** The file's bytes: a seed picture is a PNG file of the seed folder (Picture), other files hold them in Content. */
    private static byte[] content(Store store, JsonObject file) {
        if (file == null) return null;
        return file.has("Picture") ? store.picture(Store.str(file, "Picture")) : Base64.getDecoder().decode(Store.str(file, "Content"));
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        return parts.containsKey(name) ? new String(parts.get(name), StandardCharsets.UTF_8) : null;
    }

    /** Puts each form part's bytes under its name; returns the file part's file name (null if none). */
    private static String parseMultipart(String contentType, byte[] body, Map<String, byte[]> parts) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String fileName = null;
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            parts.put(name, part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            if (headers.contains("filename=\"")) {
                fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            }
        }
        return fileName;
    }
}

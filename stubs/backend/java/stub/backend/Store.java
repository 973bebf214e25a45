package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * In-memory data of the back-end stand-in, loaded from the seed files. Routes read and change it.
 */
public final class Store {

    public final JsonObject data;
    public final Map<String, Session> sessions = new HashMap<>();
    private final Path folder;

    private Store(JsonObject data, Path folder) {
        this.data = data;
        this.folder = folder;
    }

    /** Every *.json file of the folder (one an area), their top-level lists joined. */
    static Store load(Path folder) throws IOException {
        JsonObject data = new JsonObject();
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                JsonObject part = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    if (data.has(e.getKey()) && e.getValue().isJsonArray()) {
                        data.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        data.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return new Store(data, folder);
    }

    /** The bytes of a seed picture (a PNG file of the seed folder), by its path there; null when there is none. */
    byte[] picture(String path) {
        try {
            return Files.readAllBytes(folder.resolve(path));
        } catch (IOException e) {
            return null;
        }
    }

    /** The named top-level list, created empty when the seed has none. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of the list whose field, as text, equals value; null if none. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The field as text, or null when it is absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

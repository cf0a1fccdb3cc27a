package stubs.server;

// Part of the API server stand-in: the catalogue it serves, read from its data file
// (stubs/server/catalogue.json).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Exercise and body-metric definitions, platform and club plans, clubs (with their services, app
 * settings and banners), achievements, challenges, groups and QR code mappings. An item without a
 * "timestamp_edit" (seconds) counts as changed when the server started, so the first sync gets it.
 */
final class Catalogue {
    private final JsonObject data;
    /** The stock pictures (default profile pictures, group covers): the images folder beside the data file. */
    private final Path images;
    /**
     * A whole second before the server answers anything, so that a sync_from of any answer's
     * timestamp (whole seconds in v0) finds the catalogue unchanged since.
     */
    final long loadedMs = (System.currentTimeMillis() / 1000 - 1) * 1000;

    private Catalogue(JsonObject data, Path images) {
        this.data = data;
        this.images = images;
    }

    static Catalogue load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new Catalogue(JsonParser.parseString(text).getAsJsonObject(), file.resolveSibling("images"));
    }

    /** The stock picture of that file name, or null. */
    byte[] image(String name) {
        Path file = images.resolve(name);
        try {
            return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The items of one list of the data file, or none. */
    List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement list = data.get(name);
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : (JsonArray) list) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    /** The item of a list whose field key has the given numeric value, or null. */
    JsonObject find(String name, String key, long id) {
        for (JsonObject item : list(name)) {
            if (item.has(key) && !item.get(key).isJsonNull() && item.get(key).getAsLong() == id) {
                return item;
            }
        }
        return null;
    }

    /** When a catalogue item last changed, in ms. */
    long editedMs(JsonObject item) {
        JsonElement edited = item.get("timestamp_edit");
        return edited == null || edited.isJsonNull() ? loadedMs : edited.getAsLong() * 1000L;
    }

    /** The clubs new accounts belong to. */
    List<Integer> defaultClubIds() {
        List<Integer> ids = new ArrayList<>();
        JsonElement list = data.get("default_club_ids");
        if (list != null && list.isJsonArray()) {
            for (JsonElement id : (JsonArray) list) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    /** Failed logins in a row after which logins are refused for a while (450). */
    int maxFailedLogins() {
        JsonElement max = data.get("max_failed_logins");
        return max == null ? 5 : max.getAsInt();
    }
}

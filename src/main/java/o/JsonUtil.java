/*
 * Static helpers for Gson trees: parse turns response text into a JsonElement, isObject and
 * asObject narrow it to a JsonObject or null, and getString reads one field as text.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Objects;

import timber.log.Timber;

public class JsonUtil {

    private static final Gson gson = JsonProvider.serializer;

    public static JsonElement parse(String response) {
        return new JsonParser().parse(response);
    }

    public static boolean isNonEmptyArray(JsonElement element) {
        // Unlike isObject, this has no null guard, so callers must pass a non-null element; an
        // empty array gives false.
        return element.isJsonArray() && element.getAsJsonArray().size() > 0;
    }

    public static boolean isObject(JsonElement element) {
        return element != null && !element.isJsonNull() && element.isJsonObject();
    }

    public static JsonObject asObject(JsonElement element) {
        return isObject(element) ? element.getAsJsonObject() : null;
    }

    public static String getString(JsonObject json, String field) {
        if (json != null && json.has(field)) {
            JsonElement parsed = json.get(field);

            if (parsed != null) {
                try {
                    return parsed.getAsString();
                } catch (JsonParseException exception) {
                    Timber.w(exception, Objects.requireNonNull(exception.getMessage()));
                }
            }
        }

        // Null covers a null object, an absent field and a value whose conversion threw
        // JsonParseException, which is first logged as a warning.
        return null;
    }

}

package o;

import com.google.gson.Gson;

/**
 * Holds the Gson instance that StringDecoder serializes objects with.
 */
public final class JsonProvider {
    public static final Gson serializer = new Gson();

    private JsonProvider() {
    }
}

/*
 * Parses response text with ResponseParser; load memoises results in a shared synchronized map,
 * while parse reads a stream without caching.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class ResponseCache {

    static Map<String, ParsedResponse> cache = Collections.synchronizedMap(new HashMap<String, ParsedResponse>());

    public static ParsedResponse load(final String responseString) throws IOException {
        // The lookup uses the given string, but the entry is stored under response.getKey(), so a
        // later call hits only when that key equals the string passed.
        ParsedResponse response = cache.get(responseString);
        if (response != null) {
            return response;
        }

        response = new ResponseParser().parse(responseString);
        cache.put(response.getKey(), response);

        return response;
    }

    public static ParsedResponse parse(final InputStream in) throws IOException {
        ParsedResponse response = null;
        // A null stream yields null rather than an exception.
        if (in != null) {
            response = new ResponseParser().parseStream(in);
        }

        return response;
    }
}

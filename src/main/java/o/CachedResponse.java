/*
 * Holds one HTTP response in immutable form: status code, raw body, a flag, a time in
 * milliseconds, and the headers kept in two shapes, a name-to-value map and an ordered list of
 * Volley Header objects. Each public constructor takes one shape and derives the other through
 * toHeaderMap or toHeaderList. It then delegates to the private constructor, which stores both
 * shapes and wraps the list as unmodifiable.
 */
package o;

import com.android.volley.Header;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CachedResponse {
    public final byte[] body;
    public final boolean flagged;
    public final List<Header> headerList;
    public final Map<String, String> headers;
    public final int code;
    public final long timeMillis;


    @Deprecated
    public CachedResponse(int statusCode, byte[] body, Map<String, String> headers, boolean flagged, long timeMillis) {
        this(statusCode, body, headers, toHeaderList(headers), flagged, timeMillis);
    }

    public CachedResponse(int statusCode, byte[] body, boolean flagged, long timeMillis, List<Header> headers) {
        this(statusCode, body, toHeaderMap(headers), headers, flagged, timeMillis);
    }

    @Deprecated
    public CachedResponse(byte[] body, Map<String, String> headers) {
        // Defaults to status 200, flag false and time 0.
        this(HttpURLConnection.HTTP_OK, body, headers, false, 0l );
    }

    private CachedResponse(int statusCode, byte[] body, Map<String, String> headers, List<Header> headerList, boolean flagged, long timeMillis) {
        this.code = statusCode;
        this.body = body;
        this.headers = headers;
        if (headerList == null) {
            this.headerList = null;
        } else {
            // Wrapping stops callers from changing the list through the field, while a null list
            // stays null rather than becoming empty.
            this.headerList = Collections.unmodifiableList(headerList);
        }
        this.flagged = flagged;
        this.timeMillis = timeMillis;
    }


    private static Map<String, String> toHeaderMap(List<Header> headerList) {
        if (headerList == null) {
            return null;
        }
        if (headerList.isEmpty()) {
            return Collections.emptyMap();
        }
        // Names are keyed case-insensitively, so "Content-Type" and "content-type" land on the
        // same entry. With duplicate names the later header in the list overwrites the earlier
        // value, so the map can hold fewer entries than the list.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : headerList) {
            headers.put(header.getName(), header.getValue());
        }
        return headers;
    }

    private static List<Header> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }

        if (headers.isEmpty()) {
            return Collections.emptyList();
        }

        // Builds one Header per map entry, in the map's own iteration order.
        List<Header> headerList = new ArrayList<>(headers.size());

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            headerList.add(new Header(entry.getKey(), entry.getValue()));
        }
        return headerList;
    }
}

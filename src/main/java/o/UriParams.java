/*
 * Reads a named query parameter of a Uri as a Long, and returns null when the parameter is absent.
 */
package o;

import android.net.Uri;

public final class UriParams {
    public static Long parseLongParam(Uri uri, String param) {
        String queryParameter = uri.getQueryParameter(param);
        if (queryParameter != null) {
            // Non-numeric text such as "12a" throws NumberFormatException and does not return
            // null.
            return Long.parseLong(queryParameter);
        }
        return null;
    }
}

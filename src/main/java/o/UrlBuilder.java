package o;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a request address: the service URL with each entry of a bundle added as a query parameter.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    public static String build(String url, Bundle parameters) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            if (value != null) {
                builder.appendQueryParameter(key, value.toString());
            }
        }
        return builder.build().toString();
    }
}

package org.fenberex.dialmyapp.api;

import android.content.Context;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The hosts of the library's REST server and of its analytics collector, as kept in the
 * preferences (DMA_API_SERVER_HOST, DMA_GA_SERVER_HOST). No host is built in: while the
 * preference is unset the host is null.
 */
public class RestClientConfiguration {
    public static final String API_SERVER_HOST = "DMA_API_SERVER_HOST";
    public static final String GA_SERVER_HOST = "DMA_GA_SERVER_HOST";

    public static String getAPIServerHost(Context context) {
        return getAPIServerHost(new PreferencesHolder(context));
    }

    public static String getAPIServerHost(PreferencesHolder preferences) {
        return preferences.getString(API_SERVER_HOST, null);
    }

    public static String getGAServerHost(Context context) {
        return new PreferencesHolder(context).getString(GA_SERVER_HOST, null);
    }
}

package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * Reads what the host app keeps for the library's pages in its Hawk storage (the "Hawk2" shared
 * preferences): the JSON object stored under the key, or an empty object when there is none or it is
 * not a JSON object (the Hawk library itself is not part of the tree, so no encrypted entry is decoded).
 */
public final class HawkHelper {
    private static final String STORAGE = "Hawk2";

    private HawkHelper() {
    }

    public static JSONObject getJson(String key, Context context) {
        final SharedPreferences storage = context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
        final String stored = storage.getString(key, null);
        if (stored != null) {
            try {
                return new JSONObject(stored);
            } catch (JSONException e) {
                BaseApplication.w("Hawk entry " + key + " is not a JSON object");
            }
        }
        return new JSONObject();
    }
}

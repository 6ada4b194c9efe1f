package org.fenberex.dialmyapp.webview;

import android.content.Context;

import org.apache.cordova.CordovaPlugin;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The Cordova plugin of a profile's own settings: each profile (by its name) keeps one JSON object of
 * preferences in the library's preferences; a screen reads it (an empty object when there is none yet),
 * changes it and writes it back.
 */
public class ProfilePlugin extends CordovaPlugin {
    private static final String KEY_PREFIX = "profile_preferences_";

    public static JSONObject getProfilePreferences(Context context, String profile) {
        final String stored = new PreferencesHolder(context).getString(KEY_PREFIX + profile, null);
        if (stored != null) {
            try {
                return new JSONObject(stored);
            } catch (JSONException e) {
                BaseApplication.e("preferences of " + profile + " unreadable: " + e.getMessage());
            }
        }
        return new JSONObject();
    }

    public static void setProfilePreferences(Context context, String profile, JSONObject preferences) {
        new PreferencesHolder(context).putString(KEY_PREFIX + profile, preferences.toString());
    }
}

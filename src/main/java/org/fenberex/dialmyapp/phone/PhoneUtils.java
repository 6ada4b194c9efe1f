package org.fenberex.dialmyapp.phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Phone helpers of the library: the application configuration that the server sends (its values
 * go to the preferences, where the library reads them), the owner-number patterns of that
 * configuration, the SIM's country, the dialer apps on the device, and the dialog that asks for
 * notification access (used to end calls where the telephony API can't).
 */
public class PhoneUtils extends AppAware<BaseApplication> {
    private static final String OWNER_WILDCARDS = "ownerWildcards";

    /** Packages of the apps that answer a dial intent; filled when PhoneUtils is built. */
    public static final Set<String> DIALER_APPS = new CopyOnWriteArraySet<String>();

    private static volatile String simCountryIsoCodeForDebug;

    public PhoneUtils(Context context) {
        super(context, "PhoneUtils");
        findDialerApps();
    }

    private void findDialerApps() {
        PackageManager packageManager = application.getPackageManager();
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));
        for (ResolveInfo info : packageManager.queryIntentActivities(dial, 0)) {
            if (info.activityInfo != null) {
                DIALER_APPS.add(info.activityInfo.packageName);
            }
        }
    }

    /**
     * Keeps the values of the application configuration in the preferences under their own keys;
     * the owner-number patterns (an array) are kept as one JSON array.
     */
    public void parseConfig(JSONObject config) {
        PreferencesHolder preferences = application.getPreferences();
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = config.opt(key);
            if (OWNER_WILDCARDS.equals(key)) {
                JSONArray patterns = config.optJSONArray(key);
                preferences.putString(OWNER_WILDCARDS, patterns != null ? patterns.toString() : null);
            } else if (value instanceof Boolean) {
                preferences.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                preferences.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                preferences.putLong(key, (Long) value);
            } else if (value instanceof String) {
                preferences.putString(key, (String) value);
            } else if (value == JSONObject.NULL) {
                preferences.remove(key);
            }
        }
        i("configuration applied: " + config.length() + " values");
    }

    /** The patterns that the user's own number must match; empty when the server set none. */
    public Set<String> getOwnerWildcards() {
        String stored = application.getPreferences().getString(OWNER_WILDCARDS, null);
        if (TextUtils.isEmpty(stored)) {
            return Collections.emptySet();
        }
        Set<String> result = new LinkedHashSet<String>();
        try {
            JSONArray patterns = new JSONArray(stored);
            for (int index = 0; index < patterns.length(); index++) {
                String pattern = patterns.optString(index, null);
                if (!TextUtils.isEmpty(pattern)) {
                    result.add(pattern);
                }
            }
        } catch (JSONException ex) {
            w("bad owner wildcards: " + stored, ex);
        }
        return result;
    }

    /** Debug pages set the SIM's country; null or empty goes back to the SIM's own. */
    public void setSimCountryIsoCodeForDebug(String isoCode) {
        simCountryIsoCodeForDebug = TextUtils.isEmpty(isoCode) ? null : isoCode;
    }

    /** The SIM's country (ISO code, lower case), or the one set for debugging. */
    public String getSimCountryIsoCode() {
        String debug = simCountryIsoCodeForDebug;
        if (debug != null) {
            return debug;
        }
        TelephonyManager telephonyManager = application.getTelephonyManager();
        return telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
    }

    /**
     * When the library has no notification access, shows (if asked) a dialog that leads to the
     * notification access settings. True when the access is missing.
     */
    public static boolean checkIfNotificationPermissionNotGrantedAndShowDialog(PhoneManager phoneManager,
            final Activity activity, boolean showDialog, String title, String message,
            final DialogInterface.OnClickListener onDeclined) {
        Set<String> listeners = NotificationManagerCompat.getEnabledListenerPackages(activity);
        if (listeners.contains(activity.getPackageName())) {
            return false;
        }
        phoneManager.i("notification access not granted");
        if (!showDialog || activity.isFinishing()) {
            return true;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title != null ? title : "Notification access")
                .setMessage(message != null ? message : "Allow notification access to end calls.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, onDeclined)
                .show();
        return true;
    }
}

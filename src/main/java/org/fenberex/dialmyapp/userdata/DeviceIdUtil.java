package org.fenberex.dialmyapp.userdata;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.UUID;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Ids of this install and device: a random install id, the serial (a random one where the
 * platform withholds it) and the IMEI where the app may read it.
 */
public class DeviceIdUtil {
    private static final String DEVICE_ID = "deviceId";
    private static final String SERIAL = "deviceSerial";

    /** A random id made on first use and kept in the preferences. */
    public static synchronized String getDeviceId(Context context) {
        return getOrGenerate(context, DEVICE_ID);
    }

    public static synchronized String getOrGenerateSerial(Context context) {
        String serial = Build.SERIAL;
        if (serial != null && !Build.UNKNOWN.equals(serial)) {
            return serial;
        }
        return getOrGenerate(context, SERIAL);
    }

    /** The IMEI, or null when there is none or the app may not read it. */
    public static String getIMEIDevice(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        try {
            return telephonyManager.getImei();
        } catch (SecurityException ex) {
            return null;
        }
    }

    private static String getOrGenerate(Context context, String key) {
        PreferencesHolder preferences = new PreferencesHolder(context);
        String id = preferences.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.putString(key, id);
        }
        return id;
    }
}

package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Wake locks for the library's call screens: acquireWakeLock wakes the device and holds it awake with a
 * lock of the given level and tag, which the screen releases when it stops. The lock is not reference
 * counted, so a screen that acquires it again on start still releases it with one call.
 */
public final class PowerUtils {
    private static final PowerUtils INSTANCE = new PowerUtils();

    private PowerUtils() {
    }

    public static PowerUtils getInstance() {
        return INSTANCE;
    }

    public PowerManager.WakeLock acquireWakeLock(Context context, int levelAndFlags, String tag) {
        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(levelAndFlags | PowerManager.ACQUIRE_CAUSES_WAKEUP, tag);
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        return wakeLock;
    }
}

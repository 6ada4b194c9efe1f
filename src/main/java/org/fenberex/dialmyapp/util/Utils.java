package org.fenberex.dialmyapp.util;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    /** Whether the named class is on the class path (an optional dependency is present). */
    public static boolean hasClass(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError ex) {
            return false;
        }
    }

    /** The value of a field of the app's BuildConfig (DebugPlugin hands it to the pages), or null when there is none. */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            return Class.forName(context.getPackageName() + ".BuildConfig").getField(fieldName).get(null);
        } catch (ReflectiveOperationException | LinkageError ex) {
            return null;
        }
    }
}

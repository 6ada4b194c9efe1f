package org.fenberex.dialmyapp.util;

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
}

package o;

/**
 * Static facade that keeps no state; every method forwards its arguments to DebugLogDelegate.
 */
public final class DebugLog {
    public static void setEnabled(boolean z) {
        DebugLogDelegate.setEnabled(z);
    }

    public static void setEnabled(boolean z, Object obj) {
        DebugLogDelegate.setEnabled(z, obj);
    }

    public static void log(boolean z, String str, Object... objArr) {
        DebugLogDelegate.log(z, str, objArr);
    }

    public static void setVerbose(boolean z) {
        DebugLogDelegate.setVerbose(z);
    }

    public static void logFormatted(boolean z, String str, Object... objArr) {
        DebugLogDelegate.logFormatted(z, str, objArr);
    }

    /**
     * Each wrap overload returns the delegate's result as the argument's type.
     */
    public static <T> T wrap(T t) {
        return DebugLogDelegate.wrap(t);
    }

    public static <T> T wrap(T t, Object tag) {
        return DebugLogDelegate.wrap(t, tag);
    }

    public static <T> T wrap(T t, String str, Object... objArr) {
        return DebugLogDelegate.wrap(t, str, objArr);
    }
}

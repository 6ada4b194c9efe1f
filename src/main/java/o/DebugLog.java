/*
 * Each method passes its arguments straight to one Guava check. setEnabled and log throw
 * IllegalArgumentException when the flag is false, and setVerbose and logFormatted throw
 * IllegalStateException. Each wrap returns its argument unchanged, or throws NullPointerException
 * when it is null. Message and format arguments are used only when a check fails.
 */
package o;

import com.google.common.base.Preconditions;

/**
 * Static facade that keeps no state; every method forwards its arguments to Guava's Preconditions (checkArgument, checkState, checkNotNull).
 */
public final class DebugLog {
    public static void setEnabled(boolean z) {
        Preconditions.checkArgument(z);
    }

    public static void setEnabled(boolean z, Object obj) {
        Preconditions.checkArgument(z, obj);
    }

    public static void log(boolean z, String str, Object... objArr) {
        Preconditions.checkArgument(z, str, objArr);
    }

    public static void setVerbose(boolean z) {
        Preconditions.checkState(z);
    }

    public static void logFormatted(boolean z, String str, Object... objArr) {
        Preconditions.checkState(z, str, objArr);
    }

    public static <T> T wrap(T t) {
        return Preconditions.checkNotNull(t);
    }

    public static <T> T wrap(T t, Object tag) {
        return Preconditions.checkNotNull(t, tag);
    }

    public static <T> T wrap(T t, String str, Object... objArr) {
        return Preconditions.checkNotNull(t, str, objArr);
    }
}

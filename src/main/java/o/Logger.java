/*
 * Sends every static logging call to one shared LogDelegate, so callers never hold a delegate.
 * Each method passes its message, and its throwable where there is one, straight through.
 */
package o;

public class Logger {
    /**
     * Created at class load, so logging works before any other setup.
     */
    private static LogDelegate delegate = new DefaultLogDelegate();

    public static void log(String message) {
        delegate.log(message);
    }

    public static void logDetail(String message) {
        delegate.logDetail(message);
    }

    public static void logError(String message, Throwable throwable) {
        delegate.logError(message, throwable);
    }

    public static void logWarning(String message, Throwable throwable) {
        delegate.logWarning(message, throwable);
    }
}

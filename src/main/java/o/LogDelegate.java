package o;

/**
 * Where {@link Logger} sends its messages.
 */
public interface LogDelegate {
    void log(String message);

    void logDetail(String message);

    void logError(String message, Throwable throwable);

    void logWarning(String message, Throwable throwable);
}

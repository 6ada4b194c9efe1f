package o;

import app.AndroidLogWriter;
import java.util.logging.Level;

/**
 * The {@link LogDelegate} that {@link Logger} starts with: writes to the Android log through
 * {@link AndroidLogWriter}.
 */
public class DefaultLogDelegate implements LogDelegate {
    private static final String TAG = "Logger";
    private final AndroidLogWriter writer = new AndroidLogWriter(TAG);

    @Override
    public void log(String message) {
        writer.log(Level.FINE, String.valueOf(message));
    }

    @Override
    public void logDetail(String message) {
        writer.log(Level.FINEST, String.valueOf(message));
    }

    @Override
    public void logError(String message, Throwable throwable) {
        writer.log(Level.SEVERE, String.valueOf(message), throwable);
    }

    @Override
    public void logWarning(String message, Throwable throwable) {
        writer.log(Level.WARNING, String.valueOf(message), throwable);
    }
}

package app;

import java.util.logging.Level;

/**
 * Writes log messages at a java.util.logging level (AndroidLogWriter writes them to android.util.Log).
 */
public interface LogWriter {
    void log(Level logLevel, String message);

    void log(Level logLevel, String message, Throwable e);
}

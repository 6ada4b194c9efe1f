/*
 * Writes log messages to Android's Log under one fixed tag, mapping java.util.logging levels to
 * Android priorities through priorityOf. Messages at Level.OFF are dropped. The throwable variant
 * puts a string returned by decode between the message and the stack trace text. The static
 * initializer fills the key tables with initKeys and sets loggable to true when android.util.Log
 * can be loaded.
 */
package app;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import java.util.logging.Level;

public class AndroidLogWriter implements LogWriter {
    private final String tag;
    private static final boolean loggable;

    public AndroidLogWriter(String tag) {
        this.tag = tag;
    }

    public static boolean isLoggable() {
        return loggable;
    }

    @Override
    public void log(Level logLevel, String message) {
        int androidLogPriority = priorityOf(logLevel);
        if (logLevel != Level.OFF) {
            Log.println(androidLogPriority, tag, message);
        }
    }

    @Override
    public void log(Level logLevel, String message, Throwable e) {
        int androidLogPriority = priorityOf(logLevel);
        if (logLevel != Level.OFF) {
            // The text between the message and the stack trace comes from decode and is interned
            // before concatenation.
            Log.println(androidLogPriority, tag, message + decode(TextUtils.indexOf("", '0') - 542544173, -85 - (ViewConfiguration.getFadingEdgeLength() >> 16), (short) (30 - TextUtils.indexOf("", "")), (byte) TextUtils.indexOf("", "", 0, 0), 1442768700 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern() + Log.getStackTraceString(e));
        }
    }

    /**
     * Cut points follow Level.intValue: 800 to 899 gives INFO, 900 to 999 WARN, 1000 and above
     * ERROR, 500 to 799 DEBUG, and anything lower VERBOSE. Example: Level.WARNING (900) maps to
     * WARN and Level.FINE (500) to DEBUG.
     */
    private int priorityOf(Level logLevel) {
        int level = logLevel.intValue();
        if (level >= 800) {
            if (level < 900) {
                return Log.INFO;
            }

            if (level < 1000) {
                return Log.WARN;
            }

            return Log.ERROR;
        } else if (level >= 500) {
            return Log.DEBUG;
        }

        return Log.VERBOSE;
    }

    static {
        // initKeys runs first so the key tables are set before any call to decode.
        initKeys();
        boolean debuggable = false;
        try {
            // debuggable becomes true exactly when Class.forName finds the class; a
            // ClassNotFoundException leaves it false.
            if (Class.forName("android.util.Log") != null) {
                debuggable = true;
            }
        } catch (ClassNotFoundException e) {
            // Not running on Android.
        }
        loggable = debuggable;
    }
    private static byte[] byteKeys;
    private static short[] shortKeys;
    private static int offset;
    private static int indexBase;
    private static int charKey;

    static void initKeys() {
        charKey = -1442768690;
        offset = 84;
        byteKeys = new byte[]{-83};
        indexBase = 542544174;
    }

    // Decodes an obfuscated string from the key tables.
    private static String decode(int start, int n, short startB, byte startY, int charX) {
        StringBuilder stringBuilder = new StringBuilder();
        int charY = n + offset;
        boolean lengthFromTable = charY == -1;
        if (lengthFromTable) {
            charY = byteKeys != null ? (byte) (byteKeys[indexBase + start] + offset) :
                    (short) (shortKeys[indexBase + start] + offset);
        }
        if (charY > 0) {
            int i = start + charY - 2 + indexBase + (lengthFromTable ? 1 : 0);
            char firstCharX = (char) (charX + charKey);
            stringBuilder.append(firstCharX);
            for (int count = 1; count < charY; count++) {
                short lastCharY = byteKeys != null ? (byte) (byteKeys[i--] + startB) : (short) (shortKeys[i--] + startB);
                firstCharX += lastCharY ^ startY;
                stringBuilder.append(firstCharX);
            }
        }
        return stringBuilder.toString();
    }
}

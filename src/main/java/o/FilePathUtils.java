/*
 * Splits the extension off a file name: lastSeparatorIndex finds the last '/' or '\\',
 * lastExtensionIndex keeps the last dot only if no separator follows it, and getExtension returns
 * the text after that dot, or "" when there is none.
 */
package o;

import java.io.File;

/**
 * File name utility methods.
 *
 */
public class FilePathUtils {
    public static final String EXTENSION_SEPARATOR = Character.toString('.');

    // The separator that is not the system's own.
    private static char separator;
    private static final char SEPARATOR_CHAR = File.separatorChar;

    static {
        if (isWindows()) {
            separator = '/';
        } else {
            separator = '\\';
        }
    }

    /**
     * Returns true if the system separator is a backslash, as on Windows.
     */
    static boolean isWindows() {
        return SEPARATOR_CHAR == '\\';
    }

    public static int lastSeparatorIndex(String fileName) {
        if (fileName == null) {
            return -1;
        }

        // Both separators count on every platform; with neither present both calls give -1, so the
        // result is -1.
        return Math.max( fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
    }

    public static int lastExtensionIndex(String fileName) {
        if (fileName == null) {
            return -1;
        }

        int dot = fileName.lastIndexOf('.');

        // A dot in a directory name is rejected, e.g. "a.b/c" gives dot 1 and separator 3, so -1.
        return ((lastSeparatorIndex(fileName) <= dot) ? dot : -1);
    }

    public static String getExtension(String fileName) {
        if (fileName == null) {
            return null;
        }

        int index = lastExtensionIndex(fileName);

        return  index == -1 ? "" : fileName.substring(index + 1);
    }
}

package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's stored data (DebugPlugin's "clear application data"): everything in the app's data folder
 * except its native libraries ("lib").
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static void clearApplicationData(Context context) {
        final File appDir = context.getFilesDir().getParentFile();
        final String[] children = appDir == null ? null : appDir.list();
        if (children == null) {
            return;
        }
        for (String child : children) {
            if (!"lib".equals(child)) {
                deleteRecursively(new File(appDir, child));
            }
        }
    }

    private static boolean deleteRecursively(File file) {
        final File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}

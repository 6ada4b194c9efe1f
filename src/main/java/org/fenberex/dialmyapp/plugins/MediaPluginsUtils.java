package org.fenberex.dialmyapp.plugins;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * The files that the media plugins capture into: each capture writes one file of a fixed name in the
 * app's cache folder "dma_media" (where the capture screens can write it and the page can read it), and
 * the folder is emptied an hour after a capture starts, so that no picture, video or recording stays behind.
 */
public final class MediaPluginsUtils {
    private static final String FOLDER = "dma_media";
    private static final long DELETE_DELAY_MS = 60L * 60L * 1000L;

    private MediaPluginsUtils() {
    }

    public static File getMediaFile(Context context, String name) {
        final File folder = new File(context.getCacheDir(), FOLDER);
        folder.mkdirs();
        return new File(folder, name);
    }

    public static void scheduleMediaFilesDelete(Context context) {
        final File folder = new File(context.getApplicationContext().getCacheDir(), FOLDER);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                final File[] files = folder.listFiles();
                if (files == null) {
                    return;
                }
                for (File file : files) {
                    file.delete();
                }
            }
        }, DELETE_DELAY_MS);
    }
}

/*
 * Subsystem holding a helper that reuses a cached file. The cached copy is written to the target
 * file, and then the target's file Uri is delivered to a callback on the UI thread.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import com.google.common.io.Files;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.Subsystem;

public class FileCacheManager extends Subsystem {

    private static final String FILE_TO_SHARE_DIR = ".fileToShareDir";
    private static final String FILE_TO_SHARE = "fileToShare.png";


    public FileCacheManager(Context ctx) {
        super(ctx, "FileCacheManager");
    }

    public interface FileCacheManagerCallback {
        void onUriReady(Uri uri);
    }

    /**
     * Returns true only when the cache exists and the copy succeeded. On false the callback is
     * never called, so the caller must produce the file itself.
     */
    private boolean checkCachedFileAndInformIfNeeded(File cachedFile, final File file, final FileCacheManagerCallback callback) {
        if (cachedFile.exists()) {
            try {
                Files.copy(cachedFile, file);
            } catch (IOException e) {
                BaseApplication.e(e.getMessage());
                return false;
            }
            application.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onUriReady(Uri.fromFile(file));
                }
            });
            return true;
        } else  {
            return false;
        }
    }
}

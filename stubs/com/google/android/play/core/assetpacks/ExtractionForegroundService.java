// Stand-in for Play Core asset packs (com.google.android.play:core, not served): the foreground service that
// extraction runs in. Nothing binds to it.
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class ExtractionForegroundService extends Service {
    public Context context;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

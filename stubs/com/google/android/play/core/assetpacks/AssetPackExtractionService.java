// Stand-in for Play Core asset packs (com.google.android.play:core, not served): the service the Play Store
// binds to for extracting asset packs. It hands out the request handler that was injected into it.
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AssetPackExtractionService extends Service {
    public IBinder requestHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return requestHandler;
    }
}

package com.cyvaren.mobile.sdk.providers;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Dagger module that hands out the application's asset manager (AssetManagerFactory asks it).
 */
public class AssetsModule {

    public AssetManager provideAssetManager(Context context) {
        return context.getAssets();
    }
}

package com.cyvaren.mobile.sdk.extract.id;

import android.content.Context;

import com.cyvaren.mobile.sdk.extract.id.bundle.IBundleCacheProvider;

import javax.inject.Inject;

/**
 * Gives the extraction project kept on the device. The Context is taken by the constructor; the
 * bundle cache provider is injected into its field afterwards (LocalProjectProvider_Factory), so
 * the constructor doesn't use it.
 */
public class LocalProjectProvider {

    private final Context context;

    @Inject
    IBundleCacheProvider cacheProvider;

    public LocalProjectProvider(Context context) {
        this.context = context;
    }
}

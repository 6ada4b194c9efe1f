package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import android.content.Context;

/**
 * Holds the Context that the extraction objects built from it (see ProjectProviderFactory) work in.
 */
public final class ContextHelper {
    private final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}

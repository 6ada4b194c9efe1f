/*
 * Makes a TracedExtractionEngine around an ExtractionConfig fetched from the provider, with one
 * new wrapper on every create() or get() call. forModel is a static shortcut for the constructor.
 * The wrapped type is named fully qualified because it is not imported.
 */
package com.cyvaren.mobile.sdk.tracing;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class TracedExtractionEngineFactory implements Supplier {

    private final Provider<com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig> engineProvider;

    public TracedExtractionEngineFactory(Provider<com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig> left) {
        this.engineProvider = left;
    }

    public TracedExtractionEngine create() {
        return new TracedExtractionEngine(this.engineProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }

    public static TracedExtractionEngineFactory forModel(Provider<com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig> left) {
        return new TracedExtractionEngineFactory(left);
    }

}

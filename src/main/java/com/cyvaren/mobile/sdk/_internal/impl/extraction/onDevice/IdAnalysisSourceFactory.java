/*
 * Creates IdAnalysisSource instances for dependency injection. It holds a FileResolver provider
 * and asks it for a resolver each time provide or get builds a new source.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Provider;
import com.cyvaren.mobile.sdk.files.FileResolver;
import dagger.internal.Factory;


public final class IdAnalysisSourceFactory implements Factory {
    private final Provider<FileResolver> fileProvider;

    public IdAnalysisSourceFactory(final Provider<FileResolver> fileProvider) {
        this.fileProvider = fileProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public IdAnalysisSource provide() {
        // A new IdAnalysisSource is made on every call, using whatever resolver the provider
        // returns at that moment.
        return new IdAnalysisSource(fileProvider.get());
    }

    public static IdAnalysisSourceFactory create(final Provider<FileResolver> fileProvider) {
        return new IdAnalysisSourceFactory(fileProvider);
    }
}

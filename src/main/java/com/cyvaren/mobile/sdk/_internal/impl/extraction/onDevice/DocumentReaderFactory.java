/*
 * Supplies a DocumentReader by handing a TracedDocumentDeserializer and a DocumentReader, each
 * from its own provider, to ExtractionModule.provideDocumentReader. The result has the same type
 * as the second input, and the module decides what it does with the two. Every get() call goes
 * through provideDocumentReader, which fetches both inputs anew and rejects a null result with a
 * fixed message.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.DocumentReader;
import com.cyvaren.mobile.sdk.tracing.TracedDocumentDeserializer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentReaderFactory implements Factory {
    private final ExtractionModule module;
    private final Provider<TracedDocumentDeserializer> firstProvider;
    /**
     * Yields the DocumentReader passed in as the module's second argument.
     */
    private final Provider<DocumentReader> secondProvider;

    public DocumentReaderFactory(ExtractionModule extractionModule, Provider<TracedDocumentDeserializer> firstProvider, Provider<DocumentReader> secondProvider) {
        this.module = extractionModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        return provideDocumentReader();
    }

    public DocumentReader provideDocumentReader() {
        // The deserializer provider is asked before the reader provider, following Java's
        // left-to-right argument order.
        return Preconditions.checkNotNull(module.provideDocumentReader(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DocumentReaderFactory create(ExtractionModule extractionModule, Provider<TracedDocumentDeserializer> firstProvider, Provider<DocumentReader> secondProvider) {
        return new DocumentReaderFactory(extractionModule, firstProvider, secondProvider);
    }

    /**
     * Direct entry point that takes both inputs ready-made; no providers are involved.
     */
    public static DocumentReader proxyProvideDocumentReader(ExtractionModule instance, TracedDocumentDeserializer tracedDocumentDeserializer, DocumentReader documentReader) {
        return Preconditions.checkNotNull(instance.provideDocumentReader(tracedDocumentDeserializer, documentReader), "Cannot return null from a non-@Nullable @Provides method");
    }
}

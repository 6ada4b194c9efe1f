/*
 * Creates a TracedDocumentDeserializer around a DocumentReader taken from the provider, giving a
 * new wrapper on every create() or get() call. forModel is a static shortcut for the constructor.
 * The reader type is written fully qualified because it is not imported.
 */
package com.cyvaren.mobile.sdk.tracing;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class TracedDocumentDeserializerFactory implements Supplier {

    private final Provider<com.cyvaren.mobile.sdk._internal.extraction.id.DocumentReader> readerProvider;

    public TracedDocumentDeserializerFactory(Provider<com.cyvaren.mobile.sdk._internal.extraction.id.DocumentReader> left) {
        this.readerProvider = left;
    }

    public TracedDocumentDeserializer create() {
        return new TracedDocumentDeserializer(this.readerProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }

    public static TracedDocumentDeserializerFactory forModel(Provider<com.cyvaren.mobile.sdk._internal.extraction.id.DocumentReader> left) {
        return new TracedDocumentDeserializerFactory(left);
    }

}
